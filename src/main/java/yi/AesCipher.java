/*
 * Encrypts and decrypts whole byte arrays with AES in ECB mode with PKCS5 padding. Helpers take
 * the key either as raw bytes or as a Base64 string, and can Base64-encode the ciphertext. Each
 * call creates and initializes its own Cipher, so calls share no state. The string-key variants
 * decode the key and then delegate to encrypt or decrypt. Keys can also be derived from a seed
 * string through KeyGenerator.
 */
package yi;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密解密算法
 */
public class AesCipher {
	
	public static byte[] decryptWithKey(byte[] data, String key) throws Exception {
		return decrypt(data, Base64.decode(key, Base64.DEFAULT));
	}

	/**
	 * The key must be 16, 24 or 32 bytes for AES, otherwise init throws. doFinal also throws if
	 * data is not a multiple of 16 bytes or its padding does not check out.
	 */
	public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		return cipher.doFinal(data);
	}

	/**
	 * AES算法加密
	 * 
	 * @param data
	 *            待加密数据
	 * @param key
	 *            密钥
	 * @return String Base64编码的加密数据
	 * @throws Exception
	 */
	public static String encryptToBase64(byte[] data, byte[] key) throws Exception {
		byte[] b = encrypt(data, key);
		// Base64.DEFAULT wraps the encoded text with line terminators, so the returned string
		// carries newlines.
		byte[] data_dst = Base64.encode(b, Base64.DEFAULT);
		return new String(data_dst, "UTF-8");
	}

	/**
	 * AES算法解密
	 * 
	 * @param data
	 *            待解密数据
	 * @param key
	 *            密钥
	 * @return String 解密数据
	 * @throws Exception
	 */
	public static String decryptToString(byte[] data, String key) throws Exception {
		byte[] b = decrypt(data, Base64.decode(key, Base64.DEFAULT));
		// Decodes with the platform default charset, while encryptString encodes with UTF-8.
		return new String(b);
	}

	public static byte[] encryptString(String data, String key) throws Exception {
		return encrypt(data.getBytes("utf-8"), Base64.decode(key, Base64.DEFAULT));
	}

	public static byte[] encryptWithKey(byte[] data, String key) throws Exception {
		return encrypt(data, Base64.decode(key, Base64.DEFAULT));
	}

	public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		return cipher.doFinal(data);
	}

		public static String encryptStringToBase64(String data, String key) throws Exception {
				return new String(Base64.encode(encryptString(data, key), Base64.DEFAULT), "UTF-8");
		}

	/**
	 * Returns null for a null seed. Otherwise the random source is seeded with the seed's UTF-8
	 * bytes before a 128-bit KeyGenerator draws from it, giving a 16-byte key.
	 */
	public static byte[] generateKey(String key) throws Exception {
		if (key == null) {
			return null;
		}
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		SecureRandom random = SecureRandom.getInstance("");
		random.setSeed(key.getBytes("UTF-8"));
		kgen.init(128, random);
		SecretKey skey = kgen.generateKey();
		return skey.getEncoded();
	}

	public static String generateKeyBase64(String key) throws Exception{
		byte[] b = generateKey(key);
		return new String(Base64.encode(b, Base64.DEFAULT), "UTF-8");
	}

	public static void selfTest(String[] args) throws Exception {
		// 生成加密密钥
		generateKeyBase64("");

		try {
			System.out.println("-----------");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
