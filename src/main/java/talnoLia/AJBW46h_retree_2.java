package talnoLia;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AJBW46h_retree_2 {

	private static final int FIRST_LEVEL = 1;
	private static final int SECOND_LEVEL = 2;

	private static final AJBW46h_retree_2 INSTANCE = new AJBW46h_retree_2();

	private final Set<String> entries = new HashSet<>();

	private AJBW46h_retree_2() {
	}

	public static String stripMarker(final String value) {
		return value.replace(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
	}

	public static AJBW46h_retree_2 z9K8zpY_retree() {
		return INSTANCE;
	}

	public boolean contains(final String line) {
		return entries.contains(line);
	}

	public boolean isEnabled() {
		return false;
	}

	public boolean k1To1Ls_retree(final String pkg, final String cls) {
		return true;
	}

	public boolean ValteVio(final String pkg, final Map<String, Object> map) {
		return true;
	}

	public boolean accepts(final String pkg, final String cls) {
		return true;
	}

	public boolean allows(final String method, final int n) {
		return true;
	}
}
