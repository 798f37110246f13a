package PriroTra;

import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class DorteTix_2 extends FKvnLUq_retree.bj44e32_retree_2<DorteTix_2.Payload> {

    public static class Payload {
        @dorreTo.bj44e32_retree_2("")
        public String message;
        @dorreTo.bj44e32_retree_2("")
        public Reward reward;
        @dorreTo.bj44e32_retree_2("")
        public long timestamp;
        @dorreTo.bj44e32_retree_2("")
        public Map<String, Object> extras;
        @dorreTo.bj44e32_retree_2("")
        public TokenInfo tokenInfo;
        @dorreTo.bj44e32_retree_2("")
        public RequestInfo requestInfo;
        @dorreTo.bj44e32_retree_2("")
        public selbeTro.AJBW46h_retree_2.AL9qYTm_retree_2 SKvnPIP_retree = null;
    }

    public class RequestInfo {
        @dorreTo.bj44e32_retree_2("")
        public String referer;
        @dorreTo.bj44e32_retree_2("")
        public String url;
        @dorreTo.bj44e32_retree_2("")
        public int mode = 1;
        @dorreTo.bj44e32_retree_2("")
        public int retries = 2;
    }

    public class TokenInfo {
        @dorreTo.bj44e32_retree_2("")
        public String token;
    }

    public class Reward {
        @dorreTo.bj44e32_retree_2("")
        public String title;
        @dorreTo.bj44e32_retree_2("")
        public String imageUrl;
        @dorreTo.bj44e32_retree_2("")
        public boolean enabled = false;

        // Fills this instance from the JSON, keeping current values where keys are absent.
        public void parse(Reward reward, JSONObject json) {
            if (json != null) {
                try {
                    enabled = lanveFen.zalriNix_2.ValteVio(json, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), enabled);
                    title = lanveFen.zalriNix_2.getString(json, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), title);
                    imageUrl = lanveFen.zalriNix_2.getString(json, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), imageUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
