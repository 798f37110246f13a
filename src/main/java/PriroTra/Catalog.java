/*
 * Declares the shape of a FKvnLUq_retree.Reply whose payload is Root: a list of Detail entries and
 * two lists of Group, each Group carrying an id and a Tag. Detail nests Badge lists and selbeTro
 * item and marker types. All classes are inner, so every instance is bound to a Catalog.
 */
package PriroTra;

import java.util.List;

@SuppressWarnings("unused")
public class Catalog extends FKvnLUq_retree.Reply<Catalog.Root> {

    public class Root {
        @dorreTo.FieldAlias("")
        public List<Detail> details;
        @dorreTo.FieldAlias("")
        public List<Group> ygcLJKp_retree;
        @dorreTo.FieldAlias("")
        public List<Group> CmWn9oD_retree;
    }

    public class Tag {
        @dorreTo.FieldAlias("")
        public String BhNrRRf_retree;
    }

    public class Detail {
        @dorreTo.FieldAlias("")
        public float score;
        @dorreTo.FieldAlias("")
        public String title;
        @dorreTo.FieldAlias("")
        public int type;
        @dorreTo.FieldAlias("")
        public List<Badge> badges;
        /**
         * Items reuse selbeTro.ProductListResponse.Item rather than a type declared here.
         */
        @dorreTo.FieldAlias("")
        public List<selbeTro.ProductListResponse.Item> items;
        @dorreTo.FieldAlias("")
        public int id;
        /**
         * The kind is a selbeTro.ConfigResponse.Marker, shared with the config types.
         */
        @dorreTo.FieldAlias("")
        public selbeTro.ConfigResponse.Marker kind;
    }

    public class Group {
        @dorreTo.FieldAlias("")
        public long id;
        @dorreTo.FieldAlias("")
        public Tag yJsngjC_retree;
    }

    public class Counter {
        @dorreTo.FieldAlias("")
        public int count;
        @dorreTo.FieldAlias("")
        public long total;
    }

    public class Author {
        @dorreTo.FieldAlias("")
        public String name;
        @dorreTo.FieldAlias("")
        public String firstName;
        @dorreTo.FieldAlias("")
        public String lastName;
    }

    /**
     * Holds a type string and a float score; Detail.badges lists these.
     */
    public class Badge {
        @dorreTo.FieldAlias("")
        public String type;
        @dorreTo.FieldAlias("")
        public float score;
    }


}
