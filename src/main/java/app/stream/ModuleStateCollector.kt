package app.stream

class ModuleStateCollector(private val viewModel: StreamViewModel) {
    /**
     * Emits true only while the latest module list result is an error.
     */
    suspend fun collect() = 
        viewModel.castController.moduleList.mapValue { (it is Result.Error) }
            .collect(CastStatusCollector(viewModel, 2))
}
