/*
 * Mutable wrapper around one HomePush so it can travel as a single event object, replaceable
 * through setTopMenu.
 */
package app.event.model;

import com.net.model.HomePush;

public class TopMenuHolder {
    private HomePush topMenu;

    public TopMenuHolder(HomePush topMenu) {
        this.topMenu = topMenu;
    }

    public HomePush getTopMenu() {
        return topMenu;
    }

    public void setTopMenu(HomePush topMenu) {
        this.topMenu = topMenu;
    }
}
