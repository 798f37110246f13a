package BriviNix;

public class ReportKeys {
    public static final String reportErrorKey = AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, "");
}
