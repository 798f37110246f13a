/*
 * Request body describing the client app and device: app identity and version, language, country,
 * creation time, user agent, device id and carrier, plus a nested Config and a nested Hardware
 * block. Each field carries a FieldAlias annotation. Only retries, key and secret have explicit
 * initial values, and every other field keeps its Java default until set.
 */
package valvoBex;

import java.util.List;

public class DeviceInfo extends FKvnLUq_retree.Request {
        @dorreTo.FieldAlias("")
            public String appId;

        @dorreTo.FieldAlias("")
            public boolean enabled;

        @dorreTo.FieldAlias("")
            public String appVersion;

        @dorreTo.FieldAlias("")
            public Config config;

        @dorreTo.FieldAlias("")
            public int versionCode;

        @dorreTo.FieldAlias("")
            public String lang;

        @dorreTo.FieldAlias("")
            public String country;

        @dorreTo.FieldAlias("")
            public long createdAt;

        @dorreTo.FieldAlias("")
            public Hardware hardware;

        @dorreTo.FieldAlias("")
            public String userAgent;

        @dorreTo.FieldAlias("")
            public String deviceId;

        @dorreTo.FieldAlias("")
            public String carrier;

        /**
         * Set to 0 explicitly, matching the default that versionCode, createdAt and the Hardware
         * ints also get; enabled defaults to false.
         */
        @dorreTo.FieldAlias("")
            public int retries = 0;

        @dorreTo.FieldAlias("")
            public String key = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

        @dorreTo.FieldAlias("")
            public String secret = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

        /**
         * Repeats appId, userAgent and deviceId from the outer class as separate fields, and
         * nothing here copies values between them, so each must be set on its own.
         */
        public static class Config {
            @dorreTo.FieldAlias("")
                public String region;

            @dorreTo.FieldAlias("")
                public String appId;

            @dorreTo.FieldAlias("")
                public String userAgent;

            @dorreTo.FieldAlias("")
                public String deviceId;
        }

        /**
         * Screen size is held as two separate ints, and tags is a List that stays null until
         * assigned.
         */
        public static class Hardware {
            @dorreTo.FieldAlias("")
                public int ramMb;

            @dorreTo.FieldAlias("")
                public String brand;

            @dorreTo.FieldAlias("")
                public int screenWidth;

            @dorreTo.FieldAlias("")
                public List<String> tags;

            @dorreTo.FieldAlias("")
                public String serial;

            @dorreTo.FieldAlias("")
                public String abi;

            @dorreTo.FieldAlias("")
                public int screenHeight;

            @dorreTo.FieldAlias("")
                public String manufacturer;

            @dorreTo.FieldAlias("")
                public String model;

            @dorreTo.FieldAlias("")
                public String network;

            @dorreTo.FieldAlias("")
                public String os;
        }
    }
