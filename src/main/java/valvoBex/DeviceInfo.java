package valvoBex;

import java.util.List;

public class DeviceInfo extends FKvnLUq_retree.AJBW46h_retree_2 {
        @dorreTo.bj44e32_retree_2("")
            public String appId;

        @dorreTo.bj44e32_retree_2("")
            public boolean enabled;

        @dorreTo.bj44e32_retree_2("")
            public String appVersion;

        @dorreTo.bj44e32_retree_2("")
            public Config config;

        @dorreTo.bj44e32_retree_2("")
            public int versionCode;

        @dorreTo.bj44e32_retree_2("")
            public String lang;

        @dorreTo.bj44e32_retree_2("")
            public String country;

        @dorreTo.bj44e32_retree_2("")
            public long createdAt;

        @dorreTo.bj44e32_retree_2("")
            public Hardware hardware;

        @dorreTo.bj44e32_retree_2("")
            public String userAgent;

        @dorreTo.bj44e32_retree_2("")
            public String deviceId;

        @dorreTo.bj44e32_retree_2("")
            public String carrier;

        @dorreTo.bj44e32_retree_2("")
            public int retries = 0;

        @dorreTo.bj44e32_retree_2("")
            public String key = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

        @dorreTo.bj44e32_retree_2("")
            public String secret = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

        public static class Config {
            @dorreTo.bj44e32_retree_2("")
                public String region;

            @dorreTo.bj44e32_retree_2("")
                public String appId;

            @dorreTo.bj44e32_retree_2("")
                public String userAgent;

            @dorreTo.bj44e32_retree_2("")
                public String deviceId;
        }

        public static class Hardware {
            @dorreTo.bj44e32_retree_2("")
                public int ramMb;

            @dorreTo.bj44e32_retree_2("")
                public String brand;

            @dorreTo.bj44e32_retree_2("")
                public int screenWidth;

            @dorreTo.bj44e32_retree_2("")
                public List<String> tags;

            @dorreTo.bj44e32_retree_2("")
                public String serial;

            @dorreTo.bj44e32_retree_2("")
                public String abi;

            @dorreTo.bj44e32_retree_2("")
                public int screenHeight;

            @dorreTo.bj44e32_retree_2("")
                public String manufacturer;

            @dorreTo.bj44e32_retree_2("")
                public String model;

            @dorreTo.bj44e32_retree_2("")
                public String network;

            @dorreTo.bj44e32_retree_2("")
                public String os;
        }
    }
