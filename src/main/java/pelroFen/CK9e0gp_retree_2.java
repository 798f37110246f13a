package pelroFen;

import org.json.JSONException;
import org.json.JSONObject;

public class CK9e0gp_retree_2 extends zalriNix_2{
	String name;
	String value;

	public CK9e0gp_retree_2(String name, String value)
	{
		super();
		this.name = name;
		this.value = value;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try
		{
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), name);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), value);
		}catch(JSONException e)
		{
			e.printStackTrace();
		}
		return json;
	}


}
