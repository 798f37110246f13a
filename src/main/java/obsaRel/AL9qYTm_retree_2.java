package obsaRel;

/** The prefs and misc helper (lanveFen.CommonUtils) under the name the analytics code calls. */
public class AL9qYTm_retree_2 extends lanveFen.CommonUtils {
}
