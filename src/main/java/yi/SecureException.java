/*
 * Checked base exception for MessageCipher's errors; EmptyKeyException extends it.
 */
package yi;

public class SecureException extends Exception {
	public SecureException() {
		super("");
	}

	public SecureException(String msg) {
		super(msg);
	}
}
