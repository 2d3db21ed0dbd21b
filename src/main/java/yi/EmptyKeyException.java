/*
 * Thrown by MessageCipher when the resolver gives a null or zero-length key.
 */
package yi;

public class EmptyKeyException extends SecureException {

	public EmptyKeyException() {
		super("");
	}

	public EmptyKeyException(String msg) {
		super(msg);
	}
}
