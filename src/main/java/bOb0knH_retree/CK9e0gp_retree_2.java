package bOb0knH_retree;

import okio.ByteString;

/** Okio's ByteString: the bytes of a binary WebSocket message. */
public final class CK9e0gp_retree_2 {
    private final ByteString bytes;

    public CK9e0gp_retree_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public static CK9e0gp_retree_2 Pzp2xjI_retree(byte[] data) {
        return new CK9e0gp_retree_2(ByteString.of(data));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
