/*
 * Holds one shared Checker, reached through getInstance, that answers membership queries against
 * its entry set. Its check methods give fixed answers: isEnabled gives false, and matches,
 * validate, accepts and allows give true for any input.
 */
package talnoLia;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Checker {

	private static final int FIRST_LEVEL = 1;
	private static final int SECOND_LEVEL = 2;

	private static final Checker INSTANCE = new Checker();

	private final Set<String> entries = new HashSet<>();

	private Checker() {
	}

	/**
	 * value must be non-null, since replace is called on it.
	 */
	public static String stripMarker(final String value) {
		return value.replace(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
	}

	public static Checker getInstance() {
		return INSTANCE;
	}

	public boolean contains(final String line) {
		return entries.contains(line);
	}

	public boolean isEnabled() {
		return false;
	}

	public boolean matches(final String eventName, final String eventValue) {
		return true;
	}

	public boolean validate(final String eventName, final Map<String, Object> eventValues) {
		return true;
	}

	public boolean accepts(final String pkg, final String cls) {
		return true;
	}

	public boolean allows(final String method, final int n) {
		return true;
	}
}
