package gjH7eZL_retree;

/** The analytics helper (lanveFen.AnalyticsHelper) under the name the analytics code calls. */
public class AJBW46h_retree_2 extends lanveFen.AnalyticsHelper {
}
