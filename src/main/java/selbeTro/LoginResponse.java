package selbeTro;

import java.util.Map;

import TltmmMg_retree.ApiResponse;

/** The login payload of the JSON socket: the user's ids, the remote config and the key config. */
public class LoginResponse extends ApiResponse<LoginResponse.Data> {

    /** The login data. */
    public static class Data {
        /** The user id. */
        public String HUazIkz_retree;
        /** The device key, kept in the prefs on the first login. */
        public String KllRGId_retree;
        /** The remote config. */
        public selbeTro.ConfigResponse.Data J5mAwHm_retree;
        /** The remote config's label. */
        public String aSXXgEn_retree;
        /** The key config. */
        public KeyConfig Kne4dVA_retree;
        /** The client config handed to the game as JSON. */
        public Map<String, Object> B3OoM3T_retree;
        /** The numeric user id, the token and the switch settings (eltaVio.SelteRaConfigStore). */
        public long version;
        public String token;
        public selbeTro.SettingsResponse.Holder settings;
        /** The country of the user's IP, as the server saw it (SolriVel.SdkCore.getIpCountry). */
        public String country;
    }

    /** The key config: its mode and the encoded key. */
    public static class KeyConfig {
        public String qNDGuBb_retree;
        public String D1LpS6F_retree;
    }

    /** Told about the user's login state (valviNix.UserState keeps it). */
    public interface Listener {
    }
}
