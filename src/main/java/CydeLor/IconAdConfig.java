/*
 * Plain holder for one icon ad's parsed settings; IconAdManager.parseConfig fills it and uses -1
 * for a missing delay, interval or cap.
 */
package CydeLor;

public class IconAdConfig {

    public String id;

    public String title;

    public String description;

    public String type;

    public String urlType;

    public String url = "";// 图标广告的跳转地址

    public String extra;

    public long delay;

    public long timeInterval;

    public int dailyMax;

}
