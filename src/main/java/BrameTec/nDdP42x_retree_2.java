package BrameTec;

import java.util.List;
import java.util.Map;

public class nDdP42x_retree_2 extends TltmmMg_retree.AL9qYTm_retree_2<nDdP42x_retree_2.Body> {
    public nDdP42x_retree_2() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new nDdP42x_retree_2.Body();
    }

    public static String DEFAULT_VALUE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    public static class Body {
        @dorreTo.bj44e32_retree_2("")
        public List<String> tags;
        @dorreTo.bj44e32_retree_2("")
        public int level;
        @dorreTo.bj44e32_retree_2("")
        public List<String> ids;
        @dorreTo.bj44e32_retree_2("")
        public nDdP42x_retree_2.DeviceInfo device = new nDdP42x_retree_2.DeviceInfo();
        @dorreTo.bj44e32_retree_2("")
        public int code;
        @dorreTo.bj44e32_retree_2("")
        public boolean enabled;
        @dorreTo.bj44e32_retree_2("")
        public nDdP42x_retree_2.SessionInfo session = new nDdP42x_retree_2.SessionInfo();
        @dorreTo.bj44e32_retree_2("")
        public String label;
        @dorreTo.bj44e32_retree_2("")
        public boolean flagA;
        @dorreTo.bj44e32_retree_2("")
        public boolean flagB;
        @dorreTo.bj44e32_retree_2("")
        public String appName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        @dorreTo.bj44e32_retree_2("")
        public String name;
        @dorreTo.bj44e32_retree_2("")
        public ResultInfo result;
    }

    public static class DeviceInfo {
        @dorreTo.bj44e32_retree_2("")
        public String locale;
        @dorreTo.bj44e32_retree_2("")
        public String model;
        @dorreTo.bj44e32_retree_2("")
        public String name;
        @dorreTo.bj44e32_retree_2("")
        public int width;
        @dorreTo.bj44e32_retree_2("")
        public int level;
        @dorreTo.bj44e32_retree_2("")
        public String language;
        @dorreTo.bj44e32_retree_2("")
        public String network;
        @dorreTo.bj44e32_retree_2("")
        public String timezone;
        @dorreTo.bj44e32_retree_2("")
        public String carrier;
        @dorreTo.bj44e32_retree_2("")
        public int density;
        @dorreTo.bj44e32_retree_2("")
        public String brand;
        @dorreTo.bj44e32_retree_2("")
        public int height;
        @dorreTo.bj44e32_retree_2("")
        public String osVersion;
        @dorreTo.bj44e32_retree_2("")
        public String appName;
    }

    public static class SessionInfo {
        @dorreTo.bj44e32_retree_2("")
        public String sessionId;
        @dorreTo.bj44e32_retree_2("")
        public String platform;
        @dorreTo.bj44e32_retree_2("")
        public String region;
        @dorreTo.bj44e32_retree_2("")
        public int version;
        @dorreTo.bj44e32_retree_2("")
        public String token;
        @dorreTo.bj44e32_retree_2("")
        public Map<String, String> extras;
        @dorreTo.bj44e32_retree_2("")
        public String key;
    }

    public static class ResultInfo {
        @dorreTo.bj44e32_retree_2("")
        public String key;
        @dorreTo.bj44e32_retree_2("")
        public boolean success;
    }
}
