package app.streaming

/**
 * A streaming module bound in Koin; SampleFilter gets all of them (`getAll<ModuleHolder>()`) and
 * picks the selected one.
 */
interface ModuleHolder {
    val module: StreamingModule
}
