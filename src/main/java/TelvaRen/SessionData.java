/*
 * Holds five public fields, name, version, count, value and tag, each annotated with FieldAlias.
 */
package TelvaRen;

import dorreTo.FieldAlias;

public class SessionData {
    @FieldAlias("")
    public String name;
    @FieldAlias("")
    public int version;
    @FieldAlias("")
    public int count;
    @FieldAlias("")
    public String value;
    @FieldAlias("")
    public String tag;
}
