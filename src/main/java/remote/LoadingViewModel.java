package remote;

import androidx.lifecycle.X_2;
import androidx.lifecycle.x0_2;

public final class LoadingViewModel extends x0_2 {
    public final X_2 loading;

    public LoadingViewModel() {
        // The loading value is seeded with FALSE before any update.
        X_2 builder = new X_2();
        builder.i(Boolean.FALSE);
        this.loading = builder;
    }
}
