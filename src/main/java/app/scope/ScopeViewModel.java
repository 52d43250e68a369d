/*
 * Owns a Scope for as long as the ViewModel lives, and closes it under the Scope's lock when the
 * ViewModel is cleared.
 */
package app.scope;

import androidx.lifecycle.ViewModel;

import app.scope2.Scope;
import app.scope2.ScopeCloseAction;

public final class ScopeViewModel extends ViewModel {

    public Scope scope;

    /**
     * Close the scope when the ViewModel is cleared.
     */
    @Override
    public final void onCleared() {
        Scope s = this.scope;
        if (s != null && !s.closed) {
            s.context.logger.log("Closing scope " + this.scope);
            ScopeCloseAction closeAction = new ScopeCloseAction(s, 1);
            synchronized (s) {
                closeAction.invoke();
            }
        }
        // The field is cleared even when the scope was null or already closed.
        this.scope = null;
    }
}
