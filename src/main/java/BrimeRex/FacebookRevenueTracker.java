/*
 * Reports ad revenue to the Facebook app events logger and keeps running revenue sums in persisted
 * key-value storage. A caller takes the shared instance, calls init so debug output follows the
 * app's debuggable flag, then passes each revenue JSON string to trackRevenue. Each positive
 * amount is sent as an event, added to a lifetime total while a stored gate value is at most 8,
 * and added to up to three cumulative buckets chosen by the hours since the first tracked amount.
 * Once a bucket's window has passed, its total is sent once as its own event, guarded by a stored
 * flag.
 */
package BrimeRex;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.FeatureSwitches;
import com.appsflyer.ad.AppHelper;
import com.appsflyer.AppHolder;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import lanveFen.CommonUtils;

import org.json.JSONObject;

public class FacebookRevenueTracker {
	private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
	private boolean debugEnabled;

	/**
	 * Storage key for the millisecond time of the first tracked amount; a missing value reads as
	 * 0, and hoursSinceStart then writes the current time.
	 */
	private static String startTimeKey = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
	/**
	 * Storage keys for three float sums: bucketA collects amounts in the first 24 hours, bucketB
	 * in the first 48 and bucketC in the first 72, so each later bucket also holds the earlier
	 * ones' amounts.
	 */
	private static String bucketA = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
	private static String bucketB = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
	private static String bucketC = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");

	/**
	 * Stored booleans marking that the matching bucket's total was already sent; each is committed
	 * as true before its event is logged, so a bucket is sent at most once even if logging throws.
	 */
	private static String flagA = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
	private static String flagB = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
	private static String flagC = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");

	/**
	 * Key of the lifetime revenue total, public so other code can read the same stored value.
	 */
	public static String totalRevenueKey = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");

	private static FacebookRevenueTracker instance;

	private FacebookRevenueTracker() {
		this.debugEnabled = false;
	}

	public static FacebookRevenueTracker getInstance() {
		if (instance == null) {
			instance = new FacebookRevenueTracker();
		}
		return instance;
	}

