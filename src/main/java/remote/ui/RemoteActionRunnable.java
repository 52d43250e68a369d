/*
 * Runs one of three deferred actions on a RemoteControlFragment, chosen by t9CaseId. The pin cases
 * write to the pinVisibility value of the fragment's view model, cast to WebCastHost.
 * RemoteButtonClickListener queues ids 1 and 0 through AppUtils.runAsync, and RemoteActionLambda
 * passes id 2 as the callback that runs after the ad.
 */
package remote.ui;

import remote.RemoteControlFragment;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred fragment action. Case 0 hides the pin, case 1 shows it, and any other id (after the ad)
 * starts the remote-button count again.
 */
public final class RemoteActionRunnable implements Function0 {
    public final RemoteControlFragment fragment;
    /**
     * Only 0 and 1 touch pin visibility; 2 and every other value reset the count.
     */
    public final int t9CaseId;

    public RemoteActionRunnable(RemoteControlFragment fragment, int t9CaseId) {
        this.t9CaseId = t9CaseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (t9CaseId) {
            case 0: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((WebCastHost) fragment.viewModel.getValue()).pinVisibility.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((WebCastHost) fragment.viewModel.getValue()).pinVisibility.setValue(Boolean.TRUE);
                return unit;
            }
            case 2:
            default: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This resets the count on the same component whose isRemoteBtnAdDue gates the ad
                // in RemoteActionLambda.
                fragment.getComponent().resetRemoteBtnCount();
                return Unit.INSTANCE;
            }
        }
    }
}
