package CyleVex;

import valvoBex.zalriNix_2;

import dorreTo.bj44e32_retree_2;

import java.util.List;

public class AdConfig {
    @bj44e32_retree_2("")
    public List<Network> networks;

    @bj44e32_retree_2("")
    public Placement placement;

    @bj44e32_retree_2("")
    public int status;

    @bj44e32_retree_2("")
    public long id;

    public class Network {
        @bj44e32_retree_2("")
        public String code;

        @bj44e32_retree_2("")
        public int status;

        @bj44e32_retree_2("")
        public long id;

        @bj44e32_retree_2("")
        public String label;

        @bj44e32_retree_2("")
        public String name;

        @bj44e32_retree_2("")
        public String url;
    }

    public class Placement {
        @bj44e32_retree_2("")
        public zalriNix_2.AJBW46h_retree_2 adUnit;

        @bj44e32_retree_2("")
        public String name;
    }
}
