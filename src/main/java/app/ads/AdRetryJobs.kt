package app.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine blocks the ad callbacks launch to retry a load. Each runs the suspend function of
// the file named after it (BannerLoadJob.kt, DelayedAdLoadJob.kt, AdLoadJob.kt, TimedAdJob.kt). The
// trailing Continuation of each constructor is the callers' completion argument; launch supplies
// its own, so it is not used.

/** Interstitial load failed (attempt under the limit): wait 2 or 3 s, then load attempt + 1. */
class RetryAdLoadCoroutine(private val attempt: Int, private val context: Context) : suspend (CoroutineScope) -> Unit {
    constructor(attempt: Int, context: Context, completion: Continuation<*>?) : this(attempt, context)

    override suspend fun invoke(scope: CoroutineScope) = bannerLoadJob(attempt, context)
}

/** Interstitial load failed too often: wait the given minutes, then load from attempt 0. */
class DelayedAdLoadCoroutine(private val minutes: Long, private val context: Context) : suspend (CoroutineScope) -> Unit {
    constructor(minutes: Long, context: Context, completion: Continuation<*>?) : this(minutes, context)

    override suspend fun invoke(scope: CoroutineScope) = delayedAdLoadJob(minutes, context)
}

/** Native load failed (under the limit): wait 2 or 3 s, then ask for a native ad again. */
class AdLoadJob(private val arity: Int) : suspend (CoroutineScope) -> Unit {
    constructor(arity: Int, completion: Continuation<*>?) : this(arity)

    override suspend fun invoke(scope: CoroutineScope) = adLoadJob()
}

/** Native load failed too often: wait the given minutes, then ask for a native ad again. */
class DelayedReloadJob(private val minutes: Long) : suspend (CoroutineScope) -> Unit {
    constructor(minutes: Long, completion: Continuation<*>?) : this(minutes)

    override suspend fun invoke(scope: CoroutineScope) = timedAdJob(minutes)
}

/**
 * The main-thread step of interstitialPreloadJob (named after the decompiled step class it stands
 * for): the failed native load is over, so the in-flight flag is cleared and a new ad is asked for.
 */
@Suppress("FunctionName")
fun InterstitialWarmer() = reloadNativeAd()

/** The main-thread step of timedAdJob (named after the decompiled step class it stands for). */
@Suppress("FunctionName")
fun AdPreloadJob() = reloadNativeAd()

private fun reloadNativeAd() {
    NativeAdRepository.isLoading.set(false)
    NativeAdRepository.loadNativeAd()
}
