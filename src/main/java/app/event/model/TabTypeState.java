/*
 * Holds one int tab type that can be read and replaced after construction.
 */
package app.event.model;

public class TabTypeState {
    private int tabType;

    public TabTypeState(int tabType) {
        this.tabType = tabType;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
