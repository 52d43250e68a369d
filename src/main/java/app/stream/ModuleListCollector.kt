/*
 * Maps each module-list state to its Success data, or null otherwise, and passes the result to a
 * collector.
 */
package app.stream

import app.streaming.ModuleListState
import kotlinx.coroutines.flow.map

class ModuleListCollector(private val viewModel: StreamViewModel) {
    suspend fun collect() = 
        viewModel.mediaRepository.moduleList.map { (it as? ModuleListState.Success)?.data }
            .collect(CastStatusCollector(viewModel, 1))
}
