package obsaRel;

/** The prefs and misc helper (lanveFen.bj44e32_retree_2) under the name the analytics code calls. */
public class AL9qYTm_retree_2 extends lanveFen.bj44e32_retree_2 {
}
