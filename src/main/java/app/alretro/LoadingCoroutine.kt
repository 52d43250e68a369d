package app.alretro

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity

class LoadingCoroutine(private val activity: SamsungMainActivity) {
    suspend fun invoke(){
        activity.deviceConnection?.connect()
        // The cast throws unless the current UI state is a StatusViewModel.
        val viewModel =  activity.uiState.value as StatusViewModel
        viewModel.loadingState.value = true
        // The loading flag stays true for ten seconds after connect returns.
        viewModel.viewModelScope.launch (Dispatchers.IO){
            HideLoadingCoroutine(viewModel).invoke()
        }
    }
}
