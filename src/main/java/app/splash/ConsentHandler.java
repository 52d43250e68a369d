/*
 * Called when consent gathering ends, with or without a form error. It logs the result, clears the
 * activity's started flag, and starts InitCoroutine in the activity's lifecycle scope on the main
 * dispatcher unless an init job is already active.
 */
package app.splash;

import app.coroutines.CoroutineBuilders;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.ump.FormError;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineDispatcher;

import ldyt.tvremote.free.universal.control.ui.splash.InitActivity;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ConsentHandler {
    public final InitActivity activity;

    public ConsentHandler(InitActivity activity) {
        this.activity = activity;
    }

    public final void consentGatheringComplete(FormError formError) {
        int i = InitActivity.INITIAL_STATE;
        InitActivity activity = this.activity;
        Log.i(activity.tag, "consentGatheringComplete");
        activity.started.set(false);
        if (formError != null) {
            // For example, error code 3 with message "x" logs "GDPR consentGatheringComplete 3:
            // x".
            Log.i(activity.tag, "GDPR ".concat(String.format("consentGatheringComplete %s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2))));
        }
        Job form = activity.initJob;
        // A null or finished initJob lets init start again; an active one is left running, so two
        // init coroutines are not started from here.
        if (form == null || !form.isActive()) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineBuilders.launch(scope, Dispatchers.getMain(), 0, new InitCoroutine(activity, null), 2);
        }
    }
}
