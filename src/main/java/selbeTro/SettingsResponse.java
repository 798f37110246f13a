/*
 * Models a settings response whose Holder carries one Options object, which holds a list of Token
 * entries plus a flag, a label, a count limit and two float values. Options.merge folds another
 * Options, and optionally a raw JSONObject, into the current one, copying only values the other
 * side set away from their sentinel defaults. A Token's identity rests on its id alone, and its
 * validity on a seconds value compared with a value from galsafen.bj44e32_retree_2.
 */
package selbeTro;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import AJBW46h_retree.Codec;
import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class SettingsResponse extends ApiResponse<SettingsResponse.Holder> {
    public class Holder {
        @FieldName("")
        public Options uHnCaiO_retree;
    }

    /**
     * The initial values act as "not set" markers that merge checks before copying anything.
     */
    public class Options {

        @FieldName("")
        public boolean ZYyjqSb_retree;
        @FieldName("")
        public String label;
        @FieldName("")
        public List<Token> r8r24ct_retree;
        /**
         * Integer.MIN_VALUE means no limit was supplied, so merge copies a value only when it
         * differs from this.
         */
        @FieldName("")
        public int maxTokens = Integer.MIN_VALUE;
        @FieldName("")
        public float ratio = 0;
        @FieldName("")
        public float BbxjCCd_retree = -1;

        /**
         * Other must not be null. Fields change only when other holds a non-sentinel value: the
         * token list when not null, maxTokens when not Integer.MIN_VALUE, ratio when not 0, and
         * BbxjCCd_retree when 0 or above. So an other with ratio 0 leaves this ratio untouched.
         */
        public void merge(Options other, JSONObject json) {
            if (other.r8r24ct_retree != null) {
                r8r24ct_retree = other.r8r24ct_retree;
            }

            if (other.maxTokens != Integer.MIN_VALUE) {
                maxTokens = other.maxTokens;
            }

            if (other.ratio != 0) {
                ratio = other.ratio;
            }

            // A raw JSON object takes precedence over the other options' flag.
            if (json != null) try {
                // When json is given, the flag is read from it whether true or false, and other's
                // flag is ignored. A missing key or non-boolean value makes getBoolean throw
                // JSONException, whose trace is printed, and the flag is left as it was.
                boolean tracking = json.getBoolean(Codec.decode(new byte[0], ""));
                if (tracking != ZYyjqSb_retree) {
                    ZYyjqSb_retree = tracking;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } else if (!ZYyjqSb_retree) {
                if (other.ZYyjqSb_retree != ZYyjqSb_retree) {
                    ZYyjqSb_retree = other.ZYyjqSb_retree;
                }
            }

            // A value of 0 counts as set here, unlike ratio; only the default of -1 or any
            // negative value is skipped.
            if (other.BbxjCCd_retree >= 0) {
                BbxjCCd_retree = other.BbxjCCd_retree;
            }
        }
    }

    public class Token {
        @FieldName("")
        public String aic0pND_retree;
        @FieldName("")
        public int count;
        @FieldName("")
        public String id;
        @FieldName("")
        public String name;
        @FieldName("")
        public int s5RLgA7_retree;

        // s5RLgA7_retree is in seconds; zero means the token never expires.
        public boolean isValid() {
            // The 1000L literal widens the product to long before multiplying, so large second
            // counts do not overflow int; for example, 5 becomes 5000.
            return s5RLgA7_retree == 0 || s5RLgA7_retree * 1000L > galsafen.bj44e32_retree_2.FJS4dKM_retree().Zx8yvd2_retree();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            Token that = (Token) obj;
            // Equality compares ids only, so two tokens with different counts or names but the
            // same id are equal, and two tokens with null ids are also equal.
            return TextUtils.equals(that.id, id);
        }

        @Override
        public int hashCode() {
            // Matches equals: a null id hashes to 0, and equal ids give equal hashes, so Token
            // works as a set or map key.
            return id != null ? id.hashCode() : 0;
        }
    }
}
