/*
 * Starts a connection to the device for a WebCastLink by calling connectDevice with a
 * FireCastCallback whose caseIndex is 1. On success, that callback launches FireCastCoroutine to
 * send the link. On failure, it clears the client and relaunches the receiver.
 */
package app.cast.fire;

import kotlin.ResultKt;

import kotlin.Unit;

import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FireReceiverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebCastLink link;

    public FireReceiverCoroutine(WebCastLink webCastLink, Continuation continuation) {
        super(2, continuation);
        this.link = webCastLink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is unused; the new instance carries the same link.
        return new FireReceiverCoroutine(this.link, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FireReceiverCoroutine fireReceiverCoroutine = (FireReceiverCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body only registers the callback and does not suspend, so invoke returns Unit and
        // the outcome is reported only through the callback.
        fireReceiverCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FireCastManager fireCastManager = FireCastManager.INSTANCE;
        WebCastLink webCastLink = this.link;
        FireCastManager.getCastClient().connectDevice(new FireCastCallback(webCastLink, 1));
        return Unit.INSTANCE;
    }
}
