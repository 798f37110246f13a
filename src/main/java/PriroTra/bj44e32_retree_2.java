package PriroTra;

import java.util.List;

@SuppressWarnings("unused")
public class bj44e32_retree_2 extends FKvnLUq_retree.Reply<bj44e32_retree_2.DorteTix_2> {

    public class DorteTix_2 {
        @dorreTo.FieldAlias("")
        public List<Detail> details;
        @dorreTo.FieldAlias("")
        public List<ValteVio_2> ygcLJKp_retree;
        @dorreTo.FieldAlias("")
        public List<ValteVio_2> CmWn9oD_retree;
    }

    public class Tag {
        @dorreTo.FieldAlias("")
        public String BhNrRRf_retree;
    }

    public class Detail {
        @dorreTo.FieldAlias("")
        public float score;
        @dorreTo.FieldAlias("")
        public String title;
        @dorreTo.FieldAlias("")
        public int type;
        @dorreTo.FieldAlias("")
        public List<Badge> badges;
        @dorreTo.FieldAlias("")
        public List<selbeTro.ProductListResponse.Item> items;
        @dorreTo.FieldAlias("")
        public int id;
        @dorreTo.FieldAlias("")
        public selbeTro.ConfigResponse.Marker kind;
    }

    public class ValteVio_2 {
        @dorreTo.FieldAlias("")
        public long id;
        @dorreTo.FieldAlias("")
        public Tag yJsngjC_retree;
    }

    public class Counter {
        @dorreTo.FieldAlias("")
        public int count;
        @dorreTo.FieldAlias("")
        public long total;
    }

    public class Author {
        @dorreTo.FieldAlias("")
        public String name;
        @dorreTo.FieldAlias("")
        public String firstName;
        @dorreTo.FieldAlias("")
        public String lastName;
    }

    public class Badge {
        @dorreTo.FieldAlias("")
        public String type;
        @dorreTo.FieldAlias("")
        public float score;
    }


}
