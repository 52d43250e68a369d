/*
 * Wraps one search-history deletion as a coroutine block: invoke copies the job onto the given
 * completion through create, then runs invokeSuspend at once, which calls the settings DAO's
 * deleteHistory and returns Unit.
 */
package app.stream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ldyt.tvremote.free.universal.control.bean.SearchHistory;

/** Removes one entry of the web search history (the row's delete icon). Launched on IO; the body never suspends. */
public final class DeleteSearchHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UniversalViewModel viewModel;
    public final SearchHistory searchHistory;

    public DeleteSearchHistoryJob(UniversalViewModel viewModel, SearchHistory searchHistory, Continuation completion) {
        // Arity 2 matches the (scope, completion) shape of the Function2 that a coroutine launch
        // passes to invoke.
        super(2, completion);
        this.viewModel = viewModel;
        this.searchHistory = searchHistory;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DeleteSearchHistoryJob(viewModel, searchHistory, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeleteSearchHistoryJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result handed in is rethrown before any row is deleted.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.getSettingsDao().deleteHistory(searchHistory);
        return Unit.INSTANCE;
    }
}
