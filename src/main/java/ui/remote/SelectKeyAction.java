/*
 * Sends SELECT to the D-pad fragment's session. Index 0 and every other index take the same
 * branch, so the two instances that DpadClickListener passes as callbacks behave alike.
 */
package ui.remote;

import app.tv.RokuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction;

import app.roku.BaseRokuFragment;

public final class SelectKeyAction implements Function0 {
    public final int index;
    public final RemoteDpadFragment fragment;

    public SelectKeyAction(RemoteDpadFragment remoteDpadFragment, int i) {
        this.index = i;
        this.fragment = remoteDpadFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // Held as a BaseRokuFragment, which compiles only because RemoteDpadFragment is a subtype;
        // getSession() is called through that type.
        BaseRokuFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
            default:
                int i2 = RemoteDpadFragment.R;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                RokuSession session = baseFragment.getSession();
                if (session != null) {
                    session.sendKey(KeyAction.SELECT);
                }
                return unit;
        }
    }
}
