package selbeTro;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import AJBW46h_retree.Codec;
import TltmmMg_retree.ApiResponse;
import galsafen.Clock;
import dorreTo.FieldName;

public class SettingsResponse extends ApiResponse<SettingsResponse.Holder> {
    public class Holder {
        @FieldName("")
        public Options options;
    }

    public class Options {

        @FieldName("")
        public boolean enabled;
        @FieldName("")
        public String label;
        @FieldName("")
        public List<Token> tokens;
        @FieldName("")
        public int maxTokens = Integer.MIN_VALUE;
        @FieldName("")
        public float ratio = 0;
        @FieldName("")
        public float threshold = -1;

        public void merge(Options other, JSONObject json) {
            if (other.tokens != null) {
                tokens = other.tokens;
            }

            if (other.maxTokens != Integer.MIN_VALUE) {
                maxTokens = other.maxTokens;
            }

            if (other.ratio != 0) {
                ratio = other.ratio;
            }

            // A raw JSON object takes precedence over the other options' flag.
            if (json != null) try {
                boolean tracking = json.getBoolean(Codec.decode(new byte[0], ""));
                if (tracking != enabled) {
                    enabled = tracking;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } else if (!enabled) {
                if (other.enabled != enabled) {
                    enabled = other.enabled;
                }
            }

            if (other.threshold >= 0) {
                threshold = other.threshold;
            }
        }
    }

    public class Token {
        @FieldName("")
        public String hash;
        @FieldName("")
        public int count;
        @FieldName("")
        public String id;
        @FieldName("")
        public String name;
        @FieldName("")
        public int expiresIn;

        // expiresIn is in seconds; zero means the token never expires.
        public boolean isValid() {
            return expiresIn == 0 || expiresIn * 1000L > Clock.getInstance().currentTimeMillis();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            Token that = (Token) obj;
            return TextUtils.equals(that.id, id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }
}
