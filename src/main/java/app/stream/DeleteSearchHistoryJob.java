package app.stream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ldyt.tvremote.free.universal.control.bean.SearchHistory;

/** Removes one entry of the web search history (the row's delete icon). Launched on IO; the body never suspends. */
public final class DeleteSearchHistoryJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UniversalViewModel viewModel;
    public final SearchHistory searchHistory;

    public DeleteSearchHistoryJob(UniversalViewModel viewModel, SearchHistory searchHistory, Continuation<? super Unit> completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.searchHistory = searchHistory;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new DeleteSearchHistoryJob(viewModel, searchHistory, (Continuation<? super Unit>) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DeleteSearchHistoryJob) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.getSettingsDao().deleteHistory(searchHistory);
        return Unit.INSTANCE;
    }
}
