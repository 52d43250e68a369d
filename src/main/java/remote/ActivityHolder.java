/*
 * Pairs a screen activity with an int kind as an ActivityTarget; both fields are final and set
 * once in the constructor.
 */
package remote;

import ldyt.tvremote.free.universal.control.ui.base.BaseActivity;
import ldyt.tvremote.free.universal.control.view.ActivityTarget;

public final class ActivityHolder implements ActivityTarget {
    public final BaseActivity activity;
    public final int kind;

    public ActivityHolder(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }
}
