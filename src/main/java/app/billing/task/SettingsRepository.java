/*
 * Exposes the app's settings, kept in a Preferences DataStore, as one shared StateFlow of
 * ActivityBinding snapshots, and runs changes to them through a caller-supplied transform. The
 * constructor builds the pipeline once: the DataStore data flow goes into SettingsMapper, then
 * into FireReceiverSession together with an AdPlacement handler, and finally into stateIn on an
 * IO-dispatched scope. readSettings turns one Preferences snapshot into an ActivityBinding,
 * filling in defaults for absent keys, and SettingsSaveAction calls it before it writes back.
 * updateSettings switches to the IO dispatcher and runs a BackgroundJob built from this repository
 * and the caller's transform.
 */
package app.billing.task;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.CoroutineUtils;

import app.coroutines.CoroutineBuilders;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ContextScope;

import server.AdPlacement;
import app.server.ResourceProvider;
import app.server.ServerConfigurator;

import streaming.SettingsMapper;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.FlowKt;
import flow.FireReceiverSession;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsRepository implements SettingsSource {
    /**
     * Public, and shared with the mapper and the handler through the `this` reference passed to
     * them in the constructor.
     */
    public final PreferenceDataStore dataStore;
    /**
     * Built once in the constructor, so every collector shares one upstream collection of the
     * DataStore.
     */
    public final StateFlow settingsFlow;

    public SettingsRepository(Context context) {
        SettingsCorruptionHandler serverConfigurator = new SettingsCorruptionHandler();
        // A corrupt settings file is replaced through ReplaceFileCorruptionHandler, which gets the
        // replacement data from SettingsCorruptionHandler. ResourceProvider(context, 1) is passed
        // as the Function0 that supplies the file.
        this.dataStore = (PreferenceDataStore) PreferenceDataStoreFactory.INSTANCE.create(new ReplaceFileCorruptionHandler(serverConfigurator), (kotlin.jvm.functions.Function0) new ResourceProvider(context, 1));
        // SettingsMapper receives the raw data flow and this repository; the flow is cold, so
        // nothing is read until stateIn starts collecting.
        SettingsMapper settingsFlow = new SettingsMapper(this.dataStore.getData(), this, 4);
        AdPlacement handler = new AdPlacement(this, null, 1);
        // The mapped flow is paired with the AdPlacement handler, which is built from this
        // repository and a null argument; the result is what stateIn shares.
        FireReceiverSession caughtFlow = new FireReceiverSession(settingsFlow, handler);
        ContextScope dispatcher = CoroutineUtils.CoroutineScope(Dispatchers.getIO());
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream collecting for 5 seconds after
        // the last subscriber leaves, so a quick resubscribe reuses it, and the cached value never
        // expires. Subscribers see ActivityBinding(0) until the first upstream emission arrives.
        this.settingsFlow = FlowKt.stateIn(caughtFlow, dispatcher, SharingStarted.Companion.WhileSubscribed(5000, Long.MAX_VALUE), new ActivityBinding(0));
    }

    // Keys that are absent fall back to their default values.
    public static final ActivityBinding readSettings(SettingsRepository settingsRepository, Preferences preferenceSnapshot) {
        // getClass() throws NullPointerException for a null repository; nothing else in the method
        // reads it.
        settingsRepository.getClass();
        // Each key is looked up twice, once for the null test and once for the value. These
        // defaults must equal the values SettingsSaveAction leaves unstored. For example, if
        // OPACITY_PCT defaulted to 80 there but 70 here, saving 80 would drop the key and the next
        // read would return 70. Current defaults: opacity 80, diagnostic 50, retention 30, port
        // 8080, colour "000000", knob border -15723496, and 0 for the other integers. Floating
        // window, enter button, show in captures, group logs by date, log timestamps, confirm
        // delete all and haptic feedback default to true; the other booleans default to false.
        return new ActivityBinding(((Boolean) preferenceSnapshot.get(SettingsKeys.FLOATING_WINDOW_ENABLED)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.FLOATING_WINDOW_ENABLED)).booleanValue() : true, ((Boolean) preferenceSnapshot.get(SettingsKeys.AUTOSTART_ENABLED)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.AUTOSTART_ENABLED)).booleanValue() : false, ((Boolean) preferenceSnapshot.get(SettingsKeys.AUTO_CONNECT)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.AUTO_CONNECT)).booleanValue() : false, ((Boolean) preferenceSnapshot.get(SettingsKeys.FIRST_LAUNCH)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.FIRST_LAUNCH)).booleanValue() : false, ((Boolean) preferenceSnapshot.get(SettingsKeys.ENTER_BUTTON_ENABLED)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.ENTER_BUTTON_ENABLED)).booleanValue() : true, ((Boolean) preferenceSnapshot.get(SettingsKeys.SHOW_IN_CAPTURES)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.SHOW_IN_CAPTURES)).booleanValue() : true, ((Integer) preferenceSnapshot.get(SettingsKeys.KNOB_BORDER_COLOR)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.KNOB_BORDER_COLOR)).intValue() : -15723496, ((Integer) preferenceSnapshot.get(SettingsKeys.KNOB_ICON_COLOR)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.KNOB_ICON_COLOR)).intValue() : 0, ((Boolean) preferenceSnapshot.get(SettingsKeys.ENCRYPT_TRAFFIC)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.ENCRYPT_TRAFFIC)).booleanValue() : false, ((Integer) preferenceSnapshot.get(SettingsKeys.APP_THEME)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.APP_THEME)).intValue() : 0, ((Integer) preferenceSnapshot.get(SettingsKeys.BUTTON_STYLE_INDEX)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.BUTTON_STYLE_INDEX)).intValue() : 0, ((Integer) preferenceSnapshot.get(SettingsKeys.BUTTON_SHAPE_INDEX)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.BUTTON_SHAPE_INDEX)).intValue() : 0, ((Integer) preferenceSnapshot.get(SettingsKeys.BUTTON_SIZE_INDEX)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.BUTTON_SIZE_INDEX)).intValue() : 0, ((Boolean) preferenceSnapshot.get(SettingsKeys.USE_GLASS_CARDS)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.USE_GLASS_CARDS)).booleanValue() : false, ((Integer) preferenceSnapshot.get(SettingsKeys.OPACITY_PCT)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.OPACITY_PCT)).intValue() : 80, ((Integer) preferenceSnapshot.get(SettingsKeys.DIAGNOSTIC_VALUE)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.DIAGNOSTIC_VALUE)).intValue() : 50, ((Integer) preferenceSnapshot.get(SettingsKeys.ACTIVITY_STATE)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.ACTIVITY_STATE)).intValue() : 0, ((Integer) preferenceSnapshot.get(SettingsKeys.RETENTION_DAYS)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.RETENTION_DAYS)).intValue() : 30, ((Boolean) preferenceSnapshot.get(SettingsKeys.AUTO_DELETE_OLD_LOGS)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.AUTO_DELETE_OLD_LOGS)).booleanValue() : false, ((Boolean) preferenceSnapshot.get(SettingsKeys.GROUP_LOGS_BY_DATE)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.GROUP_LOGS_BY_DATE)).booleanValue() : true, ((Boolean) preferenceSnapshot.get(SettingsKeys.SHOW_LOG_TIMESTAMPS)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.SHOW_LOG_TIMESTAMPS)).booleanValue() : true, ((Boolean) preferenceSnapshot.get(SettingsKeys.AUTO_REFRESH_LOGS)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.AUTO_REFRESH_LOGS)).booleanValue() : false, ((String) preferenceSnapshot.get(SettingsKeys.CUSTOM_COLOR_HEX)) != null ? (String) preferenceSnapshot.get(SettingsKeys.CUSTOM_COLOR_HEX) : "000000", ((Boolean) preferenceSnapshot.get(SettingsKeys.CONFIRM_DELETE_ALL)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.CONFIRM_DELETE_ALL)).booleanValue() : true, ((Boolean) preferenceSnapshot.get(SettingsKeys.HAPTIC_FEEDBACK)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.HAPTIC_FEEDBACK)).booleanValue() : true, ((Boolean) preferenceSnapshot.get(SettingsKeys.KEEP_SCREEN_ON)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.KEEP_SCREEN_ON)).booleanValue() : false, ((Boolean) preferenceSnapshot.get(SettingsKeys.AUTO_ROTATE)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.AUTO_ROTATE)).booleanValue() : false, ((Boolean) preferenceSnapshot.get(SettingsKeys.KEEP_SCREEN_ON_CUSTOM)) != null ? ((Boolean) preferenceSnapshot.get(SettingsKeys.KEEP_SCREEN_ON_CUSTOM)).booleanValue() : false, ((Integer) preferenceSnapshot.get(SettingsKeys.CUSTOM_PORT)) != null ? ((Integer) preferenceSnapshot.get(SettingsKeys.CUSTOM_PORT)).intValue() : 8080);
    }

    @Override
    public final StateFlow getSettingsFlow() {
        // Returns the same instance on every call.
        return this.settingsFlow;
    }

    @Override
    public final Object updateSettings(Function1 function1, Continuation continuation) {
        // Adding Dispatchers.IO to EmptyCoroutineContext yields just the IO dispatcher, so
        // withContext keeps the caller's other context elements and changes only the thread pool.
        Object withContext = CoroutineBuilders.withContext(continuation, CoroutineUtils.plus(EmptyCoroutineContext.INSTANCE, Dispatchers.getIO()), new BackgroundJob(this, null, function1));
        // When withContext suspends, it returns the COROUTINE_SUSPENDED marker, which must be
        // passed up unchanged so the caller suspends too; otherwise the block's result is dropped
        // and Unit is returned.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
