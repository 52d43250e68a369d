/*
 * Closes a Scope when the observed lifecycle is destroyed; every other lifecycle callback does
 * nothing. The close action runs while holding the Scope's monitor, which is the same lock
 * ScopeViewModel takes when it closes the scope.
 */
package app.scope;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.scope2.Scope;
import app.scope2.ScopeCloseAction;

public final class ScopeCloseObserver implements DefaultLifecycleObserver {

    public final Scope scope;

    public ScopeCloseObserver(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Scope scope = this.scope;
        ScopeCloseAction closeAction = new ScopeCloseAction(scope, 1);
        // Unlike ScopeViewModel, this method does not check whether the scope is already closed
        // before running the action.
        synchronized (scope) {
            closeAction.invoke();
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }
}
