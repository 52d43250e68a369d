/*
 * Coroutine body that rewrites the stored settings through a transform. It reads the current
 * values from the MutablePreferences it is given, passes that ActivityBinding to the caller's
 * block, clears every stored entry, and writes back only the values that differ from their
 * defaults. create binds the preferences object to a fresh instance and invoke runs that instance
 * at once, so the two-argument call (preferences, continuation) is the entry point.
 */
package app.billing.task;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.CoroutineUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SettingsSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so it must hold one before
     * the body runs.
     */
    public Object editor;
    public final SettingsRepository repository;
    /**
     * Maps the current ActivityBinding to the one to store; if it returns anything else, the cast
     * in invokeSuspend throws ClassCastException.
     */
    public final Function1 block;

    public SettingsSaveAction(SettingsRepository settingsRepository, Continuation continuation, Function1 function1) {
        // The arity of 2 counts the preferences argument plus the continuation.
        super(2, continuation);
        this.block = function1;
        this.repository = settingsRepository;
    }

    /** The form BackgroundJob builds: repository, the caller's block, then the continuation. */
    public SettingsSaveAction(SettingsRepository settingsRepository, Function1<?, ?> function1, Continuation continuation) {
        // Only reorders the arguments for the primary constructor.
        this(settingsRepository, continuation, (Function1) function1);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.block;
        // Each run gets a new instance that shares the repository and block, so the editor set on
        // it never leaks into another run.
        SettingsSaveAction saveAction = new SettingsSaveAction(this.repository, continuation, function1);
        saveAction.editor = obj;
        return saveAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not MutablePreferences; Unit is the
        // first resume value, which throwOnFailure accepts.
        return ((SettingsSaveAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result.
        CoroutineUtils.throwOnFailure(obj);
        MutablePreferences flag = (MutablePreferences) this.editor;
        // The block sees the values as they are stored now, with defaults filled in for absent
        // keys.
        ActivityBinding newSettings = SettingsRepository.readSettings(this.repository, flag);
        ActivityBinding state = (ActivityBinding) this.block.invoke(newSettings);
        flag.checkNotFrozen$datastore_preferences_core();
        // checkNotFrozen throws before anything is cleared if the preferences are frozen. Clearing
        // drops every entry, including keys this class never writes, so when the body returns the
        // map holds only keys set below.
        flag.getPreferencesMap$datastore_preferences_core().clear();
        // Only values that differ from their defaults are stored.
        {
            // A default-true flag is stored only when false and a default-false flag only when
            // true, so any stored flag holds its non-default value. For example, turning the
            // floating window back on leaves FLOATING_WINDOW_ENABLED absent, and readSettings then
            // yields true.
            if (!state.floatingWindowEnabled) {

                boolean isFloatingWindowEnabled = state.floatingWindowEnabled;
                flag.set(SettingsKeys.FLOATING_WINDOW_ENABLED, isFloatingWindowEnabled);
            }

            if (state.autostartEnabled) {

                boolean autostartEnabled = state.autostartEnabled;
                flag.set(SettingsKeys.AUTOSTART_ENABLED, autostartEnabled);
            }

            if (state.autoConnect) {

                boolean autoConnect = state.autoConnect;
                flag.set(SettingsKeys.AUTO_CONNECT, autoConnect);
            }

            if (state.firstLaunch) {

                boolean firstLaunch = state.firstLaunch;
                flag.set(SettingsKeys.FIRST_LAUNCH, firstLaunch);
            }

            if (!state.enterButtonEnabled) {

                boolean enterButtonEnabled = state.enterButtonEnabled;
                flag.set(SettingsKeys.ENTER_BUTTON_ENABLED, enterButtonEnabled);
            }

            if (!state.showInCaptures) {

                boolean showInCaptures = state.showInCaptures;
                flag.set(SettingsKeys.SHOW_IN_CAPTURES, showInCaptures);
            }

            {
                int knobBorderColor = state.knobBorderColor;
                // This constant must match the default in readSettings for this key; a value equal
                // to it is left out of storage.
                if (knobBorderColor != -15723496) {

                    flag.set(SettingsKeys.KNOB_BORDER_COLOR, Integer.valueOf(knobBorderColor));
                }
            }

            {
                int knobIconColor = state.knobIconColor;
                if (knobIconColor != 0) {

                    flag.set(SettingsKeys.KNOB_ICON_COLOR, Integer.valueOf(knobIconColor));
                }
            }

            if (state.encryptTraffic) {

                boolean encryptTraffic = state.encryptTraffic;
                flag.set(SettingsKeys.ENCRYPT_TRAFFIC, encryptTraffic);
            }

            {
                int appTheme = state.appTheme;
                if (appTheme != 0) {

                    flag.set(SettingsKeys.APP_THEME, Integer.valueOf(appTheme));
                }
            }

            {
                int buttonStyleIndex = state.buttonStyleIndex;
                if (buttonStyleIndex != 0) {

                    flag.set(SettingsKeys.BUTTON_STYLE_INDEX, Integer.valueOf(buttonStyleIndex));
                }
            }

            {
                int buttonShapeIndex = state.buttonShapeIndex;
                if (buttonShapeIndex != 0) {

                    flag.set(SettingsKeys.BUTTON_SHAPE_INDEX, Integer.valueOf(buttonShapeIndex));
                }
            }

            {
                int buttonSizeIndex = state.buttonSizeIndex;
                if (buttonSizeIndex != 0) {

                    flag.set(SettingsKeys.BUTTON_SIZE_INDEX, Integer.valueOf(buttonSizeIndex));
                }
            }

            if (state.useGlassCards) {

                boolean useGlassCards = state.useGlassCards;
                flag.set(SettingsKeys.USE_GLASS_CARDS, useGlassCards);
            }

            {
                int opacityPct = state.opacityPct;
                // Opacity 80 is left out and reads back as 80 by default; 65 is stored and reads
                // back as 65.
                if (opacityPct != 80) {

                    flag.set(SettingsKeys.OPACITY_PCT, Integer.valueOf(opacityPct));
                }
            }

            {
                int diagnosticValue = state.diagnosticValue;
                if (diagnosticValue != 50) {

                    flag.set(SettingsKeys.DIAGNOSTIC_VALUE, Integer.valueOf(diagnosticValue));
                }
            }

            {
                int activityState = state.activityState;
                if (activityState != 0) {
                    flag.set(SettingsKeys.ACTIVITY_STATE, Integer.valueOf(activityState));
                }
            }

            {
                int retentionDays = state.retentionDays;
                // Thirty days is left out and comes back as 30 through the read default.
                if (retentionDays != 30) {

                    flag.set(SettingsKeys.RETENTION_DAYS, Integer.valueOf(retentionDays));
                }
            }

            if (state.autoDeleteOldLogs) {

                boolean autoDeleteOldLogs = state.autoDeleteOldLogs;
                flag.set(SettingsKeys.AUTO_DELETE_OLD_LOGS, autoDeleteOldLogs);
            }

            if (!state.groupLogsByDate) {

                boolean groupLogsByDate = state.groupLogsByDate;
                flag.set(SettingsKeys.GROUP_LOGS_BY_DATE, groupLogsByDate);
            }

            if (!state.showLogTimestamps) {

                boolean showLogTimestamps = state.showLogTimestamps;
                flag.set(SettingsKeys.SHOW_LOG_TIMESTAMPS, showLogTimestamps);
            }

            if (state.autoRefreshLogs) {

                boolean autoRefreshLogs = state.autoRefreshLogs;
                flag.set(SettingsKeys.AUTO_REFRESH_LOGS, autoRefreshLogs);
            }

            {
                String customColorHex = state.customColorHex;
                // Compared by value, not by reference, so any string equal to "000000" is left
                // out.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(customColorHex, "000000")) {

                    flag.set(SettingsKeys.CUSTOM_COLOR_HEX, customColorHex);
                }
            }

            if (!state.confirmDeleteAll) {

                boolean confirmDeleteAll = state.confirmDeleteAll;
                flag.set(SettingsKeys.CONFIRM_DELETE_ALL, confirmDeleteAll);
            }

            if (!state.hapticFeedback) {

                boolean hapticFeedback = state.hapticFeedback;
                flag.set(SettingsKeys.HAPTIC_FEEDBACK, hapticFeedback);
            }

            if (state.keepScreenOn) {

                boolean keepScreenOn = state.keepScreenOn;
                flag.set(SettingsKeys.KEEP_SCREEN_ON, keepScreenOn);
            }

            if (state.autoRotate) {

                boolean autoRotate = state.autoRotate;
                flag.set(SettingsKeys.AUTO_ROTATE, autoRotate);
            }

            if (state.keepScreenOnCustom) {

                boolean keepScreenOnCustom = state.keepScreenOnCustom;
                flag.set(SettingsKeys.KEEP_SCREEN_ON_CUSTOM, keepScreenOnCustom);
            }

            {
                int customPort = state.customPort;
                // Port 8080 is not stored and comes back as 8080 on read.
                if (customPort != 8080) {

                    flag.set(SettingsKeys.CUSTOM_PORT, Integer.valueOf(customPort));
                }
            }

            // The body never suspends, so it ends by returning Unit and never COROUTINE_SUSPENDED.
            return Unit.INSTANCE;
        }
    }
}
