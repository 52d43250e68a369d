/*
 * A coroutine body that hands one SearchHistory row to the settings DAO's upsertHistory. The view
 * model and the row travel in the fields. Each start goes through create and then invokeSuspend.
 */
package app.stream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ldyt.tvremote.free.universal.control.bean.SearchHistory;

/** Stores a reused web search again, with its new search time (a tap on a history row). Launched on IO; the body never suspends. */
public final class SaveSearchHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UniversalViewModel viewModel;
    public final SearchHistory searchHistory;

    public SaveSearchHistoryJob(UniversalViewModel viewModel, SearchHistory searchHistory, Continuation completion) {
        // Arity 2 matches Function2: the body takes a scope and a completion.
        super(2, completion);
        this.viewModel = viewModel;
        this.searchHistory = searchHistory;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the new completion, and the value argument is
        // not kept.
        return new SaveSearchHistoryJob(viewModel, searchHistory, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveSearchHistoryJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the coroutine resumes with a failure, so nothing is written in that case.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.getSettingsDao().upsertHistory(searchHistory);
        return Unit.INSTANCE;
    }
}
