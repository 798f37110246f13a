package CyleVex;

import dorreTo.bj44e32_retree_2;

import java.util.List;

public class Group {
    @bj44e32_retree_2("")
    public String code;

    @bj44e32_retree_2("")
    public List<Item> bonusItems;

    @bj44e32_retree_2("")
    public List<Item> items;

    @bj44e32_retree_2("")
    public long id;

    public class Item {
        @bj44e32_retree_2("")
        public String code;

        @bj44e32_retree_2("")
        public long timeout;

        @bj44e32_retree_2("")
        public long id;

        @bj44e32_retree_2("")
        public String label;

        @bj44e32_retree_2("")
        public String name;

        @bj44e32_retree_2("")
        public String url;
    }
}
