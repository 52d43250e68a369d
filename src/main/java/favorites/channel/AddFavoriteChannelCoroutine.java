/*
 * Runs the single suspend call addFavoriteChannel(fragment, channel) as a resumable step machine.
 * invoke builds a fresh instance through create and starts invokeSuspend. If the call suspends, a
 * later resume enters invokeSuspend again with label 1 and finishes with Unit.
 */
package favorites.channel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;

/**
 * Coroutine body launched when a Fire app is made a favourite: the row goes into the
 * favourite-channel table through addFavoriteChannel (AddFavoriteChannelCoroutine.kt).
 */
public final class AddFavoriteChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteChannelsFragment fragment;
    public final FavoriteChannel channel;
    public int label;

    public AddFavoriteChannelCoroutine(FavoriteChannelsFragment fragment, FavoriteChannel channel, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run and 1 is the resume after addFavoriteChannel suspended; any
        // other value means resume came before any start.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // Label is set before the call, so a resume after suspension takes case 1 instead
                // of adding the channel again.
                this.label = 1;
                if (AddFavoriteChannelCoroutineKt.addFavoriteChannel(this.fragment, this.channel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only fragment and channel are copied and label starts at 0, so each invoke runs from the
        // first step.
        return new AddFavoriteChannelCoroutine(this.fragment, this.channel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AddFavoriteChannelCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
