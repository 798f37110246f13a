/*
 * Carries a name and a string value and builds a JSONObject with both under decoded keys. Any
 * JSONException is printed, and the object is returned as filled so far.
 */
package pelroFen;

import org.json.JSONException;
import org.json.JSONObject;

public class NameValueItem extends JsonItem{
	String name;
	String value;

	public NameValueItem(String name, String value)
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
