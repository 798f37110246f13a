package obsaRel;

/**
 * 采集开关
 */
public class CollectSwitch {
    public static boolean enabled;
}
