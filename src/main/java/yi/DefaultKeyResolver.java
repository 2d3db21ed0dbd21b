/*
 * Resolves every type and version to the same constant key string, ignoring both arguments.
 */
package yi;

public class DefaultKeyResolver implements KeyResolver {

	@Override
	public String resolveKey(short type, byte version) {
		return "";
	}

}