	public void init() {
		// Debug output is on only for a debuggable build; until init runs, debugEnabled keeps the
		// false set by the constructor.
		debugEnabled = (AppHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		if (debugEnabled) {
			Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
			FacebookSdk.setIsDebugEnabled(true);
			FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		}
	}

	/** 上報收益 */
	public void trackRevenue(String jsonString) {
		try {
			// With the switch off or no events logger yet, the amount is dropped: nothing is sent
			// and no stored sum changes.
			if (!FeatureSwitches.isFacebookRevenueOn()) {
				return;
			}
			if (AppHelper.getEventsLogger() == null) {
				Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
				return;
			}

			// A malformed string or missing field throws, and the catch below only prints it, so
			// callers never see the failure.
			JSONObject map = new JSONObject(jsonString);
			double revenue = map.getDouble(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
			Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") + revenue);
			// Zero and negative amounts are skipped, so every stored sum only grows.
			if (revenue > 0) {
				trackAmount((float) revenue);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void trackAmount(float amount) {
		if (debugEnabled) {
			Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") + amount);
		}

		// Every positive amount is first sent as its own event, before any stored sum changes.
		trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), amount);

		// The lifetime total grows only while this stored integer, 0 when unset, is at most 8;
		// this class reads it but never writes it.
		int gateValue = CommonUtils.getByKey(AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), 0);
		if (gateValue <= 8) {
			float totalRevenue = CommonUtils.getByKey(AppHolder.getContext(), totalRevenueKey, 0f) + amount;
			CommonUtils.putAndCommitKey(AppHolder.getContext(), totalRevenueKey, totalRevenue);
		}

		// hoursSinceStart is recomputed for each test; the very first call records the start and
		// returns 0, so it lands here. Example: start at 10:00 and an amount two days later at
		// 11:00 gives 49 hours, which goes to bucketC only and sends bucketA and bucketB if not
		// yet sent.
		if (this.hoursSinceStart() < 24) {
			float bucketARevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketA, 0f) + amount;
			CommonUtils.putAndCommitKey(AppHolder.getContext(), bucketA, bucketARevenue);
			float bucketBRevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketB, 0f) + amount;
			CommonUtils.putAndCommitKey(AppHolder.getContext(), bucketB, bucketBRevenue);
			float bucketCRevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketC, 0f) + amount;
			CommonUtils.putAndCommitKey(AppHolder.getContext(), bucketC, bucketCRevenue);
		}
		else if (this.hoursSinceStart() < 48) {
			float bucketBRevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketB, 0f) + amount;
			CommonUtils.putAndCommitKey(AppHolder.getContext(), bucketB, bucketBRevenue);
			float bucketCRevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketC, 0f) + amount;
			CommonUtils.putAndCommitKey(AppHolder.getContext(), bucketC, bucketCRevenue);

			// bucketA's window has closed, so its final total is sent once; the current amount was
			// not added to it.
			if (!CommonUtils.getByKey(AppHolder.getContext(), flagA, false)) {
				float bucketARevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketA, 0f);
				CommonUtils.putAndCommitKey(AppHolder.getContext(), flagA, true);
				trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), bucketARevenue);
			}
		}
		else if (this.hoursSinceStart() < 72) {
			float bucketCRevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketC, 0f) + amount;
			CommonUtils.putAndCommitKey(AppHolder.getContext(), bucketC, bucketCRevenue);

			if (!CommonUtils.getByKey(AppHolder.getContext(), flagA, false)) {
				float bucketARevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketA, 0f);
				CommonUtils.putAndCommitKey(AppHolder.getContext(), flagA, true);
				trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), bucketARevenue);
			}

			if (!CommonUtils.getByKey(AppHolder.getContext(), flagB, false)) {
				float bucketBRevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketB, 0f);
				CommonUtils.putAndCommitKey(AppHolder.getContext(), flagB, true);
				trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), bucketBRevenue);
			}
		}
		else {
			// Past 72 hours no bucket grows; any bucket not yet sent is sent now, in the order A,
			// B, C.
			if (!CommonUtils.getByKey(AppHolder.getContext(), flagA, false)) {
				float bucketARevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketA, 0f);
				CommonUtils.putAndCommitKey(AppHolder.getContext(), flagA, true);
				trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), bucketARevenue);
			}

			if (!CommonUtils.getByKey(AppHolder.getContext(), flagB, false)) {
				float bucketBRevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketB, 0f);
				CommonUtils.putAndCommitKey(AppHolder.getContext(), flagB, true);
				trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), bucketBRevenue);
			}

			if (!CommonUtils.getByKey(AppHolder.getContext(), flagC, false)) {
				float bucketCRevenue = CommonUtils.getByKey(AppHolder.getContext(), bucketC, 0f);
				CommonUtils.putAndCommitKey(AppHolder.getContext(), flagC, true);
				trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), bucketCRevenue);
			}
		}
	}

	/**
	 * Builds a fixed parameter Bundle, adds one extra integer parameter when the name matches
	 * either of two names ignoring case, and logs the value times 7.85; it relies on trackRevenue
	 * having checked that the events logger is non-null.
	 */
	private void trackEvent(String eventName, float value) {
		Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") + eventName + AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") + value);
		Bundle params = new Bundle();
		params.putString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
		params.putInt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), 1);
		params.putString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
		params.putString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));

		if (AJBW46h_retree.StringDecoder.decode(new byte[] {}, "").equalsIgnoreCase(eventName)) {
			params.putInt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), 1);
		}
		else if (AJBW46h_retree.StringDecoder.decode(new byte[] {}, "").equalsIgnoreCase(eventName)) {
			params.putInt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), 1);
		}

		// Example: an amount of 2.0 is logged as about 15.7.
		float scaledValue = value * 7.85F;
		AppHelper.getEventsLogger().logEvent(eventName, scaledValue, params);
	}

	/**
	 * Counts whole hours by flooring both times to hour indexes since the epoch, so 10:59 to 11:01
	 * already counts as 1 hour.
	 */
	private int hoursSinceStart() {
		long startTime = CommonUtils.getByKey(AppHolder.getContext(), startTimeKey, 0L);
		long now = System.currentTimeMillis();
		long H = 60 * 60 * 1000;
		int hoursNow = (int) (now / H);
		int hoursStart = (int) (startTime / H);
		// A stored 0 means no start time yet; now is committed as the start and the result is 0.
		if (startTime == 0) {
			Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
			CommonUtils.putAndCommitKey(AppHolder.getContext(), startTimeKey, now);
			// start time was just recorded, so no hours have elapsed yet
			hoursStart = hoursNow;
		}
		return hoursNow - hoursStart;
	}
}
