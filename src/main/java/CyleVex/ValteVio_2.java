package CyleVex;

import dorreTo.FieldAlias;

import java.util.List;

public class ValteVio_2 {
    @FieldAlias("")
    public String code;

    @FieldAlias("")
    public List<AJBW46h_retree_2> zNtEZGc_retree;

    @FieldAlias("")
    public List<AJBW46h_retree_2> items;

    @FieldAlias("")
    public long id;

    public class AJBW46h_retree_2 {
        @FieldAlias("")
        public String BhNrRRf_retree;

        @FieldAlias("")
        public long jk6jyY8_retree;

        @FieldAlias("")
        public long id;

        @FieldAlias("")
        public String aic0pND_retree;

        @FieldAlias("")
        public String Xst4fxF_retree;

        @FieldAlias("")
        public String f1DW0Ml_retree;
    }
}
