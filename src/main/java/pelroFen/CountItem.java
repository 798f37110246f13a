/*
 * Wraps a name and an integer count as a JsonItem whose JSON form has two entries, each under a
 * key from StringDecoder.decode. On a JSONException the trace is printed and the partly filled
 * object is returned.
 */
package pelroFen;

import org.json.JSONException;
import org.json.JSONObject;

public class CountItem extends JsonItem{
	String name;
	int count;

	public CountItem(String name,int count)
	{
		super();
		this.name = name;
		this.count = count;
	}

	@Override
	public JSONObject toJSONObject() {
			JSONObject json = new JSONObject();
			try
			{
				json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), name);
				json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), count);
			}catch(JSONException e)
			{
				e.printStackTrace();
			}
			return json;
	}

}
