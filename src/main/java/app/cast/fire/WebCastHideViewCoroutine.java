/*
 * Shows a short toast from a string resource in a FireWebCastWebActivity, hides its loading
 * indicator and collapses the progress bar view held in its binding. Everything happens in a
 * single invokeSuspend call that never suspends, with the activity serving both as the Toast
 * context and as the owner of the binding.
 */
package app.cast.fire;

import kotlin.ResultKt;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.BrowserBinding;
import app.ui.binding.InputBinding;

import kotlin.Unit;

import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WebCastHideViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FireWebCastWebActivity activity;

    public WebCastHideViewCoroutine(FireWebCastWebActivity fireWebCastWebActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fireWebCastWebActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance wraps the same activity; the scope plays no part.
        return new WebCastHideViewCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebCastHideViewCoroutine webCastHideViewCoroutine = (WebCastHideViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        webCastHideViewCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The binding and hideLoading are reached through the WebCastWebActivity type.
        WebCastWebActivity webCastWebActivity = this.activity;
        Intrinsics.checkNotNullParameter(webCastWebActivity, "context");
        // Toast.makeText needs a thread with a Looper, so this coroutine has to be launched on the
        // main dispatcher.
        Toast.makeText(webCastWebActivity, 2131820644, Toast.LENGTH_SHORT).show();
        webCastWebActivity.hideLoading();
        BrowserBinding browserBinding = webCastWebActivity.binding;
        // Any level of the chain may be null. A null stops quietly, leaving only the toast and the
        // loading change done.
        if (browserBinding != null) {
            // progressBar is cast to InputBinding; any other type stored there throws
            // ClassCastException.
            InputBinding inputBinding = (InputBinding) browserBinding.progressBar;
            if (inputBinding != null) {
                View view = inputBinding.getView();
                if (view != null) {
                    // 8 is View.GONE: the view is hidden and takes no layout space.
                    view.setVisibility(8);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
