/*
 * Fans a cast result out to every registered preview host. For each WebCastHost in
 * FireCastUtil.listeners it launches a coroutine on the main dispatcher inside that host
 * activity's lifecycle scope. Success launches CastSuccessCoroutine for each host and then starts
 * status polling, while an error launches CastErrorCoroutine for each host.
 */
package app.cast;

import app.coroutines.CoroutineBuilders;

import app.firetv.CastCallback;
import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/// CastCallback implementation that handles success/error
// Implements CastCallback interface from app.firetv
public final class FireCastCallback implements CastCallback {

    @Override
    public void onSuccess() {
        // The loop runs on the caller's thread; only the per-activity UI work moves to the main
        // dispatcher.
        for (WebCastHost host : (ArrayList<WebCastHost>) FireCastUtil.listeners) {
            FirePreviewActivity activity = host.activity;
            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
            Function2 callback = new CastSuccessCoroutine(activity, (Continuation) null);
            CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), 0, callback, 2);
        }
        // Polling starts as soon as the success coroutines are launched, not after they finish,
        // and it starts even when there are no listeners.
        FireCastUtil.startStatusPolling();
    }

    @Override
    public void onError(Integer errorCode) {
        // errorCode is not used, so an HTTP status and -1 produce the same UI reaction.
        for (WebCastHost host : (ArrayList<WebCastHost>) FireCastUtil.listeners) {
            FirePreviewActivity activity = host.activity;
            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
            Function2 callback = new CastErrorCoroutine(activity, (Continuation) null);
            CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), 0, callback, 2);
        }
    }
}
