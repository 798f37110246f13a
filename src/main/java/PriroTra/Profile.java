/*
 * A FKvnLUq_retree.Reply typed on Avatar, an inner class with no fields.
 */
package PriroTra;

@SuppressWarnings("unused")
public class Profile extends FKvnLUq_retree.Reply<Profile.Avatar> {

    public class Avatar {
    }
}
