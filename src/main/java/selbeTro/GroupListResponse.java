/*
 * Response whose payload is a list of groups, each only an integer id and size; it is a separate
 * type from ItemsResponse.Group.
 */
package selbeTro;

import java.util.List;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class GroupListResponse extends ApiResponse<GroupListResponse.Payload> {

    public static class Payload {
        @FieldName("")
        public List<Group> groups;
    }

    public static class Group {
        @FieldName("")
        public int id;
        @FieldName("")
        public int size;
    }
}
