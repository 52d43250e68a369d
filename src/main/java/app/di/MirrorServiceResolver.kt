/*
 * Gets MirrorController from the Koin instance of the container, which must be a
 * KoinServiceContainer or the cast throws, then calls start on it.
 */
package app.di

import app.streaming.KoinServiceContainer
import app.streaming.ServiceContainer
import com.ldyt.mirror.internal.MirrorController

class MirrorServiceResolver(private val container: ServiceContainer) {
     suspend fun resolve() {
        ((container as KoinServiceContainer).koin.get(
            null,
            MirrorController::class,
            null
        ) as MirrorController)
            .start()
    }
}
