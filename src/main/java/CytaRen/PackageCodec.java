/*
 * Frames messages as packets and converts strings to and from UTF-8 bytes. encode writes the type,
 * a big-endian body length and the body; decode reads that layout back into a Package holding the
 * type and a copy of the body. The type constants are the values callers pass, though neither
 * method checks the type.
 */
package CytaRen;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

// Packet framing (1 type byte + 3 length bytes + body) and a minimal UTF-8 codec
public class PackageCodec {
	public static final int TYPE_HANDSHAKE = 1;
	public static final int TYPE_HANDSHAKE_ACK = 2;
	public static final int TYPE_HEARTBEAT = 3;
	public static final int TYPE_DATA = 4;
	public static final int TYPE_KICK = 5;

	/** UTF-8 */
	public static byte[] encodeUtf8(String s) {
		// Three bytes per char always suffice: a BMP char needs at most 3, and a supplementary
		// code point needs 4 for its 2 chars.
		byte[] tmp = new byte[s.length() * 3];
		int tmpL = 0;
		for (int i = 0; i < s.length(); ++i) {
			// codePointAt joins a surrogate pair into one code point; the i++ in the 4-byte branch
			// then skips the low surrogate.
			int code = s.codePointAt(i);
			int[] utf;
			if (code <= 0x7F) { // U+0000 到 U+007F
				utf = new int[] { code };
			} else if (code <= 0x7FF) { // U+0080 到 U+07FF
				utf = new int[] { 0xC0 | code >> 6, 0x80 | code & 0x3F };
			} else if (code <= 0xFFFF) {// U+0800 到 U+FFFF
				// Example: U+20AC gives E2 82 AC.
				utf = new int[] { 0xE0 | code >> 12, 0x80 | (code & 0xFC0) >> 6, 0x80 | code & 0x3F };
			} else {// U+10000 到 U+10FFFF
				utf = new int[] { 0xF0 | code >> 18, 0x80 | (code & 0x3F000) >> 12, 0x80 | (code & 0xFC0) >> 6, 0x80 | code & 0x3F };
				i++;
			}
			for (int j = 0; j < utf.length; j++) {
				tmp[tmpL] = (byte) utf[j];
				tmpL++;
			}
		}
		return Arrays.copyOfRange(tmp, 0, tmpL);
	}

	/** UTF-8 */
	public static String decodeUtf8(byte[] a) {
		final int pos = 0;
		final int len = a.length;
		int s;
		char a1, a2, a3;
		int posNow = pos;

		List<Integer> tmp = new LinkedList<Integer>();
		// The lead byte picks the length: below 0x80 one byte, below 0xE0 two, below 0xF0 three,
		// else four; continuation bytes are only masked to their low 6 bits.
		while (posNow < len) {
			a1 = (char) (a[posNow] & 0xff);
			if (a1 < 128) {
				s = a1;
				posNow++;
			} else if (a1 < 224) {
				if (posNow + 1 >= len) {
					throw new IllegalArgumentException("truncated UTF-8 sequence at " + posNow);
				}
				a2 = (char) (a[posNow + 1] & 0xff);
				s = ((a1 & 0x3f) << 6) + (a2 & 0x3f);
				posNow += 2;
			} else if (a1 < 240) {
				if (posNow + 2 >= len) {
					throw new IllegalArgumentException("truncated UTF-8 sequence at " + posNow);
				}
				a2 = (char) (a[posNow + 1] & 0xff);
				a3 = (char) (a[posNow + 2] & 0xff);
				s = ((a1 & 0x0f) << 12) + ((a2 & 0x3f) << 6) + (a3 & 0x3f);
				posNow += 3;
			} else {
				if (posNow + 3 >= len) {
					throw new IllegalArgumentException("truncated UTF-8 sequence at " + posNow);
				}
				s = ((a1 & 0x07) << 18) + ((a[posNow + 1] & 0x3f) << 12) + ((a[posNow + 2] & 0x3f) << 6) + (a[posNow + 3] & 0x3f);
				posNow += 4;
			}
			tmp.add(s);
		}
		int[] utf8 = new int[tmp.size()];
		for (int i = 0; i < tmp.size(); i++) {
			utf8[i] = tmp.get(i);
		}
		// This String constructor turns code points of U+10000 and above back into surrogate
		// pairs.
		return new String(utf8, 0, tmp.size());
	}

	/** 编码封包 */
	public static byte[] encode(int type, byte[] data) {
		// A null body is framed like an empty one, with length 0.
		int dataL = data != null ? data.length : 0;
		byte[] b = new byte[dataL + 4];
		b[0] = (byte) type;
		// Big-endian 24-bit length; for example 300 is written as 00 01 2C.
		b[1] = (byte) (dataL >> 16);
		b[2] = (byte) (dataL >> 8);
		b[3] = (byte) (dataL);
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				b[i + 4] = data[i];
			}
		}
		return b;
	}

	/** 解码封包 */
	public static Package decode(byte[] data) {
		byte[] b = Arrays.copyOf(data, data.length);
		if (b.length < 4) {
			throw new IllegalArgumentException("packet too short: " + b.length);
		}
		// The type byte is read signed, so types above 127 come back negative.
		int type = b[0];
		int len = ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (((b[3] & 0xff) >>> 0) & 0xff);
		// Bytes beyond the declared length are ignored; a declared length larger than the bytes
		// present is rejected.
		if (len > b.length - 4) {
			throw new IllegalArgumentException("packet length " + len + " exceeds body size " + (b.length - 4));
		}
		byte[] t;
		if (len > 0) {
			t = new byte[len];
		} else {
			t = new byte[0];
		}
		for (int i = 0; i < t.length; i++) {
			t[i] = b[i + 4];
		}
		return new Package(type, t);
	}

	/** 封包 */
	public static class Package {
		int type;
		byte[] body;

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public byte[] getBody() {
			return body;
		}

		public void setBody(byte[] body) {
			this.body = body;
		}

		public Package(int type, byte[] body) {
			this.type = type;
			this.body = body;
		}
	}

	private static void reserved(byte[] b) {
	}
}
