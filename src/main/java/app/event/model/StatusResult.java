/*
 * Mutable result holding an int status, a success flag and an optional message. Nothing ties a
 * given status to success, so both must be set consistently by the caller.
 */
package app.event.model;

public class StatusResult {
    private int status;
    private boolean success;
    private String message;

    /**
     * Leaves message null; use the three-argument constructor or setMessage to supply one.
     */
    public StatusResult(int status, boolean success) {
        this.status = status;
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public StatusResult(int status, boolean success, String message) {
        this.status = status;
        this.success = success;
        this.message = message;
    }
}
