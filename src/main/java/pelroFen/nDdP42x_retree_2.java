package pelroFen;

import org.json.JSONException;
import org.json.JSONObject;

public class nDdP42x_retree_2 extends zalriNix_2
{
     String type;
     String value;
	public nDdP42x_retree_2(String type, String value)
	{
		super();
		this.type = type;
		this.value = value;
	}
	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try
		{
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), type);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), value);
		}catch(JSONException e)
		{
			e.printStackTrace();
		}
		return json;
	}
  
}
