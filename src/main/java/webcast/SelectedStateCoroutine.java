/*
 * Coroutine body that sets the selected state of a WebCastWebActivity's refresh icon to the
 * captured flag. It reads the activity's binding when it runs, so nothing changes if the binding
 * or the icon view is null at that moment. create copies the captured activity and flag into a new
 * instance, and invoke runs the body at once and always returns Unit.
 */
package webcast;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.BrowserBinding;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

public final class SelectedStateCoroutine extends SuspendLambda implements Function2 {

    public final boolean $selected;
    public final WebCastWebActivity this$0;

    public SelectedStateCoroutine(
            WebCastWebActivity webCastWebActivity,
            boolean selected,
            Continuation completion) {
        super(2, completion);
        this.this$0 = webCastWebActivity;
        this.$selected = selected;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectedStateCoroutine(this.this$0, this.$selected, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SelectedStateCoroutine coroutine =
                (SelectedStateCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The binding is read when the body runs, not when the coroutine is created, so it
        // reflects the activity's state at that time.
        BrowserBinding browserBinding = this.this$0.binding;
        if (browserBinding != null) {
            View appCompatImageView =
                    (AppCompatImageView) browserBinding.refreshIcon;
            if (appCompatImageView != null) {
                appCompatImageView.setSelected(this.$selected);
            }
        }
        return Unit.INSTANCE;
    }
}
