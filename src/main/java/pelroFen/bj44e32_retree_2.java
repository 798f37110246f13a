package pelroFen;

import org.json.JSONObject;

public class bj44e32_retree_2 extends zalriNix_2 {
	public bj44e32_retree_2()
	{
		super();
	}
	@Override
	public JSONObject toJSONObject() {
			return null;
	}

}
