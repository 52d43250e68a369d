/*
 * Groups the follow-up steps of the receiver launch sequence as no-argument callbacks, each bound
 * to a FireReceiver and an $afterLaunch function that eventually receives the session. The $id
 * picks the step: 0 starts StatusForwarder, 1 starts ConnectionAwaiter plus an IdleDisconnector
 * that is given the awaiter's Job, and 2 and any other id both call launchReceiver again.
 * ActionInvoker and ReceiverCallback use 2 and 3 as the success and failure callbacks of a Home
 * key press, and ActionInvoker uses 0 as the pairing callback.
 */
package app.sellero;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LaunchAction implements Function0 {
    public final int $id;
    public final Function1 f$0;
    public final FireReceiver f$1;

    public LaunchAction(FireReceiver fireReceiver, Function1 function1, int i) {
        this.$id = i;
        this.f$1 = fireReceiver;
        this.f$0 = function1;
    }

    @Override // app.callback.types.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                FireReceiver fireReceiver = this.f$1;
                Function1 function1 = this.f$0;
                Intrinsics.checkNotNullParameter(fireReceiver, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$afterLaunch");
                CoroutineBuilders.launch(fireReceiver.scope, Dispatchers.getDefault(), 0, new StatusForwarder(fireReceiver, function1, null), 2);
                return unit;
            case 1:
                FireReceiver fireReceiver2 = this.f$1;
                Function1 function12 = this.f$0;
                Intrinsics.checkNotNullParameter(fireReceiver2, "this$0");
                Intrinsics.checkNotNullParameter(function12, "$afterLaunch");
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The awaiter's Job is kept so the second coroutine can be handed it; both run on
                // the receiver's scope with the same default dispatcher.
                Job launch = CoroutineBuilders.launch(fireReceiver2.scope, defaultDispatcher, 0, new ConnectionAwaiter(fireReceiver2, function12, null), 2);
                CoroutineBuilders.launch(fireReceiver2.scope, defaultDispatcher, 0, new IdleDisconnector(fireReceiver2, launch, null), 2);
                return unit;
            case 2:
                FireReceiver fireReceiver3 = this.f$1;
                Function1 function13 = this.f$0;
                Intrinsics.checkNotNullParameter(fireReceiver3, "this$0");
                Intrinsics.checkNotNullParameter(function13, "$afterLaunch");
                fireReceiver3.launchReceiver(function13);
                return unit;
            // Identical to case 2, so a failed Home press retries the launch just as a successful
            // one does.
            default:
                FireReceiver fireReceiver4 = this.f$1;
                Function1 function14 = this.f$0;
                Intrinsics.checkNotNullParameter(fireReceiver4, "this$0");
                Intrinsics.checkNotNullParameter(function14, "$afterLaunch");
                fireReceiver4.launchReceiver(function14);
                return unit;
        }
    }
}
