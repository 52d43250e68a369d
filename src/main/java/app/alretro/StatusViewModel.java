package app.alretro;

import androidx.lifecycle.X_2;
import androidx.lifecycle.x0_2;

public final class StatusViewModel extends x0_2 {
    public final X_2 loadingState;

    public StatusViewModel() {
        X_2 liveData = new X_2();
        // Starts as FALSE, so loadingState holds a value before any update.
        liveData.i(Boolean.FALSE);
        this.loadingState = liveData;
    }
}
