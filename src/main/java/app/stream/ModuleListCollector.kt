package app.stream

class ModuleListCollector(private val viewModel: StreamViewModel) {
    /**
     * Emits the loaded data for a success result and null for any other result.
     */
    suspend fun collect() = 
        viewModel.castController.moduleList.mapValue { (it as? Result.Success)?.data }
            .collect(CastStatusCollector(viewModel, 1))
}
