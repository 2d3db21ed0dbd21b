/*
 * Holds an int code and an optional payload for the event bus. The no-arg constructor leaves the
 * code at 0 and the data null, and getCode and getType read the same field.
 */
package app.event;

public class EventMessage {
    private Object data;
    private int code;

    public EventMessage() {

    }

    public Object getData() {
        return this.data;
    }

    public int getCode() {
        return this.code;
    }

    /** The code, under the name some subscribers read it by. */
    public int getType() {
        return this.code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setCode(int event) {
        this.code = event;
    }

    public EventMessage(int event) {
        this.code = event;
    }

    public EventMessage(int event, Object data) {
        this.code = event;
        this.data = data;
    }
}
