package firemain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the Fire TV remote screen: whether a connect attempt is still loading. It is set when
 * connecting starts and cleared after a timeout, and decides whether a failed pairing shows the
 * idle state or keeps showing "connecting".
 */
class MainViewModel : ViewModel() {
    val loadingState = MutableStateFlow(false)
}
