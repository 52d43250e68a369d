/*
 * Closes out a successful Roku cast on the given activity, as a SuspendLambda body: create copies
 * it onto a new continuation, and invoke starts that copy, so each launch runs on its own
 * instance.
 */
package app.webcast;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.BrowserBinding;
import app.ui.binding.InputBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastWebActivity;

/**
 * Runs on the main thread after the Roku took a cast: the progress dialog goes, a toast says the
 * link was cast, and the links panel closes.
 */
public final class RokuCastSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RokuWebCastWebActivity activity;

    public RokuCastSuccessCoroutine(RokuWebCastWebActivity activity, Continuation completion) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RokuCastSuccessCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RokuCastSuccessCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure; on the first run the value is Unit, so this
        // passes.
        ResultKt.throwOnFailure(result);
        activity.hideLoading();
        Toast.makeText(activity, R.string.web_cast_success, Toast.LENGTH_SHORT).show();
        BrowserBinding binding = activity.binding;
        // With no binding the toast still shows; only the step that closes the panel is skipped.
        if (binding != null) {
            ((InputBinding) binding.progressBar).getLinksContainer().setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
