package app.network

/**
 * How the mirror's web page is shown (FlowTransformCollector kind 3): with [Options.enabled] the
 * page keeps its own colours, so a colour setting is not applied.
 */
class DisplayConfig(val options: Options) {
    data class Options(val enabled: Boolean)
}
