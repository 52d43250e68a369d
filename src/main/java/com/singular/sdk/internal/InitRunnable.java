/*
 * Runs either a consent request or one-time SDK initialization, chosen by kind. Kind 0 builds a
 * consent SessionEventData with the target's API key and device info and passes it to
 * sdk.handleRequest. Any other kind initializes: it collects device info for the target, prepares
 * the context and config holders, and may start a config fetch. It then attaches a
 * LifecycleTracker and marks the SDK initialized.
 */
package com.singular.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;


public final class InitRunnable implements Runnable {

    // Selects which of the two actions run() performs.
    public final int kind;
    public final SdkInstance sdk;
    public final SdkInstance target;

    public InitRunnable(SdkInstance sdk, SdkInstance target, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SdkInstance sdk = this.sdk;
        SdkInstance target = this.target;
        switch (kind) {
            case 0:
                SingularLog utilsLogger = Utils.log;
                long currentTimeMillis = System.currentTimeMillis();
                SessionEventData sessionEventData = new SessionEventData(currentTimeMillis);
                EventParams eventParams = new EventParams();
                // The "op" value tells this request apart as a consent operation and not a regular
                // session event.
                eventParams.putNonEmpty("op", "consent");
                eventParams.putNonEmpty("a", target.config.apiKey);
                eventParams.addDeviceInfo(target.deviceInfo);
                sessionEventData.putAll(eventParams);
                sdk.handleRequest(sessionEventData);
                return;
            default:
                boolean initialized = sdk.initialized;
                SingularLog logger = SdkInstance.logger;
                // A second init is only logged and changes nothing.
                if (initialized) {
                    logger.error("Singular is already initialized, please don't call init() again.");
                } else {
                    try {
                        if (!Utils.isEmpty(null)) {
                            SharedPreferences.Editor edit = sdk.getPreferences().edit();
                            edit.putString("fcm_device_token_key", null);
                            edit.commit();
                        }
                        Object deviceInfoLock = DeviceInfoCollector.LOCK;
                        Context context = target.context;
                        Boolean flag = sdk.config.deviceInfoFlag;
                        // Device info uses the target's context together with the sdk's config
                        // flag, so both instances must be set up before this runs.
                        target.deviceInfo = new DeviceInfoCollector(context, flag);
                        if (Utils.isEmpty(sdk.getPreferences().getString("custom-sdid", null))) {
                            if (!Utils.isEmpty(null)) {
                                throw null;
                            }
                        }
                        Object contextLock = AppContextHolder.LOCK;
                        Context context2 = sdk.context;
                        AppContextHolder appContextHolder = new AppContextHolder();
                        appContextHolder.context = context2;
                        Object registryLock = ConfigRegistry.LOCK;
                        ConfigStore configStore = new ConfigStore();
                        ConfigRegistry configRegistry = new ConfigRegistry();
                        configRegistry.store = configStore;
                        ConfigCallback configCallback = new ConfigCallback(sdk, target);
                        // The config fetch is submitted only when no SdkState exists yet.
                        if (SdkState.current == null) {
                            appContextHolder.submit(new ConfigFetchTask(appContextHolder, configRegistry, configCallback));
                        }
                        // The tracker must be created before initialized is set, because lifecycle
                        // handling reads target.session.
                        target.session = new LifecycleTracker(target);
                        // Reached only if every step above succeeded. On any throwable,
                        // initialized stays false, so init can run again.
                        sdk.initialized = true;
                        logger.info("Singular is initialized now.");
                    } catch (Throwable throwable) {
                        logger.logException("error in init()", throwable);
                    }
                }
                return;
        }
    }
}
