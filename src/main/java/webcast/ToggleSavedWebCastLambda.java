/*
 * Works as a two-state machine driven by label. The first run, at label 0, starts toggle() and
 * returns the suspension marker if it suspends. The resume calls invokeSuspend again at label 1,
 * which only checks the result and ends with Unit.
 */
package webcast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

/**
 * Coroutine body of the web page's favourite button: runs ToggleSavedWebCastCoroutine.toggle()
 * with the page's URL, favicon (Base64) and title, in the order WebControlsClickListener passes
 * them.
 */
public final class ToggleSavedWebCastLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WebCastWebActivity activity;
    public final String url;
    public final String favicon;
    public final String title;
    /**
     * 0 before the first run, 1 once toggle() has started; any other value is an error.
     */
    public int label;

    public ToggleSavedWebCastLambda(final WebCastWebActivity activity, final String url, final String favicon, final String title, final Continuation<Object> completion) {
        // Arity 2: the scope and the continuation.
        super(2, completion);
        this.activity = activity;
        this.url = url;
        this.favicon = favicon;
        this.title = title;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The copy starts at label 0 with the same page values; value is not used.
        return new ToggleSavedWebCastLambda(this.activity, this.url, this.favicon, this.title, (Continuation<Object>) completion);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> completion) {
        return ((ToggleSavedWebCastLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // Marker a suspending call returns when it has not finished yet.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // Set before the call, so that a resume after suspension lands in case 1 and does
                // not start the toggle twice.
                this.label = 1;
                // Passing this as the continuation makes toggle() resume this object when it
                // finishes.
                if (new ToggleSavedWebCastCoroutine(this.activity, this.url, this.favicon, this.title).toggle(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after toggle() suspended; a failure inside toggle() is rethrown here.
                ResultKt.throwOnFailure(value);
                break;
            default:
                // Reached only if label holds a value other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
