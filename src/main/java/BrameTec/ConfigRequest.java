/*
 * Defines a message whose payload is a Body of request settings with nested DeviceInfo,
 * SessionInfo and ResultInfo records. The constructor sets the inherited type field from a decoded
 * string and assigns a fresh Body to data, so the payload is never null right after construction.
 * Every field carries a dorreTo.FieldAlias annotation, here with an empty alias, and the nested
 * records are plain public holders with no logic.
 */
package BrameTec;

import java.util.List;
import java.util.Map;

public class ConfigRequest extends TltmmMg_retree.DataMessage<ConfigRequest.Body> {
    public ConfigRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new ConfigRequest.Body();
    }

    /**
     * Public, static and not final, so any code can reassign it after it is decoded once when the
     * class loads.
     */
    public static String DEFAULT_VALUE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    /**
     * device and session start as empty objects, so writes such as body.device.model need no null
     * check; tags, ids, result, label and name start null, and appName starts from a decoded
     * string.
     */
    public static class Body {
        @dorreTo.FieldAlias("")
        public List<String> tags;
        @dorreTo.FieldAlias("")
        public int level;
        @dorreTo.FieldAlias("")
        public List<String> ids;
        @dorreTo.FieldAlias("")
        public ConfigRequest.DeviceInfo device = new ConfigRequest.DeviceInfo();
        @dorreTo.FieldAlias("")
        public int code;
        @dorreTo.FieldAlias("")
        public boolean enabled;
        @dorreTo.FieldAlias("")
        public ConfigRequest.SessionInfo session = new ConfigRequest.SessionInfo();
        @dorreTo.FieldAlias("")
        public String label;
        @dorreTo.FieldAlias("")
        public boolean flagA;
        @dorreTo.FieldAlias("")
        public boolean flagB;
        @dorreTo.FieldAlias("")
        public String appName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        @dorreTo.FieldAlias("")
        public String name;
        @dorreTo.FieldAlias("")
        public ResultInfo result;
    }

    /**
     * Plain holder for device and display details; the int fields default to 0 and the strings to
     * null until set.
     */
    public static class DeviceInfo {
        @dorreTo.FieldAlias("")
        public String locale;
        @dorreTo.FieldAlias("")
        public String model;
        @dorreTo.FieldAlias("")
        public String name;
        @dorreTo.FieldAlias("")
        public int width;
        @dorreTo.FieldAlias("")
        public int level;
        @dorreTo.FieldAlias("")
        public String language;
        @dorreTo.FieldAlias("")
        public String network;
        @dorreTo.FieldAlias("")
        public String timezone;
        @dorreTo.FieldAlias("")
        public String carrier;
        @dorreTo.FieldAlias("")
        public int density;
        @dorreTo.FieldAlias("")
        public String brand;
        @dorreTo.FieldAlias("")
        public int height;
        @dorreTo.FieldAlias("")
        public String osVersion;
        @dorreTo.FieldAlias("")
        public String appName;
    }

    /**
     * Session details; extras starts null, so a map must be assigned before any put.
     */
    public static class SessionInfo {
        @dorreTo.FieldAlias("")
        public String sessionId;
        @dorreTo.FieldAlias("")
        public String platform;
        @dorreTo.FieldAlias("")
        public String region;
        @dorreTo.FieldAlias("")
        public int version;
        @dorreTo.FieldAlias("")
        public String token;
        @dorreTo.FieldAlias("")
        public Map<String, String> extras;
        @dorreTo.FieldAlias("")
        public String key;
    }

    /**
     * Holds a key and a success flag; success defaults to false until set.
     */
    public static class ResultInfo {
        @dorreTo.FieldAlias("")
        public String key;
        @dorreTo.FieldAlias("")
        public boolean success;
    }
}
