/*
 * Builds and parses the 8-byte packet header: 'L', 'Y', a big-endian short type, a version byte
 * and three reserved flag bytes. For example, type 1 and version 1 give L, Y, 0x00, 0x01, 0x01, 0,
 * 0, 0.
 */
package yi;

import java.util.Arrays;

public class PacketHeader {

	private byte[] bytes;
	private short type;
	private byte version;

	private byte flag1 = 0;
	private byte flag2 = 0;
	private byte flag3 = 0;

	private PacketHeader() {
	}

	public static byte[] concat(byte[]... a) {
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

	public static short readShort(byte[] d) {
		return toShort(d[0], d[1]);
	}

	private byte[] buildHeader() {
		byte[] magic = { 'L', 'Y' };
		byte[] typeBytes = shortToBytes(type);
		byte[] versionBytes = { version };
		byte[] reservedBytes = { flag1, flag2, flag3 };
		return PacketHeader.concat(magic, typeBytes, versionBytes, reservedBytes);
	}

	public byte[] getBytes() {
		return bytes;
	}

	public byte getVersion() {
		return version;
	}

	public short getType() {
		return type;
	}

	public PacketHeader(short type, byte version) {
		this.type = type;
		this.version = version;
		this.bytes = buildHeader();
	}

	/**
	 * headerBytes needs at least 8 bytes. The magic is not checked, and the array is kept as
	 * given.
	 */
	public PacketHeader(byte[] headerBytes) {
		this.bytes = headerBytes;
		byte[] typeBytes = Arrays.copyOfRange(headerBytes, 2, 4);
		this.type = readShort(typeBytes);
		this.version = headerBytes[4];
		this.flag1 = headerBytes[5];
		this.flag2 = headerBytes[6];
		this.flag3 = headerBytes[7];
	}

	public static short toShort(byte b0, byte b1) {
		// b1 is masked because a negative byte would sign-extend over the high byte. For example,
		// 0x01 and 0xFF give 0x01FF = 511 instead of -1.
		return (short)((b0 << 8) | (b1 & 0xff));
	}

	public static byte[] shortToBytes(short a) {
		byte[] ret = new byte[2];
		ret[0] = (byte) (a >> 8);
		ret[1] = (byte) (a);
		return ret;
	}

}
