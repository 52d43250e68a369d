/*
 * Sends app analytics to two sinks: Firebase Analytics through logFirebaseEvent, and the
 * ViewBindings calls trackEvent, trackPurchase and trackAdRevenue. Each event is written to logcat
 * under the UniversalApm tag first. Callers pass parameters as a Map, and toBundle turns it into
 * the Bundle that both sinks receive. logSingularEvent feeds both sinks, while the button, cast,
 * screen, pin-duration and connect-failure helpers build a small LinkedHashMap and call Firebase
 * alone. Purchases flow from logPurchase, which prices a Play Billing product, into
 * logSingularPurchase, while logProPurchase reports activations by SKU. Every method is static and
 * no state is kept between calls.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ldyt.tvremote.free.universal.control.bean.DeviceSsdpServiceInfo;
import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.bean.TvDevice;

import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.DeviceList;

import app.changes.ChangeList;
import app.discovery.DeviceConversions;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import app.discovery.DiscoveryManager;
import app.purchase.PurchaseHelper;
import app.support.Diagnostics;
import app.tracking.ViewBindings;
import app.tv.AndroidTvSession;
import app.tv.ConnectionSession;
import app.tv.FireTvController;
import app.tv.LgTvController;
import app.tv.RokuSession;
import app.tv.TvConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {
    /**
     * Shared instance; the methods need no instance, and this is what the one-argument
     * logScreenEvent passes on.
     */
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    /**
     * Logs the raw micros, then gives ViewBindings.trackAdRevenue the value in whole currency
     * units, e.g. 1 250 000 micros becomes 1.25. A null currency code makes
     * checkNotNullExpressionValue throw inside the try, so that revenue event is printed and
     * dropped. A null adValue throws before the try and reaches the caller.
     */
    public static void logAdRevenue(String adSpaceId, AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        Log.i("UniversalApm", "Singular adRevenue adSpaceId:" + adSpaceId + " currencyCode:" + adValue.getCurrencyCode() + " valueMicros:" + adValue.getValueMicros());
        try {
            String currencyCode = adValue.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
            ViewBindings.trackAdRevenue(currencyCode, adValue.getValueMicros() / 1000000.0d);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Firebase gets the event first, outside the try, so a failure there propagates and the second
     * sink is skipped. The ViewBindings call then receives the same map as a Bundle, with the
     * bundle passed before the name, and its exceptions are printed and swallowed.
     */
    public static void logSingularEvent(String eventName, Map eventAttr) {
        logFirebaseEvent(eventName, eventAttr);
        Log.i("UniversalApm", "Singular eventName=" + eventName + " params=" + new Gson().toJson(eventAttr));
        try {
            ViewBindings.trackEvent(toBundle(eventAttr), eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logShowPinDuration(TvConnection controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        String valueOf;
        // A lastActivityTime of 0 reports the literal unknow as time and skips the duration log
        // line.
        if (controller.lastActivityTime != 0) {
            double seconds = (System.currentTimeMillis() - controller.lastActivityTime) / 1000.0d;
            Log.i("UniversalApm", "connectDuration:" + seconds);
            // Math.rint rounds halves to even: 12 500 ms elapsed gives 12.5 s and time "12", while
            // 13 500 ms gives "14".
            valueOf = String.valueOf((int) Math.rint(seconds));
        } else {
            valueOf = "unknow";
        }
        // Only Fire, LG and AndroidTvSession controllers send an event, each under its own name;
        // any other TvConnection ends here with nothing sent.
        if (controller instanceof FireTvController) {
            Map map = new LinkedHashMap();
            map.put("time", valueOf);
            logFirebaseEvent("un_an_fire_showpin_duration", map);
        } else if (controller instanceof LgTvController) {
            Map map = new LinkedHashMap();
            map.put("time", valueOf);
            logFirebaseEvent("un_an_lg_showpin_duration", map);
        } else if (controller instanceof AndroidTvSession) {
            Map map = new LinkedHashMap();
            map.put("time", valueOf);
            logFirebaseEvent("un_an_google_showpin_duration", map);
        }
    }

    /**
     * Prices the product and hands event name, currency, amount and purchase to
     * logSingularPurchase. A null productDetails, or a currency or amount that cannot be found,
     * returns without sending anything. Products of type inapp read the one-time offer; every
     * other product type goes down the subscription branch.
     */
    public static void logPurchase(String eventName, ProductDetails productDetails, Purchase purchase) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        if (productDetails != null) {
            boolean isInApp = Intrinsics.areEqual(productDetails.getProductType(), "inapp");
            String currency = null;
            Number amount;
            if (isInApp) {
                ProductDetails.OneTimePurchaseOfferDetails details = productDetails.getOneTimePurchaseOfferDetails();
                // read only so that PurchaseHelper is initialised
                ChangeList changes = PurchaseHelper.changes;
                // the yearly product is reported with a zero amount
                if (Intrinsics.areEqual(eventName, "universal_an_year_pro")) {
                    amount = 0.0d;
                } else if (details != null) {
                    // Micros to currency units: 4 990 000 micros gives 4.99.
                    amount = details.getPriceAmountMicros() / 1000000.0d;
                } else {
                    amount = null;
                }
                if (details != null) {
                    currency = details.getPriceCurrencyCode();
                }
                // For the yearly id the amount is already 0.0, but the currency still comes from
                // the offer, so a missing offer ends the method here too.
                if (currency == null || amount == null) {
                    return;
                }
            } else {
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                List<ProductDetails.SubscriptionOfferDetails> offerDetailsList;
                ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails2;
                // The offer list is checked non-empty before CollectionsKt.first, which throws on
                // an empty list; the phase list gets the same check below.
                if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()
                        && (offerDetailsList = productDetails.getSubscriptionOfferDetails()) != null) {
                    subscriptionOfferDetails2 = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.first(offerDetailsList);
                } else {
                    subscriptionOfferDetails2 = null;
                }
                ProductDetails.PricingPhases pricingPhases;
                List<ProductDetails.PricingPhase> pricingPhaseList;
                ProductDetails.PricingPhase pricingPhase;
                // Only the first pricing phase of the first offer is read, whatever later phases
                // or offers hold.
                if (subscriptionOfferDetails2 != null && (pricingPhases = subscriptionOfferDetails2.getPricingPhases()) != null
                        && (pricingPhaseList = pricingPhases.getPricingPhaseList()) != null
                        && !pricingPhaseList.isEmpty()) {
                    List<ProductDetails.PricingPhase> phases = subscriptionOfferDetails2.getPricingPhases().getPricingPhaseList();
                    Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
                    pricingPhase = (ProductDetails.PricingPhase) CollectionsKt.first(phases);
                } else {
                    pricingPhase = null;
                }
                // read only so that PurchaseHelper is initialised
                ChangeList changes = PurchaseHelper.changes;
                // the yearly product is reported with a zero amount
                if (Intrinsics.areEqual(eventName, "universal_an_year_pro")) {
                    amount = 0.0d;
                } else if (pricingPhase != null) {
                    amount = pricingPhase.getPriceAmountMicros() / 1000000.0d;
                } else {
                    amount = null;
                }
                if (pricingPhase != null) {
                    currency = pricingPhase.getPriceCurrencyCode();
                }
                if (currency == null || amount == null) {
                    return;
                }
            }
            // amount is a boxed Number that the checks above have proven non-null, so unboxing it
            // here cannot fail.
            logSingularPurchase(eventName, currency, amount.doubleValue(), purchase);
        }
    }

    /**
     * Logs currency and amount, then passes all four values to ViewBindings.trackPurchase.
     * purchase is forwarded without a null check, and any exception is printed and swallowed.
     */
    public static void logSingularPurchase(String eventName, String currency, double amount, Purchase purchase) {
        Log.i("UniversalApm", "Singular trackPurchase currency:" + currency + " amount:" + amount);
        try {
            ViewBindings.trackPurchase(eventName, currency, amount, purchase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each entry whose value is a Boolean, Integer, Long, Double, String or Float into the
     * Bundle under the same key. Null values and other types are left out without error, so {"a":
     * 1, "b": null} yields a Bundle holding only a. Every key is cast to String, so a non-String
     * key throws ClassCastException, and a null map throws at keySet.
     */
    public static Bundle toBundle(Map map) {
        Bundle bundle = new Bundle();
        Iterable keys = map.keySet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Object obj = map.get(str);
            if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Number) obj).doubleValue());
            } else if (obj instanceof String) {
                bundle.putString(str, (String) obj);
            } else if (obj instanceof Float) {
                bundle.putFloat(str, ((Number) obj).floatValue());
            }
            arrayList.add(Unit.INSTANCE);
        }
        return bundle;
    }

    /**
     * Sends one Firebase activation event for each known SKU, then un_an_total_pro to both sinks
     * carrying pro_source and pro_sku. When notFreeTrial is true it also sends
     * un_an_total_pro_not_freetrival with the same map.
     */
    public static void logProPurchase(ProSource proSource, String sku, boolean notFreeTrial) {
        Intrinsics.checkNotNullParameter(proSource, "proSource");
        Intrinsics.checkNotNullParameter(sku, "sku");
        switch (sku) {
            case "universal_an_month_pro": {
                Map map = new LinkedHashMap();
                map.put("pro_source", proSource.getMethod());
                logFirebaseEvent("un_an_activated_month_pro", map);
                break;
            }
            case "universal_an_year_pro": {
                Map map = new LinkedHashMap();
                map.put("pro_source", proSource.getMethod());
                logFirebaseEvent("un_an_activated_year_pro", map);
                break;
            }
            // Both lifetime SKUs report the same activation event, so Firebase cannot tell them
            // apart by event name.
            case "universal_an_lifetime_discount_pro": {
                Map map = new LinkedHashMap();
                map.put("pro_source", proSource.getMethod());
                logFirebaseEvent("un_an_activated_lifetime_pro", map);
                break;
            }
            case "universal_an_lifetime_pro": {
                Map map = new LinkedHashMap();
                map.put("pro_source", proSource.getMethod());
                logFirebaseEvent("un_an_activated_lifetime_pro", map);
                break;
            }
            // An unknown SKU sends no activation event but still counts in the totals below.
            default:
                break;
        }
        Map params = new LinkedHashMap();
        params.put("pro_source", proSource.getMethod());
        params.put("pro_sku", sku);
        logSingularEvent("un_an_total_pro", params);
        if (notFreeTrial) {
            logSingularEvent("un_an_total_pro_not_freetrival", params);
        }
    }

    public static void logButtonClick(String btnName) {
        Intrinsics.checkNotNullParameter(btnName, "btnName");
        Map map = new LinkedHashMap();
        map.put("btn_name", btnName);
        logFirebaseEvent("click_remote_button", map);
    }

    /**
     * Sends one Firebase failure event for each distinct service the UPnP control point has found
     * at the TV's IP, so a single failure can yield several events. When nothing matches, one
     * fallback entry carrying the device name and a platform string stands in. The first matching
     * controller check picks the event name; a TvConnection of none of the five checked types
     * sends nothing.
     */
    public static void logConnectFailed(TvConnection controller, String failedReason) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(failedReason, "failedReason");
        CoroutineScope appCoroutineScope = DiscoveryManager.scope;
        TvDevice device = controller.tvDevice;
        Intrinsics.checkNotNullParameter(device, "device");
        // The list is walked by index; an exception partway through is printed, and the entries
        // gathered so far are still reported.
        DeviceList deviceList = DiscoveryManager.controlPoint.getDeviceList();
        ArrayList arrayList = new ArrayList();
        try {
            int size = deviceList.size();
            for (int i = 0; i < size; i++) {
                Device device2 = deviceList.getDevice(i);
                // Matching is on IP alone, so every discovered device at that address contributes
                // an entry.
                if (Intrinsics.areEqual(device.getIp(), DeviceConversions.getDeviceIp(device2))) {
                    DeviceSsdpServiceInfo serviceInfo = DeviceConversions.toServiceInfo(device2);
                    // Duplicates are dropped through DeviceSsdpServiceInfo.equals.
                    if (!arrayList.contains(serviceInfo)) {
                        arrayList.add(serviceInfo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (controller instanceof FireTvController) {
            // This fallback is built before the check but used only when no service matched. Apart
            // from the name and platform string its arguments are empty, so the reported fields
            // may be empty strings.
            DeviceSsdpServiceInfo deviceSsdpServiceInfo = new DeviceSsdpServiceInfo(controller.tvDevice.getName(), "amazon", "", "", "");
            if (arrayList.isEmpty()) {
                arrayList.add(deviceSsdpServiceInfo);
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                DeviceSsdpServiceInfo deviceSsdpServiceInfo2 = (DeviceSsdpServiceInfo) it.next();
                Map map = new LinkedHashMap();
                map.put("failed_reason", failedReason);
                map.put("manufacturer", deviceSsdpServiceInfo2.getManufacture());
                map.put("system_version", deviceSsdpServiceInfo2.getSystemVersion());
                map.put("service_type", deviceSsdpServiceInfo2.getServiceType());
                logFirebaseEvent("fire_connect_failed", map);
            }
            // Returning here keeps a Fire controller from also matching a later check.
            return;
        }
        if (controller instanceof RokuSession) {
            DeviceSsdpServiceInfo deviceSsdpServiceInfo3 = new DeviceSsdpServiceInfo(controller.tvDevice.getName(), "roku", "", "", "");
            if (arrayList.isEmpty()) {
                arrayList.add(deviceSsdpServiceInfo3);
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                DeviceSsdpServiceInfo deviceSsdpServiceInfo4 = (DeviceSsdpServiceInfo) it2.next();
                Map map = new LinkedHashMap();
                map.put("failed_reason", failedReason);
                map.put("manufacturer", deviceSsdpServiceInfo4.getManufacture());
                map.put("system_version", deviceSsdpServiceInfo4.getSystemVersion());
                map.put("service_type", deviceSsdpServiceInfo4.getServiceType());
                logFirebaseEvent("roku_connect_failed", map);
            }
            return;
        }
        if (controller instanceof LgTvController) {
            DeviceSsdpServiceInfo deviceSsdpServiceInfo5 = new DeviceSsdpServiceInfo(controller.tvDevice.getName(), "lg", "", "", "");
            if (arrayList.isEmpty()) {
                arrayList.add(deviceSsdpServiceInfo5);
            }
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                DeviceSsdpServiceInfo deviceSsdpServiceInfo6 = (DeviceSsdpServiceInfo) it3.next();
                Map map = new LinkedHashMap();
                map.put("failed_reason", failedReason);
                map.put("manufacturer", deviceSsdpServiceInfo6.getManufacture());
                map.put("system_version", deviceSsdpServiceInfo6.getSystemVersion());
                map.put("service_type", deviceSsdpServiceInfo6.getServiceType());
                logFirebaseEvent("lg_connect_failed", map);
            }
            return;
        }
        if (controller instanceof AndroidTvSession) {
            DeviceSsdpServiceInfo deviceSsdpServiceInfo7 = new DeviceSsdpServiceInfo(controller.tvDevice.getName(), "google", "", "", "");
            if (arrayList.isEmpty()) {
                arrayList.add(deviceSsdpServiceInfo7);
            }
            Iterator it4 = arrayList.iterator();
            while (it4.hasNext()) {
                DeviceSsdpServiceInfo deviceSsdpServiceInfo8 = (DeviceSsdpServiceInfo) it4.next();
                Map map = new LinkedHashMap();
                map.put("failed_reason", failedReason);
                map.put("manufacturer", deviceSsdpServiceInfo8.getManufacture());
                map.put("system_version", deviceSsdpServiceInfo8.getSystemVersion());
                map.put("service_type", deviceSsdpServiceInfo8.getServiceType());
                logFirebaseEvent("android_connect_failed", map);
            }
            return;
        }
        // Checked last, so a controller reaches this samsung branch only after failing the four
        // checks above.
        if (controller instanceof ConnectionSession) {
            DeviceSsdpServiceInfo deviceSsdpServiceInfo9 = new DeviceSsdpServiceInfo(controller.tvDevice.getName(), "samsung", "", "", "");
            if (arrayList.isEmpty()) {
                arrayList.add(deviceSsdpServiceInfo9);
            }
            Iterator it5 = arrayList.iterator();
            while (it5.hasNext()) {
                DeviceSsdpServiceInfo deviceSsdpServiceInfo10 = (DeviceSsdpServiceInfo) it5.next();
                Map map = new LinkedHashMap();
                map.put("failed_reason", failedReason);
                map.put("manufacturer", deviceSsdpServiceInfo10.getManufacture());
                map.put("system_version", deviceSsdpServiceInfo10.getSystemVersion());
                map.put("service_type", deviceSsdpServiceInfo10.getServiceType());
                logFirebaseEvent("samsung_connect_failed", map);
            }
        }
    }

    /**
     * Sends un_an_device_click_connect to both sinks. device is not null-checked, and toBundle
     * leaves a null value out of the Bundle.
     */
    public static void logDeviceClick(String device) {
        Map map = new LinkedHashMap();
        map.put("device", device);
        logSingularEvent("un_an_device_click_connect", map);
    }

    /**
     * This and the two cast-failure loggers after it each send a Firebase-only event under a
     * platform-specific name with one reason parameter; a null reason is dropped from the Bundle.
     */
    public static void logFireCastFailed(String reason) {
        Map map = new LinkedHashMap();
        map.put("reason", reason);
        logFirebaseEvent("un_an_fire_click_cast_failed", map);
    }

    public static void logGoogleCastFailed(String reason) {
        Map map = new LinkedHashMap();
        map.put("reason", reason);
        logFirebaseEvent("un_an_google_click_cast_failed", map);
    }

    public static void logRokuCastFailed(String reason) {
        Map map = new LinkedHashMap();
        map.put("reason", reason);
        logFirebaseEvent("un_an_roku_click_cast_failed", map);
    }

    /**
     * The screen name becomes the Firebase event name and the event carries no parameters.
     */
    public static void logScreenEvent(AnalyticsTracker tracker, String screenName) {
        LinkedHashMap map = new LinkedHashMap();
        logFirebaseEvent(screenName, map);
    }

    /** The one-argument form the screens call: the screen name is the event name. */
    public static void logScreenEvent(String screenName) {
        logScreenEvent(INSTANCE, screenName);
    }

    /**
     * An event with name/value parameters for both trackers (the application's start events
     * un_an_first_open and open_app): the same as {@link #logSingularEvent}.
     */
    public static void logEventNameValues(String eventName, Map map) {
        logSingularEvent(eventName, map);
    }

    public AnalyticsTracker() {
    }

    /**
     * Every call writes the name and JSON parameters to logcat, then converts the map with
     * toBundle. A null map throws there, and a null name throws at length().
     */
    public static void logFirebaseEvent(String eventName, Map map) {
        Log.i("UniversalApm", new StringBuilder("Firebase eventName=").append(eventName).append(" params=").append(new Gson().toJson(map)).toString());
        FirebaseAnalytics firebaseAnalytics = Diagnostics.analytics;
        Bundle bundle = toBundle(map);
        // An empty name stops after the log line, so nothing reaches Firebase; otherwise
        // Diagnostics.analytics.logEvent receives the name and the Bundle.
        if (eventName.length() != 0) {
            Diagnostics.analytics.logEvent(eventName, bundle);
        }
    }
}
