package obsaRel;

/**
 * 采集开关
 */
public class TeltaRio_2 {
    public static boolean AjsjULx_retree;
}
