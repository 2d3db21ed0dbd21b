/*
 * Signs request parameters by digesting a fixed-order string. It also offers a reversible XOR
 * encoding of strings as four-digit decimal groups. sign sorts the name=value pairs so the digest
 * does not depend on map iteration order, and digestString renders the digest as lowercase hex.
 */
package yi;

import com.pridevik.L;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUtil {

	private static final String TAG = "SecurityUtil";

	private static final String EMPTY = "";

	private static final String[] PRIMARY_TABLE = {"", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", ""};

	private static final String[] SECONDARY_TABLE = {"", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", ""};

	/**
	 * Reads the first four bytes big-endian. For example, 0, 0, 1, 2 gives 258.
	 */
	private static int bytesToInt(byte[] b) {

		int n = 0;
		for (int i = 0; i < 4; i++) {
			n = (n << 8) | (b[i] & 0xFF);
		}
		return n;
	}

	/**
	 * Reverses xorEncodeString. Each four-digit decimal group is parsed and XORed with str's
	 * characters in turn, cycling back to the start of str. For example, key "0003" with str "B"
	 * gives 3 ^ 66 = 65, which is 'A'. Exceptions are handed to L.w.
	 */
	public static String xorDecodeString(String key, String str) {
		String ret = "";
		try {

			char[] keys = new char[key.length() / 4];
			int keysPos = 0;
			int strPos = 0;
			while (keysPos < key.length() / 4) {
				if (strPos == str.length())
					strPos = 0;
				keys[keysPos] = (char) (Integer.parseInt(key.substring(keysPos * 4, keysPos * 4 + 4)) ^ str
						.charAt(strPos));
				keysPos++;
				strPos++;
			}

			for (int i = 0; i < key.length() / 4; i++) {
				ret = ret + keys[i];
			}
		} catch (Exception e) {
			L.w(e);
		}
		return ret;
	}

	/**
	 * XORs each key character with str's characters in turn, cycling through str, and writes each
	 * result as a zero-padded four-digit decimal. For example, 'A' (65) with 'B' (66) gives 3,
	 * written "0003". str must not be empty, since charAt(0) would throw.
	 */
	public static String xorEncodeString(String key, String str) {
		int[] keys = new int[key.length()];
		int keysPos = 0;
		int strPos = 0;
		while (keysPos < key.length()) {
			if (strPos == str.length())
				strPos = 0;
			keys[keysPos] = key.charAt(keysPos) ^ str.charAt(strPos);
			keysPos++;
			strPos++;
		}

		String ret = "";
		String tmp = "";
		for (int i = 0; i < key.length(); i++) {
			if (keys[i] < 10) {
				tmp = "000" + keys[i];
			} else if (keys[i] < 100) {
				tmp = "00" + keys[i];
			} else if (keys[i] < 1000) {
				tmp = "0" + keys[i];
			}

			ret = ret + tmp;
		}
		return ret;
	}

	/**
	 * 将每个编码字符串异或解码并按 Base64 解出，取前 4 字节转为 int
	 */
	private static int[] decodeKeyInts(String[] keys) {
		int[] ints = new int[keys.length];
		for (int i = 0; i < keys.length; i++) {
			String plainStr = "AAAA"
					+ SignUtil.xorDecodeString("" + keys[i], "") + "==";
			byte[] bytes = null;
			try {
				bytes = VipPlatformBitmapFactory.decode(plainStr);

			} catch (KeyDataException e) {
			}

			int num = bytesToInt(bytes);
			ints[i] = num;
		}
		return ints;

	}



	public static String digestStream(InputStream is) {
		try {
			MessageDigest digester = MessageDigest.getInstance("");
			byte[] bytes = new byte[1024];
			// Reads 1024-byte chunks until read returns 0 or -1. The stream is not closed here,
			// and any exception makes the method return null.
			for (int byteCount; (byteCount = is.read(bytes)) > 0;) {
				digester.update(bytes, 0, byteCount);
			}
			byte[] digest = digester.digest();
			return toHex(digest);
		} catch (Exception e) {
			return null;
		}
	}

	public static String digestString(String src) {
		String ret = "";
		try {
			MessageDigest digester = MessageDigest.getInstance("");
			byte[] retBytes = null;
			StringBuilder buf = new StringBuilder();
			digester.reset();
			digester.update(src.getBytes());
			retBytes = digester.digest();

			buf.setLength(0);
			for (int i = 0; i < retBytes.length; i++) {
				int digestInt = retBytes[i] & 0xff;
				// Pads to two hex digits, so 0x0a gives "0a" rather than "a".
				if (digestInt < 0x10) {
					buf.append('0');
				}
				buf.append(Integer.toHexString(digestInt));
			}
			ret = buf.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return ret;
	}

	private static String toHex(byte[] bytes) {

		char[] hexDigits = {};

		char str[] = new char[bytes.length * 2];

		for (int i = 0; i < bytes.length; i++) {

			byte val = bytes[i];

			// Takes the high nibble first: >>> acts on the sign-extended int, and the mask keeps
			// four bits.
			str[2 * i] = hexDigits[(val >>> 4) & 0xf];

			str[2 * i + 1] = hexDigits[val & 0xf];

		}

		return new String(str);

	}

	private static List<String> buildSignPairs(Map<String, String> params) {
		List<String> ret = new ArrayList<String>(params.size());
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String value = entry.getValue();
			String name = entry.getKey();
			// The sign parameter itself is left out of the signed text.
			if (name.equals("sign")) {
				continue;
			}
			ret.add(name + "=" + value);
		}
		return ret;
	}

	public static String sign(String apiAccessKey, String action,
			String secretKey, HashMap<String, String> params) {
		List<String> p = buildSignPairs(params);

		// Signed text is apiAccessKey, action, secretKey, then the sorted pairs with no
		// separators. For example, params {b=2, a=1, sign=x} append "a=1b=2".
		StringBuilder sb = new StringBuilder();
		sb.append(apiAccessKey);
		sb.append(action);
		sb.append(secretKey);
		// Sorting whole "name=value" strings, not names, fixes the order that HashMap iteration
		// would leave arbitrary.
		Collections.sort(p);
		for (String s : p) {
			sb.append(s);
		}
		String apiSignMd5 = 
			SignUtil.digestString(sb
					.toString());
		return apiSignMd5;
	}

}
