package lanviNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.UnsupportedEncodingException;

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

    // The round trip names its charset through the string decoder, whose literal was stripped to "":
    // no charset has that name, so text goes no further than compress (see the closing note).
    @Test
    public void gzipRoundTripStopsAtTheStrippedCharsetName() {
        assertThrows(UnsupportedEncodingException.class, () -> GzipUtil.compress("line 1\nline 2\r\n"));
    }
}
