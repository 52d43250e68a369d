/*
 * Inserts one favourite-channel row through the fragment's device DAO inside a coroutine. invoke
 * builds a fresh copy through create and starts invokeSuspend. invokeSuspend is a two-state
 * machine keyed on label: it either finishes at once or suspends inside the insert and completes
 * when resumed.
 */
package app.channels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;

/**
 * Coroutine body launched when an LG app is made a favourite: the favourite row goes into the
 * favourite-channel table through the app's DAO (which saveFavoriteChannel in
 * SaveFavoriteChannelCoroutine.kt also names).
 */
public final class SaveFavoriteChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteChannelsFragment fragment;
    public final FavoriteChannel channel;
    /**
     * Resume point: 0 before the insert is issued, 1 after it. Any other value means the coroutine
     * was resumed before it was ever invoked.
     */
    public int label;

    public SaveFavoriteChannelCoroutine(FavoriteChannelsFragment fragment, FavoriteChannel channel, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // Set before the call so that, if the insert suspends, the later resume lands in
                // case 1 instead of inserting the row a second time.
                this.label = 1;
                if (this.fragment.getComponent().getDeviceDaoLazy().getValue().insertChannel(this.channel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, value carries the insert's outcome. A failed insert is rethrown here;
                // otherwise the returned id is dropped and the body ends with Unit.
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveFavoriteChannelCoroutine(this.fragment, this.channel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke runs a new instance from create, so label starts at 0 and no state carries
        // over from this object.
        return ((SaveFavoriteChannelCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
