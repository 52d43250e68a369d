/*
 * Connects the source, which must be a RokuSession, or the cast throws ClassCastException.
 */
package app.roku.tasks

import app.tv.RokuSession
import app.tv.TvConnection

suspend fun observeSourceCoroutine(source: TvConnection) {
	(source as RokuSession).connect()
}
