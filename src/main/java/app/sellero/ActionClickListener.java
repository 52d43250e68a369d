/*
 * Turns a click into one of the fragment's ActionInvoker actions: each listener holds a fixed $id
 * chosen at construction, and onClick maps it to an ActionInvoker id and hands that invoker to
 * AppUtils.runAction.
 */
package app.sellero;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int $id;
    public final RemoteFragment f$0;

    public ActionClickListener(RemoteFragment remoteFragment, int i) {
        this.$id = i;
        this.f$0 = remoteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The mapping is not one to one: $id 0 runs invoker action 4, 1 runs 1, 2 runs 2, and
        // every other value falls to the default and runs 3.
        switch (this.$id) {
            case 0:
                int i = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                AppUtils.runAction(new ActionInvoker(this.f$0, 4));
                return;
            case 1:
                int i2 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                AppUtils.runAction(new ActionInvoker(this.f$0, 1));
                return;
            case 2:
                int i3 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                AppUtils.runAction(new ActionInvoker(this.f$0, 2));
                return;
            default:
                int i4 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                AppUtils.runAction(new ActionInvoker(this.f$0, 3));
                return;
        }
    }
}
