package selbeTro;

import java.util.List;
import java.util.Map;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class ConfigResponse extends ApiResponse<SettingsResponse.Holder> {
    public static class Wrapper {
        @FieldName("")
        public Data data = null;
        @FieldName("")
        public String label = null;
    }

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
        @FieldName("")
        public float score = 0;
    }

    public static class Label {
        @FieldName("")
        public String key;
        @FieldName("")
        public String name;
    }

    public static class Changes {
        @FieldName("")
        public List<Label> added;
        @FieldName("")
        public List<Label> removed;
    }

    public class Data {
        @FieldName("")
        public Map<String, Object> settings;
        @FieldName("")
        public Map<String, List<Bound>> bounds;
        @FieldName("")
        public Map<String, Stamp> stamps;
        @FieldName("")
        public Changes changes;
        @FieldName("")
        public Map<String, List<Bound>> lowBounds;
        @FieldName("")
        public Map<String, List<Bound>> highBounds;
        @FieldName("")
        public Score score;
        @FieldName("")
        public Map<String, List<Marker>> markers;
        @FieldName("")
        public String version;
        @FieldName("")
        public Map<String, Map<String, String>> locales = null;
        @FieldName("")
        public Map<String, Object> overrides = null;
        @FieldName("")
        public Map<String, Object> flags = null;
        @FieldName("")
        public Map<String, Object> experiments = null;
        @FieldName("")
        public Map<String, Object> defaults = null;
        @FieldName("")
        public List<Section> sections = null;
    }
}
