// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.davic.resources;

public interface ResourceProxy {
    ResourceClient getClient();
}
