/*
 * Request body carrying one list of strings, alongside three static String constants that belong
 * to the class rather than to each request instance.
 */
package valvoBex;

import java.util.List;

public class Topics extends FKvnLUq_retree.Request {
            public static final String EXCHANGE_TYPE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
            public static final String EMPTY_VALUE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
            public static final String SUBSCRIBE_TYPE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

        @dorreTo.FieldAlias("")
            public List<String> zQ8u8AF_retree;
    }
