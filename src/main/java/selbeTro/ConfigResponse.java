/*
 * Holds the nested value types shared by several responses, while its own payload type is
 * SettingsResponse.Holder. Other files reuse them: AssetResponse.Entry holds a Data, and
 * ItemsResponse.Group holds a Stamp.
 */
package selbeTro;

import java.util.List;
import java.util.Map;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class ConfigResponse extends ApiResponse<SettingsResponse.Holder> {
    /**
     * Static, so it can be created without a ConfigResponse, but the Data it points to still needs
     * one.
     */
    public static class Wrapper {
        @FieldName("")
        public Data J5mAwHm_retree = null;
        @FieldName("")
        public String qNDGuBb_retree = null;
    }

    /**
     * Range, Section, Marker, Bound, Stamp, Score and Data are non-static inner classes, so each
     * instance keeps a reference to an enclosing ConfigResponse and cannot be built from a static
     * context without one.
     */
    public class Range {
        @FieldName("")
        public int start;
        @FieldName("")
        public int end;
        @FieldName("")
        public String label;
        @FieldName("")
        public String id;
    }

    public class Section {
        @FieldName("")
        public int page;
        @FieldName("")
        public int revision;
        /**
         * Section lists its own Range objects, so its ranges share the same enclosing
         * ConfigResponse requirement.
         */
        @FieldName("")
        public List<Range> ranges;
        @FieldName("")
        public String id;
    }

    public class Marker {
        @FieldName("")
        public int position;
        @FieldName("")
        public int revision;
        @FieldName("")
        public String label;
    }

    public class Bound {
        @FieldName("")
        public int start;
        @FieldName("")
        public int end;
        @FieldName("")
        public String label;
    }

    public class Stamp {
        @FieldName("")
        public int count;
        @FieldName("")
        public long timestamp;
    }

    public class Score {
        /**
         * Starts at 0 rather than leaving the value to whatever fills the object.
         */
        @FieldName("")
        public float NFNjMBN_retree = 0;
    }

    public static class Label {
        @FieldName("")
        public String BhNrRRf_retree;
        @FieldName("")
        public String name;
    }

    /**
     * Two parallel lists of Label entries, each a pair of strings.
     */
    public static class Changes {
        @FieldName("")
        public List<Label> CmWn9oD_retree;
        @FieldName("")
        public List<Label> btwcAf8_retree;
    }

    /**
     * Central data block made mostly of maps keyed by string, mapping to lists of Bound or Marker,
     * to Stamp objects, to nested string maps or to raw objects, plus a Changes, a Score and a
     * version string.
     */
    public class Data {
        @FieldName("")
        public Map<String, Object> CJmhMqZ_retree;
        @FieldName("")
        public Map<String, List<Bound>> Dpv5BtR_retree;
        @FieldName("")
        public Map<String, Stamp> WDiXwD4_retree;
        @FieldName("")
        public Changes VHqGg4X_retree;
        @FieldName("")
        public Map<String, List<Bound>> GJUFRlI_retree;
        @FieldName("")
        public Map<String, List<Bound>> nt8v8YV_retree;
        @FieldName("")
        public Score ZgKv61U_retree;
        @FieldName("")
        public Map<String, List<Marker>> YNkL7xH_retree;
        @FieldName("")
        public String version;
        @FieldName("")
        public Map<String, Map<String, String>> Gj9vVcg_retree = null;
        @FieldName("")
        public List<Map<String, Object>> LWOLU5U_retree = null;
        @FieldName("")
        public Map<String, Object> EF4wxhq_retree = null;
        @FieldName("")
        public Map<String, Object> EU8vxf6_retree = null;
        @FieldName("")
        public Map<String, Object> defaults = null;
        @FieldName("")
        public Map<String, Object> VvC446G_retree = null;
    }
}
