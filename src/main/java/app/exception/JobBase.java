/*
 * Abstract type that combines CoroutineDispatcher and Job and adds no members of its own.
 */
package app.exception;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public abstract class JobBase extends CoroutineDispatcher implements Job {
}
