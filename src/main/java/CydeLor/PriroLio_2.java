package CydeLor;

public class PriroLio_2 {

    public String id;

    public String title;

    public String eyleoxX_retree;

    public String type;

    public String kPQJRmo_retree;

    public String url = "";// 图标广告的跳转地址

    public String HpqlHhq_retree;

    public long zfZb7PA_retree;

    public long timeInterval;

    public int dailyMax;

}
