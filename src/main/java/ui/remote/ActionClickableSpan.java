/*
 * A text span that runs a stored no-argument action when clicked; the constructor takes a
 * ConnectStepAction, so tapping the linked text runs one connect step.
 */
package ui.remote;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickableSpan extends ClickableSpan {
    public final Function0 action;

    public ActionClickableSpan(ConnectStepAction connectStepAction) {
        this.action = connectStepAction;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // Throws if the clicked widget is null, before the action runs.
        Intrinsics.checkNotNullParameter(view, "widget");
        this.action.invoke();
    }
}
