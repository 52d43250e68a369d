package select;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancelHandler;
import receiver.FireReceiverSession;

/**
 * Holds one select clause: its target and the three callbacks. The cancel handler is stored as a
 * Function3 like the others.
 */
public final class SelectRegistration {
    public final Object target;
    public final Function3 onSuccess;
    public final Function3 onFailure;
    public final Function3 onCancel;

    public SelectRegistration(FireReceiverSession target, Function3 onSuccess, Function3 onFailure, CancelHandler onCancel) {
        this.target = target;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
    }
}
