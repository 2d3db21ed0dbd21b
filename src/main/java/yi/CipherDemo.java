/*
 * Holds a sample round trip through MessageCipher: it builds a type 1, version 1 header, encrypts
 * a short string, checks the header magic and decrypts it. main runs only an empty method.
 */
package yi;

import java.io.IOException;

public class CipherDemo {

	public static void main(String[] args) throws Exception {
		doNothing();
	}

	private static void runCipherDemo() throws SecureException {

		PacketHeader ph = new PacketHeader((short) 1, (byte) 1);
		MessageCipher mc = MessageCipher.getInstance();
		byte[] dst = mc.encrypt(ph,"hello world 123456!".getBytes());
		System.out.println("是否是 AES 加密："+MessageCipher.getInstance().hasMagic(dst));
		System.out.println("开始解密。。。");
		String ret = new String(mc.decrypt(dst));
		System.out.println(ret);
	}
	private static void doNothing() throws IOException, SecureException {
	}

}
