/*
 * Turns payloads into packets made of an 8-byte PacketHeader followed by AES ciphertext, and back.
 * The header's type and version pick the key through a KeyResolver. encrypt prepends the header
 * bytes, while decrypt reads them first to find the key. One shared instance is created lazily.
 */
package yi;

import java.util.Arrays;

public class MessageCipher {

	/**
	 * volatile, so a thread that sees a non-null instance also sees its resolver, which is set
	 * before publication.
	 */
	private static volatile MessageCipher instance = null;

	/**
	 * Joins arrays in argument order. For example, an 8-byte header and 16 bytes of ciphertext
	 * give 24 bytes.
	 */
	public static byte[] concatBytes(byte[]... a) {
		int totalLen = 0;
		for (byte[] ele : a) {
			totalLen += ele.length;
		}
		byte[] dst = new byte[totalLen];
		int dstPos = 0;
		for (byte[] ele : a) {
			System.arraycopy(ele, 0, dst, dstPos, ele.length);
			dstPos += ele.length;
		}
		return dst;
	}

	private MessageCipher() {

	}

	private static final Object lock = new Object();

	public static MessageCipher getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (lock) {
			if (instance == null) {
				MessageCipher created = new MessageCipher();
				created.resolver = new DefaultKeyResolver();
				instance = created;
			}
		}
		return instance;
	}

	private KeyResolver resolver;

	public byte[] decrypt(byte[] b) throws SecureException {
		PacketHeader ph = parseHeader(b);
		String key = resolver.resolveKey(ph.getType(), ph.getVersion());
		if (key == null || key.length() == 0) {
			throw new EmptyKeyException();
		}
		try {
			// 跳过 8 字节协议头
			byte[] dst = Arrays.copyOfRange(b, 8, b.length);
			// Any decryption failure, such as a wrong key or bad padding, is reported with the
			// same message, and the original exception is dropped.
			return AesCipher.decryptWithKey(dst, key);
		} catch (Exception e) {
			throw new SecureException("解密出错：内容无法识别");
		}
	}

	public byte[] encrypt(PacketHeader ph, byte[] b) throws SecureException {
		String key = resolver.resolveKey(ph.getType(), ph.getVersion());
		if (key == null || key.length() == 0) {
			throw new EmptyKeyException();
		}
		byte[] header = ph.getBytes();

		try {
			byte[] dst = AesCipher.encryptWithKey(b, key);
			return MessageCipher.concatBytes(header, dst);
		} catch (Exception e) {
			throw new SecureException(String.format("", e.getMessage()));
		}
	}

	public PacketHeader parseHeader(byte[] b) throws SecureException {
		// Only the length is checked here, not the magic bytes.
		if (b.length < 8) {
			throw new SecureException("解密出错：长度不足");
		}
		byte[] headerBytes;
		try {
			headerBytes = Arrays.copyOfRange(b, 0, 8);
		} catch (Exception e) {
			throw new SecureException("解密出错：头部无法识别");
		}
		return new PacketHeader(headerBytes);
	}

	public boolean hasMagic(byte[] b) {
		boolean ret = false;
		try {
			// A null array lands in the catch and gives false. A shorter array is zero-padded by
			// copyOfRange, so only its first two bytes decide the result.
			byte[] headerBytes = Arrays.copyOfRange(b, 0, 8);
			PacketHeader ph = new PacketHeader(headerBytes);

			char c0 = (char) headerBytes[0];
			char c1 = (char) headerBytes[1];

			if (c0 == 'L' && c1 == 'Y') {
				ret = true;
			}
		} catch (Exception e) {
		}
		return ret;
	}
}
