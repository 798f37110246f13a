package BrameTec;

import java.util.List;

public class StringListRequest extends TltmmMg_retree.AL9qYTm_retree_2<StringListRequest.Body> {
    public StringListRequest() {
        this.type = AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, "");
        this.data = new StringListRequest.Body();
    }

    public static class Body {
        @dorreTo.bj44e32_retree_2("")
        public List<String> values;
    }
}
