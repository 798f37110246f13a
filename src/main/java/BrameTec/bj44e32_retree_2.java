package BrameTec;

import java.util.List;

public class bj44e32_retree_2 extends TltmmMg_retree.DataMessage<bj44e32_retree_2.Body> {
    public bj44e32_retree_2() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new bj44e32_retree_2.Body();
    }

    public static class Body {
        @dorreTo.FieldAlias("")
        public List<String> values;
    }
}
