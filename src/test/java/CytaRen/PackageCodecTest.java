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
        byte[] pkg = ValteVio_2.AJBW46h_retree(ValteVio_2.XA13Ebs_retree, body);
        assertArrayEquals(new byte[]{4, 0x01, 0x11, 0x70}, Arrays.copyOf(pkg, 4));
        ValteVio_2.AJBW46h_retree_2 decoded = ValteVio_2.d76fEuJ_retree(pkg);
        assertEquals(ValteVio_2.XA13Ebs_retree, decoded.getType());
        assertArrayEquals(body, decoded.getBody());
        assertEquals(0, ValteVio_2.d76fEuJ_retree(ValteVio_2.AJBW46h_retree(ValteVio_2.pn9J22P_retree, null)).getBody().length);
        assertEquals("aé€", ValteVio_2.GallaTro(ValteVio_2.HpqlHhq_retree("aé€")));
        assertArrayEquals("a😀b".getBytes(StandardCharsets.UTF_8), ValteVio_2.HpqlHhq_retree("a😀b"));
        assertEquals("a😀b", ValteVio_2.GallaTro("a😀b".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void truncatedPackagesAndTextAreRefused() {
        byte[] pkg = ValteVio_2.AJBW46h_retree(ValteVio_2.XA13Ebs_retree, new byte[]{1, 2, 3});
        for (byte[] bad : new byte[][]{Arrays.copyOf(pkg, 6), Arrays.copyOf(pkg, 3), {(byte) 0xE2, (byte) 0x82}}) {
            try {
                if (bad.length == 2) {
                    ValteVio_2.GallaTro(bad);
                } else {
                    ValteVio_2.d76fEuJ_retree(bad);
                }
                fail("accepted " + Arrays.toString(bad));
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void messagesKeepIdRouteAndBodyByType() throws Exception {
        byte[] request = AJBW46h_retree_2.encode(300, AJBW46h_retree_2.TYPE_REQUEST, "a.b", ValteVio_2.HpqlHhq_retree("{\"k\":1}"));
        assertArrayEquals(new byte[]{0, (byte) 0xAC, 0x02, 3, 'a', '.', 'b'}, Arrays.copyOf(request, 7));
        AJBW46h_retree_2.AJBW46h_retree_3 decoded = AJBW46h_retree_2.decode(request);
        assertEquals(300, decoded.id);
        assertEquals("a.b", decoded.route);
        assertEquals(1, decoded.AChaWKk_retree().getInt("k"));

        AJBW46h_retree_2.AJBW46h_retree_3 response = AJBW46h_retree_2.decode(
                AJBW46h_retree_2.encode(127, AJBW46h_retree_2.TYPE_RESPONSE, "ignored", ValteVio_2.HpqlHhq_retree("{}")));
        assertEquals(127, response.id);
        assertNull(response.route);
        assertEquals(0, response.AChaWKk_retree().length());

        AJBW46h_retree_2.AJBW46h_retree_3 push = AJBW46h_retree_2.decode(
                AJBW46h_retree_2.encode(5, AJBW46h_retree_2.TYPE_PUSH, "", null));
        assertEquals(AJBW46h_retree_2.TYPE_PUSH, push.type);
        assertEquals(0, push.id);
        assertEquals("", push.route);
        assertNull(push.AChaWKk_retree());
    }
}
