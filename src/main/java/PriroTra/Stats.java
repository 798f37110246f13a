/*
 * Binds FKvnLUq_retree.Reply to Stat, an inner class with no fields.
 */
package PriroTra;

@SuppressWarnings("unused")
public class Stats extends FKvnLUq_retree.Reply<Stats.Stat> {

    public class Stat {
    }
}
