/*
 * Turns text into gzip data carried in a String and back. compress gzips the text's bytes and maps
 * each output byte to one char through ISO-8859-1. decompress undoes that one-to-one mapping,
 * inflates the bytes and decodes them as UTF-8 in 1024-char reads.
 */
package lanviNor;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil
{
    public static String compress(String s ) throws IOException
    {
        if (s == null || s.length() == 0) return s;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(s.getBytes());
        // Closing writes the gzip trailer, so it must come before the buffer is read.
        gzip.close();
        s = out.toString("ISO-8859-1");
        return s;
    }
    public static String decompress(String s) throws IOException
    {
        if (s == null || s.length() == 0) return s;
        GZIPInputStream gunzip = new GZIPInputStream(new ByteArrayInputStream(s.getBytes("ISO-8859-1")));
        InputStreamReader isr = new InputStreamReader(gunzip, "UTF-8");
        BufferedReader bReader = new BufferedReader(isr);
        String r = "";
        char[] buf = new char[1024];
        int n;
        try {
            while ((n = bReader.read(buf)) != -1)
                r += new String(buf, 0, n);
        } finally {
            bReader.close();
        }
        return r;
    }
}
