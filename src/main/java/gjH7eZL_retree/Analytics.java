package gjH7eZL_retree;

/** Event logging through the same calls as lanveFen.AnalyticsHelper. */
public class Analytics extends lanveFen.AnalyticsHelper {
}
