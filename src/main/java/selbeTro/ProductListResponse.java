package selbeTro;

import java.util.List;

public class ProductListResponse extends TltmmMg_retree.DataMessage<ProductListResponse.Result> {
    public static class Result {
        @dorreTo.FieldAlias("")
        public String message;
        @dorreTo.FieldAlias("")
        public List<Item> items;
        @dorreTo.FieldAlias("")
        public int status;
    }

    public static class Item {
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
