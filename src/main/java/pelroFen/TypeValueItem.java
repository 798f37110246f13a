/*
 * Stores a type and a value string. toJSONObject places each under a key from StringDecoder.decode
 * in a new JSONObject. It returns that object even if a put throws, after printing the trace.
 */
package pelroFen;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeValueItem extends JsonItem
{
     String type;
     String value;
	public TypeValueItem(String type, String value)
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
