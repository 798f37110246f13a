package CytaRen;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

// The message inside a data package: flag (type << 1), the id (base 128, low 7 bits first) of a request or its
// response, the route (length byte + UTF-8) of a request, notify or push, then the body (UTF-8 JSON)
public class MessageCodec {
	public static final int TYPE_REQUEST = 0;
	public static final int TYPE_NOTIFY = 1;
	public static final int TYPE_RESPONSE = 2;
	public static final int TYPE_PUSH = 3;

	/** 编码消息 */
	public static byte[] encode(int id, int type, String route, byte[] body) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(type << 1);
		if (type == TYPE_REQUEST || type == TYPE_RESPONSE) {
			int rest = id;
			do {
				int b = rest & 0x7f;
				rest >>>= 7;
				out.write(rest != 0 ? b | 0x80 : b);
			} while (rest != 0);
		}
		if (type != TYPE_RESPONSE) {
			byte[] r = PackageCodec.encodeUtf8(route == null ? "" : route);
			if (r.length > 255) {
				throw new IllegalArgumentException("route too long: " + r.length);
			}
			out.write(r.length);
			out.write(r, 0, r.length);
		}
		if (body != null) {
			out.write(body, 0, body.length);
		}
		return out.toByteArray();
	}

	/** 解码消息 */
	public static Message decode(byte[] b) {
		if (b.length < 1) {
			throw new IllegalArgumentException("empty message");
		}
		int type = (b[0] >> 1) & 0x7;
		if ((b[0] & 1) != 0) {
			throw new IllegalArgumentException("compressed routes are not used");
		}
		int offset = 1;
		int id = 0;
		if (type == TYPE_REQUEST || type == TYPE_RESPONSE) {
			int shift = 0;
			int m;
			do {
				if (offset >= b.length) {
					throw new IllegalArgumentException("truncated message id");
				}
				m = b[offset++] & 0xff;
				id |= (m & 0x7f) << shift;
				shift += 7;
			} while (m >= 128);
		}
		String route = null;
		if (type != TYPE_RESPONSE) {
			if (offset >= b.length) {
				throw new IllegalArgumentException("truncated route");
			}
			int len = b[offset++] & 0xff;
			if (offset + len > b.length) {
				throw new IllegalArgumentException("route length " + len + " exceeds message");
			}
			route = PackageCodec.decodeUtf8(Arrays.copyOfRange(b, offset, offset + len));
			offset += len;
		}
		return new Message(id, type, route, Arrays.copyOfRange(b, offset, b.length));
	}

	/** 消息 */
	public static class Message {
		public final int id;
		public final int type;
		public final String route;
		public final byte[] body;

		public Message(int id, int type, String route, byte[] body) {
			this.id = id;
			this.type = type;
			this.route = route;
			this.body = body;
		}

		/** The body as JSON, or null when it is none. */
		public JSONObject getBodyJson() {
			if (body.length == 0) {
				return null;
			}
			try {
				return new JSONObject(PackageCodec.decodeUtf8(body));
			} catch (JSONException e) {
				return null;
			}
		}
	}
}
