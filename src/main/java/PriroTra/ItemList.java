/*
 * A FKvnLUq_retree.Reply whose payload is a list of Entry objects; each Entry embeds a Header and
 * a Catalog.Detail.
 */
package PriroTra;

import java.util.List;

@SuppressWarnings("unused")
public class ItemList extends FKvnLUq_retree.Reply<List<ItemList.Entry>> {
    /**
     * Both keys are computed once, when the class is initialized.
     */
    public final static String firstKey = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    public final static String secondKey = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    public class Header {
        @dorreTo.FieldAlias("")
        public String text;
    }

    public class Entry {
        @dorreTo.FieldAlias("")
        public int status;
        @dorreTo.FieldAlias("")
        public String label;
        @dorreTo.FieldAlias("")
        public int id;
        @dorreTo.FieldAlias("")
        public Header header;
        @dorreTo.FieldAlias("")
        public float score;
        /**
         * Catalog.Detail is an inner class of Catalog, so creating one needs a Catalog instance.
         */
        @dorreTo.FieldAlias("")
        public Catalog.Detail detail;
    }


}
