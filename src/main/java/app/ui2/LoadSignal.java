package app.ui2;

/**
 * A message a view model sends to its screen: a type (read as state, code, signal, action, command
 * or step), up to two int arguments, a text and a payload. The status is the first
 * int argument when one is given, else the type itself.
 */
public class LoadSignal<T> {

    private final int type;
    private int status;
    private int arg1;
    private int arg2;
    private String message;
    private T data;
    private boolean consumed;

    public LoadSignal(int type) {
        this.type = type;
        this.status = type;
    }

    public LoadSignal(int type, String message) {
        this(type);
        this.message = message;
    }

    public LoadSignal(int type, String message, T data) {
        this(type, message);
        this.data = data;
    }

    public LoadSignal(int type, int arg1) {
        this(type);
        this.status = this.arg1 = arg1;
    }

    public LoadSignal(int type, int arg1, T data) {
        this(type, arg1);
        this.data = data;
    }

    /** A long argument (an id or an amount) is carried narrowed, as the first int argument. */
    public LoadSignal(int type, long value, T data) {
        this(type, (int) value, data);
    }

    public LoadSignal(int type, int arg1, int arg2) {
        this(type, arg1);
        this.arg2 = arg2;
    }

    public LoadSignal(int type, int arg1, int arg2, T data) {
        this(type, arg1, arg2);
        this.data = data;
    }

    public LoadSignal(int type, int arg1, int arg2, String message) {
        this(type, arg1, arg2);
        this.message = message;
    }

    /** Timestamps are sent with some events; no screen reads them. */
    public LoadSignal(int type, int arg1, int arg2, long time) {
        this(type, arg1, arg2);
    }

    public LoadSignal(int type, int arg1, int arg2, long time, long time2) {
        this(type, arg1, arg2);
    }

    public LoadSignal(int type, int arg1, int arg2, String message, Object extra) {
        this(type, arg1, arg2, message);
        this.data = (T) extra;
    }

    public int getType() { return type; }
    public int getState() { return type; }
    public int getCode() { return type; }
    public int getSignal() { return type; }
    public int getAction() { return type; }
    public int getCommand() { return type; }
    public int getStep() { return type; }

    public int getStatus() { return status; }

    public int getArg() { return arg1; }
    public int getArg1() { return arg1; }
    public int getValue() { return arg1; }
    public int getIntData() { return arg1; }
    public int getProgress() { return arg1; }
    public int getIndex() { return arg1; }
    public int getStart() { return arg1; }

    public int getCount() { return arg2; }

    public String getMessage() { return message; }
    public String getErrorMessage() { return message; }
    public String getText() { return message; }
    public String getName() { return message; }
    public String getUrl() { return message; }
    public String getImageUrl() { return message; }

    public T getData() { return data; }
    public T getObject() { return data; }

    public String getItem() { return message; }

    /** The payload as an id: accounts and users are sent as numbers, or as the second of (type, id, accountId). */
    public long getAccountId() { return data instanceof Number ? ((Number) data).longValue() : arg2; }
    public int getUserId() { return data instanceof Number ? ((Number) data).intValue() : arg1; }

    /** Marks the signal handled; a screen that sees it again can tell by isConsumed. */
    public void consume() { consumed = true; }
    public void prepare() { consumed = false; }
    public boolean isConsumed() { return consumed; }

    @Override
    public String toString() {
        return message != null ? message : String.valueOf(data);
    }
}
