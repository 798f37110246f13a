/*
 * A FKvnLUq_retree.Reply whose payload type, Option, declares no fields.
 */
package PriroTra;

@SuppressWarnings("unused")
public class Settings extends FKvnLUq_retree.Reply<Settings.Option> {
    public class Option {
    }
}
