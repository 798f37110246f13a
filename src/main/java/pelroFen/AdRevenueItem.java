package pelroFen;

import obsaRel.CollectSwitch;

import org.json.JSONObject;

public class AdRevenueItem extends JsonItem{
	String code;
	String type;
	String id;
	String name;
	String description;
	double weight;
	String address;
	String mask;
	String network;
	String gateway;
	boolean vpn;
	String label;
	String extra;

	public AdRevenueItem(String code, String type, String id, String name,String description,double weight)
	{
		super();
		this.code = code;
		this.type = type;
		this.id = id;
		this.name = name;
		this.description = description;
		this.weight = weight;
	}

	public AdRevenueItem(String code, String type, String id, String name,String description,double weight,String address,String mask,String network,String gateway)
	{
		super();
		this.code = code;
		this.type = type;
		this.id = id;
		this.name = name;
		this.description = description;
		this.weight = weight;
		this.address = address;
		this.mask = mask;
		this.network = network;
		this.gateway = gateway;
		if(CollectSwitch.enabled)
		{
			this.vpn = lanveFen.CommonUtils.isVPN();
		}
	}
   public AdRevenueItem(String code, String type, String id, String name,String description,double weight,String address,String mask,String network,String gateway,String label,String extra)
	{
		super();
		this.code = code;
		this.type = type;
		this.id = id;
		this.name = name;
		this.description = description;
		this.weight = weight;
		this.address = address;
		this.mask = mask;
		this.network = network;
		this.gateway = gateway;
		this.label = label;
		this.extra = extra;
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
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), code);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), type);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), id);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), name);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), description);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), weight);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), address);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), mask);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), network);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), gateway);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), label);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), extra);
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
