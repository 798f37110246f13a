package selbeTro;

import java.util.List;

public class AL9qYTm_retree_2 extends TltmmMg_retree.DataMessage<AL9qYTm_retree_2.Result> {
    public static class Result {
        @dorreTo.FieldAlias("")
        public String message;
        @dorreTo.FieldAlias("")
        public List<ValteVio_2> items;
        @dorreTo.FieldAlias("")
        public int status;
    }

    public static class ValteVio_2 {
        @dorreTo.FieldAlias("")
        public int count;
        @dorreTo.FieldAlias("")
        public String type;
        @dorreTo.FieldAlias("")
        public String currency;
        @dorreTo.FieldAlias("")
        public float rate;
        @dorreTo.FieldAlias("")
        public float bonus;
        @dorreTo.FieldAlias("")
        public String code;
        @dorreTo.FieldAlias("")
        public int id;
        @dorreTo.FieldAlias("")
        public String title;
        @dorreTo.FieldAlias("")
        public String image;
        @dorreTo.FieldAlias("")
        public String description;
    }

}
