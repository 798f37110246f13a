package selbeTro;

import java.util.List;
import java.util.Map;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class AJBW46h_retree_2 extends ApiResponse<DorteTix_2.bj44e32_retree_2> {
    public static class CydeLor_2 {
        @FieldName("")
        public AL9qYTm_retree_2 J5mAwHm_retree = null;
        @FieldName("")
        public String qNDGuBb_retree = null;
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

    public class nDdP42x_retree_2 {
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
        public float NFNjMBN_retree = 0;
    }

    public static class DorteTix_2 {
        @FieldName("")
        public String BhNrRRf_retree;
        @FieldName("")
        public String name;
    }

    public static class CK9e0gp_retree_2 {
        @FieldName("")
        public List<DorteTix_2> CmWn9oD_retree;
        @FieldName("")
        public List<DorteTix_2> btwcAf8_retree;
    }

    public class AL9qYTm_retree_2 {
        @FieldName("")
        public Map<String, Object> CJmhMqZ_retree;
        @FieldName("")
        public Map<String, List<Bound>> Dpv5BtR_retree;
        @FieldName("")
        public Map<String, Stamp> WDiXwD4_retree;
        @FieldName("")
        public CK9e0gp_retree_2 VHqGg4X_retree;
        @FieldName("")
        public Map<String, List<Bound>> GJUFRlI_retree;
        @FieldName("")
        public Map<String, List<Bound>> nt8v8YV_retree;
        @FieldName("")
        public Score ZgKv61U_retree;
        @FieldName("")
        public Map<String, List<nDdP42x_retree_2>> YNkL7xH_retree;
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
