package app.stream

import ldyt.tvremote.free.universal.control.bean.SearchHistory

/** Records a web search in the search history, with the time of the search. */
class SearchHistoryUpsertJob(private val key: String?, private val viewModel: UniversalViewModel) {
    fun run() {
        val text = key ?: return
        viewModel.getSettingsDao().upsertHistory(SearchHistory(key = text, lastSearchTime = System.currentTimeMillis()))
    }
}
