package lanviNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// J27: the stand-alone text helpers
public class GzipUtilTest {

    @Test
    public void stringUtilTellsBlankFromText() {
        assertTrue(StringUtil.isBlank(null));
        assertTrue(StringUtil.isBlank(""));
        assertTrue(StringUtil.isBlank(" \t\n"));
        assertFalse(StringUtil.isBlank(" a "));
    }

    @Test
    public void gzipHandsEmptyTextBackUnchanged() throws Exception {
        assertNull(GzipUtil.compress(null));
        assertEquals("", GzipUtil.compress(""));
        assertNull(GzipUtil.decompress(null));
        assertEquals("", GzipUtil.decompress(""));
    }

    // Text goes through gzip and back unchanged, line ends and all.
    @Test
    public void gzipRoundTripsText() throws Exception {
        for (String text : new String[]{"plain text", "line 1\nline 2\r\n\n  é ü 字\n"}) {
            String packed = GzipUtil.compress(text);
            assertFalse(text.equals(packed));
            assertEquals(text, GzipUtil.decompress(packed));
        }
    }
}
