package CytaRen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The binary protocol's package framing and message codec. */
@RunWith(RobolectricTestRunner.class)
public class PackageCodecTest {

    @Test
    public void packageLengthTakesThreeBytesAndBodiesRoundTrip() {
        byte[] body = new byte[70000];
        body[69999] = 9;
        byte[] pkg = PackageCodec.encode(PackageCodec.TYPE_DATA, body);
        assertArrayEquals(new byte[]{4, 0x01, 0x11, 0x70}, Arrays.copyOf(pkg, 4));
        PackageCodec.Package decoded = PackageCodec.decode(pkg);
        assertEquals(PackageCodec.TYPE_DATA, decoded.getType());
        assertArrayEquals(body, decoded.getBody());
        assertEquals(0, PackageCodec.decode(PackageCodec.encode(PackageCodec.TYPE_HEARTBEAT, null)).getBody().length);
        assertEquals("aé€", PackageCodec.decodeUtf8(PackageCodec.encodeUtf8("aé€")));
        assertArrayEquals("a😀b".getBytes(StandardCharsets.UTF_8), PackageCodec.encodeUtf8("a😀b"));
        assertEquals("a😀b", PackageCodec.decodeUtf8("a😀b".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void truncatedPackagesAndTextAreRefused() {
        byte[] pkg = PackageCodec.encode(PackageCodec.TYPE_DATA, new byte[]{1, 2, 3});
        for (byte[] bad : new byte[][]{Arrays.copyOf(pkg, 6), Arrays.copyOf(pkg, 3), {(byte) 0xE2, (byte) 0x82}}) {
            try {
                if (bad.length == 2) {
                    PackageCodec.decodeUtf8(bad);
                } else {
                    PackageCodec.decode(bad);
                }
                fail("accepted " + Arrays.toString(bad));
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void messagesKeepIdRouteAndBodyByType() throws Exception {
        byte[] request = MessageCodec.encode(300, MessageCodec.TYPE_REQUEST, "a.b", PackageCodec.encodeUtf8("{\"k\":1}"));
        assertArrayEquals(new byte[]{0, (byte) 0xAC, 0x02, 3, 'a', '.', 'b'}, Arrays.copyOf(request, 7));
        MessageCodec.Message decoded = MessageCodec.decode(request);
        assertEquals(300, decoded.id);
        assertEquals("a.b", decoded.route);
        assertEquals(1, decoded.getBodyJson().getInt("k"));

        MessageCodec.Message response = MessageCodec.decode(
                MessageCodec.encode(127, MessageCodec.TYPE_RESPONSE, "ignored", PackageCodec.encodeUtf8("{}")));
        assertEquals(127, response.id);
        assertNull(response.route);
        assertEquals(0, response.getBodyJson().length());

        MessageCodec.Message push = MessageCodec.decode(
                MessageCodec.encode(5, MessageCodec.TYPE_PUSH, "", null));
        assertEquals(MessageCodec.TYPE_PUSH, push.type);
        assertEquals(0, push.id);
        assertEquals("", push.route);
        assertNull(push.getBodyJson());
    }
}
