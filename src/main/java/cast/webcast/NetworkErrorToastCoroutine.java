/*
 * Coroutine body that reports a failed Cast media load: it hides the activity's loading state,
 * shows a short cast-failed toast and logs a network_error failure event. CastLoadResultCallback
 * launches it on the main dispatcher. create copies the activity into a new instance for each run,
 * and invoke starts that copy with Unit. The body completes without suspending.
 */
package cast.webcast;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callback.types.Function2;

import app.util.AppUtils;

import utils.CoroutineUtils;

import android.widget.Toast;

import app.analytics.AnalyticsTracker;

import kotlinx.coroutines.CoroutineScope;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.android.webcast.AndroidWebCastWebActivity;

public final class NetworkErrorToastCoroutine extends SuspendLambda implements Function2 {
    public final AndroidWebCastWebActivity activity;

    public NetworkErrorToastCoroutine(AndroidWebCastWebActivity activity,Continuation completion) {
        super(2,completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj,Continuation completion){
        return new NetworkErrorToastCoroutine(this.activity,completion);
    }

    @Override
    public final Object invoke(Object obj,Object obj2){
        // The scope argument is unused beyond its cast.
        return ((NetworkErrorToastCoroutine)
                this.create((CoroutineScope) obj,(Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);

        AndroidWebCastWebActivity.Companion companion = AndroidWebCastWebActivity.Companion;
        activity.hideLoading();
        // The duration argument 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity,activity.getString(R.string.un_in_google_cast_failed),0).show();
        AnalyticsTracker.logGoogleCastFailed("network_error");
        return Unit.INSTANCE;
    }
}
