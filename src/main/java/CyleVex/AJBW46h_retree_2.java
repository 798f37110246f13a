package CyleVex;

import valvoBex.Envelope;

import dorreTo.FieldAlias;

import java.util.List;

public class AJBW46h_retree_2 {
    @FieldAlias("")
    public List<ValteVio_2> zNtEZGc_retree;

    @FieldAlias("")
    public Placement OvZmpcR_retree;

    @FieldAlias("")
    public int status;

    @FieldAlias("")
    public long id;

    public class ValteVio_2 {
        @FieldAlias("")
        public String BhNrRRf_retree;

        @FieldAlias("")
        public int status;

        @FieldAlias("")
        public long id;

        @FieldAlias("")
        public String aic0pND_retree;

        @FieldAlias("")
        public String Xst4fxF_retree;

        @FieldAlias("")
        public String f1DW0Ml_retree;
    }

    public class Placement {
        @FieldAlias("")
        public Envelope.Meta mSR3CsW_retree;

        @FieldAlias("")
        public String name;
    }
}
