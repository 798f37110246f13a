/*
 * Pairs a name with an optional JSONObject and emits both under decoded keys. When data is null,
 * the result holds only the name entry. Any exception during a put is printed, and the partly
 * filled object is returned.
 */
package pelroFen;

import org.json.JSONObject;

public class JsonObjectItem extends JsonItem {
	String name;
	JSONObject data = null;

	public JsonObjectItem(String name,JSONObject data)
	{
		super();
		this.name = name;
		this.data = data;
	}

	@Override
	public JSONObject toJSONObject() {
				JSONObject json = new JSONObject();
				try
				{
					json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), name);
					if(data != null)
						json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), data);
				}catch(Exception e)
				{
					e.printStackTrace();
				}
				return json;
	}

}
