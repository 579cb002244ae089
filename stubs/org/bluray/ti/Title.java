// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.bluray.ti;

import javax.tv.service.Service;

public interface Title extends Service {
}
