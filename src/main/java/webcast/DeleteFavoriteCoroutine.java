/*
 * Removes one saved favorite web entry from the Room database as a coroutine body.
 * FavoriteWebClickListener launches it on the IO dispatcher when a row's separator icon is tapped.
 * create copies the captured fragment and favorite into a fresh instance, and invoke runs the body
 * at once and always returns Unit.
 */
package webcast;

import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import app.dao.FavoriteWebDao;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.stream.UniversalViewModel;

import ldyt.tvremote.free.universal.control.bean.FavoriteWeb;

public final class DeleteFavoriteCoroutine extends SuspendLambda implements Function2 {
    public final FavoriteWeb $favoriteWeb;
    public final WebCastBaseFragment this$0;

    public DeleteFavoriteCoroutine(
            WebCastBaseFragment webCastBaseFragment,
            FavoriteWeb favoriteWeb,
            Continuation completion) {
        super(2, completion);
        this.this$0 = webCastBaseFragment;
        this.$favoriteWeb = favoriteWeb;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteFavoriteCoroutine(this.this$0, this.$favoriteWeb, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteFavoriteCoroutine coroutine =
                (DeleteFavoriteCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The DAO is taken from the fragment's component when the body runs, not when the
        // coroutine is built.
        UniversalViewModel viewModel = this.this$0.getComponent();
        FavoriteWeb favoriteWeb = this.$favoriteWeb;
        FavoriteWebDao favoriteWebDao = viewModel.getFavoriteWebDao();
        RoomDatabase database = favoriteWebDao.database;
        // Room's assertNotSuspendingTransaction guards against mixing this blocking transaction
        // with a suspending one. The delete commits only if setTransactionSuccessful is reached;
        // endTransaction in finally rolls it back if the delete throws.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            favoriteWebDao.deleteAdapter.handle(favoriteWeb);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
