/*
 * Response whose payload gives a version name and code, an integer status and a type string.
 */
package selbeTro;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class VersionResponse extends ApiResponse<VersionResponse.Version> {

    public static class Version {
        @FieldName("")
        public String versionName;
        @FieldName("")
        public int versionCode;
        @FieldName("")
        public int status;
        @FieldName("")
        public String type;
    }
}
