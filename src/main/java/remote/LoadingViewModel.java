package remote;

import app.stream.AnyThreadLiveData;
import androidx.lifecycle.ViewModel;

public final class LoadingViewModel extends ViewModel {
    public final AnyThreadLiveData<Boolean> loading;

    public LoadingViewModel() {
        // The loading value is seeded with FALSE before any update (and may be set from any thread).
        AnyThreadLiveData<Boolean> builder = new AnyThreadLiveData<>(Boolean.FALSE);
        this.loading = builder;
    }
}
