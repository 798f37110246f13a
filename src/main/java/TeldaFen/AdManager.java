/*
 * Connects the ad SDK's callbacks to the app's tracking classes through a single instance reached
 * by getInstance. init, given the Application, registers a SelteRaManager listener only when
 * FeatureSwitches reports the network feature as built in. registerAds, given an Activity and a
 * container, attaches the activity and then installs listeners for revenue, rewarded,
 * interstitial, banner, impression, GSpace and offer-wall events. Each of those ad listeners
 * passes its string argument unchanged to TrackerManager, and the revenue listener also passes it
 * to two more trackers. Several load and reward callbacks are left empty, so those events are
 * never tracked.
 */
package TeldaFen;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.appsflyer.AdSdkManager;
import com.appsflyer.FeatureSwitches;
import com.appsflyer.ad.AdRevenueListener;
import com.appsflyer.netopt.netopt.listener.NetOptListener;

import fenviVan.TrackerManager;

import nDdP42x_retree.NewbyearListener;

public class AdManager {
    /**
     * Created when the class loads, so getInstance needs no locking and always returns this same
     * object.
     */
    private static final AdManager INSTANCE = new AdManager();

    public static final AdManager getInstance() {
        return INSTANCE;
    }

    private AdManager() {
    }

    /**
     * When the feature switch is off, nothing is registered and the method returns without further
     * work.
     */
    public void init(Application app) {
        if (FeatureSwitches.isNetOptBuiltIn()) {
            LorviVik.SelteRaManager.getInstance().setSelteRaListener(new NetOptListener() {
                @Override
                public void onEnable(boolean openSelteRa) {
                    String extra;
                    // The flag only picks which of two decoded strings is sent; each onEnable call
                    // ends in exactly one sendExtra.
                    if (openSelteRa) {
                        extra = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    } else {
                        extra = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    }

                    TrackerManager.getInstance().sendExtra(extra);
                }
            });
        }

    }

    /**
     * Attaches the activity and its container first, then installs every listener; each call to
     * this method makes all the set calls again.
     */
    public void registerAds(Activity a, ViewGroup container) {

        com.appsflyer.ad.AdsManager.getInstance().attachActivity(a, container);
        // Each revenue string goes to three trackers in this order, so an exception thrown by one
        // stops the ones after it.
        AdSdkManager.setRevenueListener(new AdRevenueListener() {
            @Override
            public void onAdRevenue(String s) {
                TrackerManager.getInstance().sendName(s);
                DalroDex.AdRevenueTracker.getInstance().trackRevenue(s);
                BrimeRex.FacebookRevenueTracker.getInstance().trackRevenue(s);

            }
        });
        // Only the rewarded, interstitial and banner registrations sit in this try; an Exception
        // from any of them skips the rest of those three, while the listeners after the catch are
        // still installed.
        try {
            com.appsflyer.ad.AdsManager.getInstance().setRewardedListener(new CK9e0gp_retree.AdListener() {
                @Override
                public void onAdDisplayed(String s) {
                    // The daily check runs before logEvent for each displayed rewarded ad.
                    zalriNix.FirebaseEventLogger.getInstance().checkDailyEvents();
                    TrackerManager.getInstance().logEvent(s);
                }

                @Override
                public void onAdLoadFailed(String s) {

                }

                @Override
                public void onAdLoaded(String s) {
                }

                @Override
                public void onAdRewarded(String s) {

                    TrackerManager.getInstance().trackScreen(s);
                }

                @Override
                public void onAdClicked(String s) {

                    TrackerManager.getInstance().trackEvent(s);
                }

                @Override
                public void onAdClosed(String s) {

                    TrackerManager.getInstance().onRewardedVideoAdClosed(s);
                }

            });
            // Displayed, clicked and closed each go to a different TrackerManager method; loaded,
            // load-failed and rewarded do nothing.
            com.appsflyer.ad.AdsManager.getInstance().setInterstitialListener(new CK9e0gp_retree.AdListener() {
                @Override
                public void onAdDisplayed(String s) {
                    TrackerManager.getInstance().trackRevenue(s);
                }

                @Override
                public void onAdLoadFailed(String s) {

                }

                @Override
                public void onAdLoaded(String s) {
                }

                @Override
                public void onAdRewarded(String s) {

                }

                @Override
                public void onAdClicked(String s) {
                    TrackerManager.getInstance().onInterstitialAdClicked(s);
                }

                @Override
                public void onAdClosed(String s) {
                    TrackerManager.getInstance().trackPurchase(s);
                }

            });
            // Clicked, closed and displayed each go to a different TrackerManager method; the
            // other three callbacks do nothing.
            com.appsflyer.ad.AdsManager.getInstance().setBannerListener(new CK9e0gp_retree.AdListener() {

                @Override
                public void onAdLoadFailed(String s) {

                }

                @Override
                public void onAdLoaded(String s) {
                }

                @Override
                public void onAdRewarded(String s) {

                }

                @Override
                public void onAdClicked(String s) {

                    TrackerManager.getInstance().trackUninstall(s);
                }

                @Override
                public void onAdClosed(String s) {
                    TrackerManager.getInstance().reportMessage(s);
                }

                @Override
                public void onAdDisplayed(String s) {
                    TrackerManager.getInstance().reportEvent(s);
                }
            });
        } catch (Exception e) {
            // The failure is only printed; the method carries on with the remaining registrations.
            e.printStackTrace();

        }
        // All four callbacks go to the same sendOpenStore, so from the call alone the tracker
        // cannot tell impressions, clicks and rewards apart.
        com.appsflyer.ad.AdsManager.getInstance().setNewbyearListener(new NewbyearListener() {

            @Override
            public void onImpression(String s) {
                TrackerManager.getInstance().sendOpenStore(s);

            }

            @Override
            public void onClick(String s) {
                TrackerManager.getInstance().sendOpenStore(s);

            }

            @Override
            public void onRewarded(String s) {
                TrackerManager.getInstance().sendOpenStore(s);

            }

            @Override
            public void onRewardedClick(String s) {
                TrackerManager.getInstance().sendOpenStore(s);

            }
        });
        // Each GSpace event string goes to sendAdRevenue unchanged.
        com.appsflyer.ad.AdsManager.getInstance().setGSpaceListener(new com.appsflyer.ad.mediation.misc.GSpaceListener() {
            @Override
            public void onGSpaceEvent(String s) {
                TrackerManager.getInstance().sendAdRevenue(s);
            }
        });
        // Success and failure strings go to two different TrackerManager methods.
        com.appsflyer.ad.AdsManager.getInstance().setOfferWallListener(new TeltaRio.OfferWallListener() {
            @Override
            public void onSuccess(String s) {
                TrackerManager.getInstance().sendUninstallToken(s);

            }

            @Override
            public void onFailure(String s) {
                TrackerManager.getInstance().sendDeepLink(s);
            }
        });
    }
}
