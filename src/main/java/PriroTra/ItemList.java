package PriroTra;

import java.util.List;

@SuppressWarnings("unused")
public class ItemList extends FKvnLUq_retree.bj44e32_retree_2<List<ItemList.Entry>> {
    public final static String firstKey = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    public final static String secondKey = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    public class Header {
        @dorreTo.bj44e32_retree_2("")
        public String text;
    }

    public class Entry {
        @dorreTo.bj44e32_retree_2("")
        public int status;
        @dorreTo.bj44e32_retree_2("")
        public String label;
        @dorreTo.bj44e32_retree_2("")
        public int id;
        @dorreTo.bj44e32_retree_2("")
        public Header header;
        @dorreTo.bj44e32_retree_2("")
        public float score;
        @dorreTo.bj44e32_retree_2("")
        public bj44e32_retree_2.Detail detail;
    }


}
