package app.stream

import ldyt.tvremote.free.universal.control.bean.FavoriteWeb

/** Coroutine that stores a [FavoriteWeb] entry through the view model's DAO. */
internal class FavoriteWebSaveTask(
    private val repository: UniversalViewModel,
    private val favoriteWeb: FavoriteWeb,
) {
    suspend operator fun invoke() {
        // Exceptions from the insert propagate to the coroutine that runs this task.
        repository.getFavoriteWebDao().insert(favoriteWeb)
    }
}
