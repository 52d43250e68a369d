package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The tests' wait: at most [tries] times, runs the main looper [stepMillis] ms of its clock ahead, checks, and
 * sleeps [pauseMillis] ms of real time (background threads run meanwhile). True once [check] holds.
 */
fun waitFor(tries: Int, stepMillis: Long, pauseMillis: Long, check: () -> Boolean): Boolean {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
        if (check()) return true
        Thread.sleep(pauseMillis)
    }
    return check()
}

/** As [waitFor], bounded by [timeoutMillis] of real time instead of a number of tries. */
fun waitUntil(timeoutMillis: Long, stepMillis: Long, pauseMillis: Long, check: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
        if (check()) return true
        Thread.sleep(pauseMillis)
    }
    return check()
}

/**
 * Starts a stand-in on a port that is the app's own: another run on this machine may hold it for a while, so a
 * taken port is tried again for up to [timeoutMillis].
 */
fun startOnAppPort(timeoutMillis: Long = 60_000, start: () -> Unit) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        try {
            start()
            return
        } catch (e: java.net.BindException) {
            if (System.currentTimeMillis() > deadline) throw e
            Thread.sleep(200)
        }
    }
}
