package app.discovery;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

import nsd.DiscoveryState;

import utils.CoroutineUtils;

import registry.LockObject;

import app.coroutines.CoroutineBuilders;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.analytics.AnalyticsTracker;
import storage.PreferenceStore;
import kotlinx.coroutines.CoroutineScope;

import com.amazon.whisperplay.install.InstallDiscoveryController;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import ldyt.tvremote.free.universal.control.bean.TvDevice;

import org.cybergarage.upnp.ControlPoint;

/**
 * Process-wide discovery state. Every write to devices in this package happens under lock and
 * publishes a new list.
 */
public final class DiscoveryManager {

    /**
     * The SSDP scan and the Samsung info lookups run in this scope on the IO dispatcher.
     */
    public static final CoroutineScope scope = CoroutineUtils.createScope(Dispatchers.getIO());

    public static InstallDiscoveryController installController;

    public static PreferenceStore preferences;

    /** Currently discovered TVs. */
    public static final MutableStateFlow<List<TvDevice>> devices;

    /** Cast clients keyed by host. */
    public static final MutableStateFlow castClients;

    /**
     * Guards the devices list, the discovering transitions and the reported-names preference.
     */
    public static final Object lock;

    public static final AtomicBoolean discovering;

    public static DiscoveryState nsdState;

    public static final InstallServiceListener installListener;

    public static final LockObject registry;

    public static final ControlPoint controlPoint;

    static {
        devices = StateFlowKt.MutableStateFlow(new ArrayList());
        castClients = StateFlowKt.MutableStateFlow(new LinkedHashMap());
        lock = new Object();
        discovering = new AtomicBoolean(false);
        installListener = new InstallServiceListener();
        registry = new LockObject();
        ControlPoint point = new ControlPoint();
        // The handler is attached once, at class load, so every ControlPoint device event reaches
        // DeviceChangeHandler.
        point.addDeviceChangeListener(new DeviceChangeHandler());
        controlPoint = point;
    }

    /** Adds the device, replacing an equal one already in the list. */
    public static final void addDevice(TvDevice tvDevice) {
        int i;
        // reportDevice takes lock itself. Java monitors are re-entrant, so calling it inside the
        // block would also work.
        reportDevice(tvDevice);
        synchronized (lock) {
            MutableStateFlow mutableStateFlow = devices;
            // Linear search by equality. i2 ends as the index of the first equal device, or -1
            // when there is none.
            int size = ((List) mutableStateFlow.getValue()).size();
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    i2 = -1;
                    break;
                } else if (Intrinsics.areEqual((TvDevice) ((List) mutableStateFlow.getValue()).get(i2), tvDevice)) {
                    break;
                } else {
                    i2++;
                }
            }
            Log.i("DiscoveryManager", "addDevice: " + tvDevice.getName() + " " + tvDevice.getIp() + " " + tvDevice.getDeviceType() + " " + tvDevice.getUuid());
            if (i2 >= 0) {
                MutableStateFlow mutableStateFlow2 = devices;
                Iterable iterable = (Iterable) mutableStateFlow2.getValue();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                int i3 = 0;
                for (Object obj : iterable) {
                    i = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TvDevice tvDevice2 = (TvDevice) obj;
                    if (i3 == i2) {
                        tvDevice2 = tvDevice;
                    }
                    arrayList.add(tvDevice2);
                    i3 = i;
                }
                mutableStateFlow2.setValue(arrayList);
            } else {
                MutableStateFlow mutableStateFlow3 = devices;
                // A new list is published instead of mutating the current one, so StateFlow
                // collectors see a changed value.
                mutableStateFlow3.setValue(CollectionsKt.plus((Collection) mutableStateFlow3.getValue(), tvDevice));
            }
        }
    }

    public static final void removeDevice(TvDevice tvDevice) {
        reportDevice(tvDevice);
        synchronized (lock) {
            MutableStateFlow mutableStateFlow = devices;
            Iterable iterable = (Iterable) mutableStateFlow.getValue();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // Every entry equal to the device is removed, not just the first.
                if (!Intrinsics.areEqual(tvDevice, (TvDevice) obj)) {
                    arrayList.add(obj);
                }
            }
            mutableStateFlow.setValue(arrayList);
        }
    }

    /** Sends one analytics event per supported device name and remembers the reported names. */
    public static void reportDevice(TvDevice tvDevice) {
        Set strings;
        synchronized (lock) {
            PreferenceStore preferenceStore = preferences;
            // Without preferences, the names are tracked only for this call, so the same name can
            // be reported again later.
            if (preferenceStore == null || (strings = preferenceStore.sharedPreferences.getStringSet("hasReportEvent", new LinkedHashSet())) == null) {
                strings = new LinkedHashSet();
            } else {
                // the set returned by the preferences must not be modified in place
                strings = new LinkedHashSet(strings);
            }
            // A name is reported at most once while preferences exist. Names that match no
            // supported brand are never stored and are checked again on each call.
            if (!strings.contains(tvDevice.getName())) {
                if (isKnownBrand(tvDevice.getName()) || tvDevice.isLG() || tvDevice.isFire() || tvDevice.isRoku() || tvDevice.isSamsung() || tvDevice.isAndroid()) {
                    String string = String.valueOf(tvDevice.getDeviceType());
                    Map params = new LinkedHashMap();
                    params.put("name", string);
                    AnalyticsTracker.logFirebaseEvent("search_device_result", params);
                    strings.add(tvDevice.getName());
                }
            }
            PreferenceStore preferenceStore2 = preferences;
            if (preferenceStore2 != null) {
                // commit writes synchronously inside lock, so two concurrent reports cannot both
                // miss the same name.
                preferenceStore2.sharedPreferences.edit().putStringSet("hasReportEvent", strings).commit();
            }
        }
    }

    /** Whether the name mentions one of the supported TV brands. */
    public static boolean isKnownBrand(String str) {
        // Only "LG" is matched case-sensitively; every other brand ignores case.
        return StringsKt.contains(str, "roku", true) || StringsKt.contains(str, "fire", true) || StringsKt.contains(str, "LG", false) || StringsKt.contains(str, "TCL", true) || StringsKt.contains(str, "samsung", true) || StringsKt.contains(str, "fire", true) || StringsKt.contains(str, "vizio", true) || StringsKt.contains(str, "sony", true) || StringsKt.contains(str, "chromecast", true) || StringsKt.contains(str, "panasonic", true) || StringsKt.contains(str, "hisense", true);
    }

    public static void startDiscovery() {
        synchronized (lock) {
            AtomicBoolean atomicBoolean = discovering;
            // The check and the set happen under lock, so repeated calls start a single SSDP scan
            // and a single install discovery.
            if (!atomicBoolean.get()) {
                atomicBoolean.set(true);
                CoroutineBuilders.launch(scope, null, 0, (s, c) -> new SsdpScanner().scan((Continuation) c), 3);
                InstallDiscoveryController installDiscoveryController = installController;
                if (installDiscoveryController != null) {
                    installDiscoveryController.start(installListener);
                }
            }
        }
    }

    public static void stopDiscovery() {
        synchronized (lock) {
            AtomicBoolean atomicBoolean = discovering;
            if (atomicBoolean.get()) {
                // Clearing the flag lets a later startDiscovery launch again. Only install
                // discovery is stopped here.
                atomicBoolean.set(false);
                try {
                    InstallDiscoveryController installDiscoveryController = installController;
                    if (installDiscoveryController != null) {
                        installDiscoveryController.stop();
                    }
                } catch (Exception e) {
                    // A failing stop is only logged; the flag stays cleared.
                    e.printStackTrace();
                }
            }
        }
    }
}
