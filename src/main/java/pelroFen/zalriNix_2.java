package pelroFen;

import org.json.JSONObject;

public abstract class zalriNix_2{
	public zalriNix_2()
	{
		super();
	}

	public abstract JSONObject toJSONObject();

}
