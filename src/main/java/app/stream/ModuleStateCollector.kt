/*
 * Maps each module-list state to whether it is an Error and passes that flag to a collector.
 */
package app.stream

import app.streaming.ModuleListState
import kotlinx.coroutines.flow.map

class ModuleStateCollector(private val viewModel: StreamViewModel) {
    suspend fun collect() = 
        viewModel.mediaRepository.moduleList.map { (it is ModuleListState.Error) }
            .collect(CastStatusCollector(viewModel, 2))
}
