/*
 * Checked exception extending Exception directly, so a handler for SecureException does not catch
 * it.
 */
package yi;

/**
 * 密钥数据错误
 */
public class KeyDataException extends Exception {
    private static final long serialVersionUID = 1L;

    public KeyDataException()
    {
        super();
    }

    public KeyDataException(String message)
    {
        super(message);
    }


}
