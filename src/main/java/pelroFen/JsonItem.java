/*
 * Base type for items that turn their own fields into a JSONObject.
 */
package pelroFen;

import org.json.JSONObject;

public abstract class JsonItem{
	public JsonItem()
	{
		super();
	}

	public abstract JSONObject toJSONObject();

}
