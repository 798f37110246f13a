/*
 * Describes an API response whose payload is an Entry, a flat record of display, ordering, version
 * and region values that nests a Download, a Meta, a ConfigResponse.Data and a
 * SettingsResponse.Options. Each field is public and carries a FieldName annotation, so the
 * classes are filled and read field by field and hold no logic of their own.
 */
package selbeTro;

import java.util.Map;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class AssetResponse extends ApiResponse<AssetResponse.Entry> {
    /**
     * Payload record; the numeric and boolean fields start at Java's defaults of 0 and false until
     * something assigns them.
     */
    public static class Entry {

        @FieldName("")
        public Map<String, Object> extras;
        @FieldName("")
        public String category;
        @FieldName("")
        public ConfigResponse.Data config;
        @FieldName("")
        public int priority;
        @FieldName("")
        public String slug;
        @FieldName("")
        public Object payload;
        @FieldName("")
        public String thumbnail;
        @FieldName("")
        public Meta meta;
        @FieldName("")
        public int minVersion;
        @FieldName("")
        public int maxVersion;
        @FieldName("")
        public int sortOrder;
        @FieldName("")
        public String region;
        @FieldName("")
        public boolean enabled;
        @FieldName("")
        public Download download;
        @FieldName("")
        public int rank;
        @FieldName("")
        public int weight;
        @FieldName("")
        public float scale;
        @FieldName("")
        public Object value;
        @FieldName("")
        public String iconUrl;
        @FieldName("")
        public String color;
        @FieldName("")
        public String title;
        @FieldName("")
        public String subtitle;
        @FieldName("")
        public String hint;
        @FieldName("")
        public Object extra;
        @FieldName("")
        public int level;
        @FieldName("")
        public String tag;
        /**
         * The explicit null initialisers match Java's default for reference fields and change
         * nothing.
         */
        @FieldName("")
        public SettingsResponse.Options options = null;
        @FieldName("")
        public String note = null;
    }

    /**
     * File delivery details for an entry, holding a location, a file name, two integrity strings
     * and force, compressed and enabled flags.
     */
    public static class Download {
        @FieldName("")
        public boolean force;
        @FieldName("")
        public String path;
        @FieldName("")
        public String fileName;
        @FieldName("")
        public boolean compressed;
        @FieldName("")
        public String checksum;
        @FieldName("")
        public String md5;
        @FieldName("")
        public boolean enabled;
        @FieldName("")
        public String url;
    }

    /**
     * Title, label and integer width and height attached to an entry.
     */
    public static class Meta {
        @FieldName("")
        public String title;
        @FieldName("")
        public int width;
        @FieldName("")
        public int height;
        @FieldName("")
        public String label;
    }
}
