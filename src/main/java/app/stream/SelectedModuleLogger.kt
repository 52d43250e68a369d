/*
 * Logs each selected sample, then asks the media repository to select it using the view model's
 * context.
 */
package app.stream

import android.util.Log
import app.streaming.Sample

class SelectedModuleLogger(private val viewModel: StreamViewModel) {
    suspend fun log(sample: Sample) {
        Log.i(viewModel.logTag, "StreamViewModel：selectedModuleIdFlow.onEach: $sample")
        viewModel.mediaRepository.selectModule(
            sample,
            viewModel.context
        )
    }
}
