/*
 * Declares the typed payload of a FKvnLUq_retree.Reply: Payload groups a message, a timestamp, an
 * extras map and nested reward, token, request and selbeTro config objects, each field tagged with
 * dorreTo.FieldAlias. Reward can also fill itself from a JSONObject.
 */
package PriroTra;

import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class ApiResponse extends FKvnLUq_retree.Reply<ApiResponse.Payload> {

    /**
     * Static nested, so it can be created without an ApiResponse instance, unlike the inner
     * classes below.
     */
    public static class Payload {
        @dorreTo.FieldAlias("")
        public String message;
        @dorreTo.FieldAlias("")
        public Reward reward;
        @dorreTo.FieldAlias("")
        public long timestamp;
        @dorreTo.FieldAlias("")
        public Map<String, Object> extras;
        @dorreTo.FieldAlias("")
        public TokenInfo tokenInfo;
        @dorreTo.FieldAlias("")
        public RequestInfo requestInfo;
        @dorreTo.FieldAlias("")
        public selbeTro.ConfigResponse.Data SKvnPIP_retree = null;
    }

    public class RequestInfo {
        @dorreTo.FieldAlias("")
        public String referer;
        @dorreTo.FieldAlias("")
        public String url;
        /**
         * Start values are mode 1 and retries 2; they hold until something assigns the fields.
         */
        @dorreTo.FieldAlias("")
        public int mode = 1;
        @dorreTo.FieldAlias("")
        public int retries = 2;
    }

    public class TokenInfo {
        @dorreTo.FieldAlias("")
        public String token;
    }

    public class Reward {
        @dorreTo.FieldAlias("")
        public String title;
        @dorreTo.FieldAlias("")
        public String imageUrl;
        /**
         * Stays false unless parse or another writer sets it.
         */
        @dorreTo.FieldAlias("")
        public boolean enabled = false;

        // Fills this instance from the JSON, keeping current values where keys are absent.
        public void parse(Reward reward, JSONObject json) {
            // Each read passes the current field as its fallback, so a missing key keeps the old
            // value; an exception stops the later reads but keeps the earlier assignments.
            if (json != null) {
                try {
                    enabled = lanveFen.JsonUtils.getBoolean(json, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), enabled);
                    title = lanveFen.JsonUtils.getString(json, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), title);
                    imageUrl = lanveFen.JsonUtils.getString(json, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), imageUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
