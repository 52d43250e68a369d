/*
 * A click listener for two welcome-screen buttons. Index 0 posts BackOrSelectAction 0, a back
 * press through the activity. Any other index posts BackOrSelectAction 1, which sends SELECT and
 * sets state 1.
 */
package ui.remote;

import android.view.View;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int index;
    public final WelcomeFragment fragment;

    public WelcomeClickListener(WelcomeFragment welcomeFragment, int i) {
        this.index = i;
        this.fragment = welcomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        WelcomeFragment welcomeFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = WelcomeFragment.R;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                // Both branches defer the work through AppUtils.post; onClick only chooses which
                // action to post.
                AppUtils.post(new BackOrSelectAction(welcomeFragment, 0));
                return;
            default:
                int i3 = WelcomeFragment.R;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                AppUtils.post(new BackOrSelectAction(welcomeFragment, 1));
                return;
        }
    }
}
