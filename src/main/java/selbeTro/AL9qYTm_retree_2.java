package selbeTro;

import java.util.List;

public class AL9qYTm_retree_2 extends TltmmMg_retree.AL9qYTm_retree_2<AL9qYTm_retree_2.Result> {
    public static class Result {
        @dorreTo.bj44e32_retree_2("")
        public String message;
        @dorreTo.bj44e32_retree_2("")
        public List<ValteVio_2> items;
        @dorreTo.bj44e32_retree_2("")
        public int status;
    }

    public static class ValteVio_2 {
        @dorreTo.bj44e32_retree_2("")
        public int count;
        @dorreTo.bj44e32_retree_2("")
        public String type;
        @dorreTo.bj44e32_retree_2("")
        public String currency;
        @dorreTo.bj44e32_retree_2("")
        public float rate;
        @dorreTo.bj44e32_retree_2("")
        public float bonus;
        @dorreTo.bj44e32_retree_2("")
        public String code;
        @dorreTo.bj44e32_retree_2("")
        public int id;
        @dorreTo.bj44e32_retree_2("")
        public String title;
        @dorreTo.bj44e32_retree_2("")
        public String image;
        @dorreTo.bj44e32_retree_2("")
        public String description;
    }

}
