/*
 * Plain holder for one shelf entry with a string id, a name, an int type and an auto flag; until
 * set, these default to null, 0 or false.
 */
package app.model3;

public class ShelfItem {
    public boolean isAuto() {
        return auto;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setAuto(boolean isAuto) {
        this.auto = isAuto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    private boolean auto;
    private String id;
    private String name;
    private int type;

}
