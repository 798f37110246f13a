package PriroTra;

import java.util.List;

@SuppressWarnings("unused")
public class bj44e32_retree_2 extends FKvnLUq_retree.bj44e32_retree_2<bj44e32_retree_2.DorteTix_2> {

    public class DorteTix_2 {
        @dorreTo.bj44e32_retree_2("")
        public List<Detail> details;
        @dorreTo.bj44e32_retree_2("")
        public List<ValteVio_2> ygcLJKp_retree;
        @dorreTo.bj44e32_retree_2("")
        public List<ValteVio_2> CmWn9oD_retree;
    }

    public class Tag {
        @dorreTo.bj44e32_retree_2("")
        public String BhNrRRf_retree;
    }

    public class Detail {
        @dorreTo.bj44e32_retree_2("")
        public float score;
        @dorreTo.bj44e32_retree_2("")
        public String title;
        @dorreTo.bj44e32_retree_2("")
        public int type;
        @dorreTo.bj44e32_retree_2("")
        public List<Badge> badges;
        @dorreTo.bj44e32_retree_2("")
        public List<selbeTro.AL9qYTm_retree_2.ValteVio_2> items;
        @dorreTo.bj44e32_retree_2("")
        public int id;
        @dorreTo.bj44e32_retree_2("")
        public selbeTro.AJBW46h_retree_2.nDdP42x_retree_2 kind;
    }

    public class ValteVio_2 {
        @dorreTo.bj44e32_retree_2("")
        public long id;
        @dorreTo.bj44e32_retree_2("")
        public Tag yJsngjC_retree;
    }

    public class Counter {
        @dorreTo.bj44e32_retree_2("")
        public int count;
        @dorreTo.bj44e32_retree_2("")
        public long total;
    }

    public class Author {
        @dorreTo.bj44e32_retree_2("")
        public String name;
        @dorreTo.bj44e32_retree_2("")
        public String firstName;
        @dorreTo.bj44e32_retree_2("")
        public String lastName;
    }

    public class Badge {
        @dorreTo.bj44e32_retree_2("")
        public String type;
        @dorreTo.bj44e32_retree_2("")
        public float score;
    }


}
