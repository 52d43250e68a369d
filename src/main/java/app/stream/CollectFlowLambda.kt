/*
 * Suspends while collecting the view model's cast status flow into a CastStatusCollector.
 */
package app.stream

class CollectFlowLambda(private val viewModel: StreamViewModel) {
    suspend fun run() {
        viewModel.castStatusFlow.collect(CastStatusCollector(viewModel, 0))
    }
}
