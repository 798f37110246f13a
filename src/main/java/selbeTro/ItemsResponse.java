/*
 * Response whose Result holds an integer status and a list of groups. Each group has an id, a
 * ConfigResponse.Stamp with a count and a long timestamp, and a list of items made of key, value
 * and name strings.
 */
package selbeTro;

import java.util.List;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class ItemsResponse extends ApiResponse<ItemsResponse.Result> {

    public static class Item {
        @FieldName("")
        public String key;
        @FieldName("")
        public String value;
        @FieldName("")
        public String name;
    }

    public static class Group {
        /**
         * Stamp is an inner class of ConfigResponse, so any Stamp stored here carries an enclosing
         * ConfigResponse.
         */
        @FieldName("")
        public ConfigResponse.Stamp stamp;
        @FieldName("")
        public List<Item> items;
        @FieldName("")
        public int id;
    }

    public static class Result {
        @FieldName("")
        public List<Group> groups;
        @FieldName("")
        public int status;
    }

}
