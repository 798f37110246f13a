/*
 * A JsonItem whose toJSONObject always returns null instead of an object.
 */
package pelroFen;

import org.json.JSONObject;

public class NullItem extends JsonItem {
	public NullItem()
	{
		super();
	}
	@Override
	public JSONObject toJSONObject() {
			return null;
	}

}
