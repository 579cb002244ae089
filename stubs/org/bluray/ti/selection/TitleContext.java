// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.bluray.ti.selection;

import javax.tv.service.selection.ServiceContext;

import org.bluray.ti.Title;

public interface TitleContext extends ServiceContext {
    void start(Title title, boolean restart);
}
