package pelroFen;

import obsaRel.CollectSwitch;

import org.json.JSONObject;

public class AdRevenueItem extends JsonItem{
	String impressionId;
	String sdkType;
	String placement;
	String currency;
	String revenueType;
	double revenue;
	String networkName;
	String network3rdAdUnitId;
	String network3rdRevenueType;
	String packageName;
	boolean vpn;
	String customKey;
	String customValue;

	public AdRevenueItem(String impressionId, String sdkType, String placement, String currency,String revenueType,double revenue)
	{
		super();
		this.impressionId = impressionId;
		this.sdkType = sdkType;
		this.placement = placement;
		this.currency = currency;
		this.revenueType = revenueType;
		this.revenue = revenue;
	}

	public AdRevenueItem(String impressionId, String sdkType, String placement, String currency,String revenueType,double revenue,String networkName,String network3rdAdUnitId,String network3rdRevenueType,String packageName)
	{
		super();
		this.impressionId = impressionId;
		this.sdkType = sdkType;
		this.placement = placement;
		this.currency = currency;
		this.revenueType = revenueType;
		this.revenue = revenue;
		this.networkName = networkName;
		this.network3rdAdUnitId = network3rdAdUnitId;
		this.network3rdRevenueType = network3rdRevenueType;
		this.packageName = packageName;
		if(CollectSwitch.enabled)
		{
			this.vpn = lanveFen.CommonUtils.isVPN();
		}
	}
   public AdRevenueItem(String impressionId, String sdkType, String placement, String currency,String revenueType,double revenue,String networkName,String network3rdAdUnitId,String network3rdRevenueType,String packageName,String customKey,String customValue)
	{
		super();
		this.impressionId = impressionId;
		this.sdkType = sdkType;
		this.placement = placement;
		this.currency = currency;
		this.revenueType = revenueType;
		this.revenue = revenue;
		this.networkName = networkName;
		this.network3rdAdUnitId = network3rdAdUnitId;
		this.network3rdRevenueType = network3rdRevenueType;
		this.packageName = packageName;
		this.customKey = customKey;
		this.customValue = customValue;
		if(CollectSwitch.enabled)
		{
			this.vpn = lanveFen.CommonUtils.isVPN();
		}
	}
	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try
		{
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), impressionId);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), sdkType);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), placement);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), currency);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), revenueType);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), revenue);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), networkName);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), network3rdAdUnitId);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), network3rdRevenueType);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), packageName);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), customKey);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), customValue);
			if(CollectSwitch.enabled)
			{
				json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), vpn);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return json;
	}

}
