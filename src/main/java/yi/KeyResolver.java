/*
 * Supplies the Base64 AES key string that MessageCipher uses for a given header type and version.
 */
package yi;

public interface KeyResolver {
	String resolveKey(short type, byte version);
}
