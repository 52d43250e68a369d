package app.streaming

/** The streaming modules the app could load (SampleFilter.moduleList). */
sealed class ModuleListState {
    class Success(val data: List<StreamingModule>) : ModuleListState()

    /** No streaming module is bound. */
    object Error : ModuleListState()
}
