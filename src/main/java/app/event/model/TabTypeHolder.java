/*
 * Wraps one int tab type so it can be posted as an event; the setter changes it in place.
 */
package app.event.model;

public class TabTypeHolder {
    private int tabType;

    public TabTypeHolder(int tabType) {
        this.tabType = tabType;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
