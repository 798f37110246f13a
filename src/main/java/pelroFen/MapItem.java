/*
 * Turns a name and a map into a JSONObject. The name goes under one decoded key. When the map is
 * not null, its entries are copied into a nested object stored under a second decoded key.
 */
package pelroFen;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONObject;

public class MapItem extends JsonItem{
	Map<String,Object> values = null;
	String name;
	public MapItem(String name,Map<String,Object> map)
	{
		super();
		this.name = name;
		values = map;
	}
	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try
		{
			json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), name);
			if(values != null)
			{
				JSONObject properties = new JSONObject();
				Iterator<Entry<String, Object>> iterator = values.entrySet().iterator();
				while(iterator.hasNext())
				{
					Entry<String, Object> p = iterator.next();
					// Each entry is put inside its own try, so one rejected value is printed and
					// skipped while the remaining entries are still copied.
					try
					{
						properties.put(p.getKey(), p.getValue());
					}catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				json.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), properties);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return json;
	}
}
