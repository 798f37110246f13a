/*
 * Holds a type and a target string and renders them as two entries of a fresh JSONObject, each
 * under a decoded key.
 */
package pelroFen;

import org.json.JSONException;
import org.json.JSONObject;

public class TargetItem extends JsonItem
{
     String type;
     String target;
	public TargetItem(String type, String target)
	{
		super();
		this.type = type;
		this.target = target;
	}
	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try
		{
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), type);
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), target);
		}catch(JSONException e)
		{
			e.printStackTrace();
		}
		return json;
	}
  
}
