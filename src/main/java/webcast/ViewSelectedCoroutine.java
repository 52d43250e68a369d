/*
 * Coroutine body that marks a browser binding's refresh icon selected or not, using a binding and
 * a flag captured at construction. Unlike SelectedStateCoroutine, it holds the binding itself and
 * does no null check, so the binding and its refresh icon must exist when it runs. invoke builds a
 * copy through create and runs the body at once, returning Unit.
 */
package webcast;

import androidx.appcompat.widget.AppCompatImageView;

import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.BrowserBinding;

public final class ViewSelectedCoroutine extends SuspendLambda implements Function2 {

    /**
     * The captured binding; create passes this same binding to every copy it makes.
     */
    public final BrowserBinding $this_runOnUiThread;
    public final boolean $selected;

    public ViewSelectedCoroutine(
            BrowserBinding browserBinding,
            boolean selected,
            Continuation completion) {
        super(2, completion);
        this.$this_runOnUiThread = browserBinding;
        this.$selected = selected;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewSelectedCoroutine(this.$this_runOnUiThread, this.$selected, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ViewSelectedCoroutine coroutine =
                (ViewSelectedCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ((AppCompatImageView) this.$this_runOnUiThread.refreshIcon)
                .setSelected(this.$selected);
        return Unit.INSTANCE;
    }
}
