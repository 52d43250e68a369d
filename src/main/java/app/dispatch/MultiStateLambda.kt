/*
 * Packs eight unrelated two-argument callbacks into one Lambda subclass: kind picks a branch in
 * invoke, and target is cast to whatever that branch needs. Kinds 0 to 2 serve Compose: recording
 * applied changes for a Recomposer, queuing them for a SnapshotStateObserver, and composing an
 * AbstractComposeView's content. Kinds 3 to 6 handle name and value lists, a Content-Type check
 * and a connection point. Any other kind is a fold step over a coroutine context. Arguments are
 * cast unchecked, so a mismatched kind, target or argument fails with a cast exception.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.platform.AbstractComposeView
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job

/**
 * Two-argument callback whose behaviour is selected by [kind].
 */
internal class MultiStateLambda(val target: Any, val kind: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * Every branch returns a value: Unit for side-effect kinds, a Boolean for kind 4 and an Int
     * for the fold step.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // Records applied state changes while the recomposer is at least idle
            0 -> {
                val changed = p1 as Set<Any?>
                val recomposer = target as Recomposer
                var continuation: Continuation<Unit>? = null
                // The state check and all additions happen while holding recomposer.b, so both are
                // done together under that one lock.
                synchronized(recomposer.b) {
                    // State is compared by enum order, so this passes for Idle and any state
                    // declared after it. In earlier states the changes are dropped and nothing is
                    // resumed.
                    if ((recomposer.r.value as Recomposer.State) >= Recomposer.State.Idle) {
                        // An IdentityArraySet is walked by index up to size over its values array,
                        // so slots past size are never read. Both loops apply the same filter.
                        if (changed is IdentityArraySet<*>) {
                            for (i in 0 until changed.size) {
                                val value = changed.values[i] as Any
                                // A D.x_2 value is added only when its e(1) returns true; any
                                // other value is always added.
                                if (value !is D.x_2 || value.e(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in changed) {
                                if (value is D.x_2 && !value.e(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        // n() is called once, after all additions, and its result, possibly null,
                        // is held until the lock is released.
                        continuation = recomposer.n()
                    }
                }
                // Resumed only after leaving the synchronized block, so work triggered by the
                // resume does not run while the lock is held.
                continuation?.resume(Unit)
                return Unit
            }
            // Queues applied changes and sends notifications when they were drained
            1 -> {
                val   newSet = p1 as Set<Any?>
                val observer = target as SnapshotStateObserver
                // Lock-free update: read the pending value, build the combined one, and retry the
                // whole step if compareAndSet finds that another thread changed it meanwhile.
                while (true) {
                    val old = observer.b.get()
                    // Pending grows as follows. Null becomes the set itself, one set becomes a
                    // two-item list, and a list gets the set appended. For example, three
                    // notifications with no draining between them give [s1, s2, s3].
                    val pending: Any? = when (old) {
                        null -> newSet
                        is Set<*> -> listOf(old, newSet)
                        is List<*> -> old + listOf(newSet)
                        else -> u.u_2.b("Unexpected notification")
                    }
                    if (observer.b.compareAndSet(old, pending)) {
                        // This check runs once per successful swap and never for a failed attempt.
                        if (SnapshotStateObserver.a(observer)) {
                            observer.a.invoke(u.r0_2(observer, 2))
                        }
                        return Unit
                    }
                }
            }
            2 -> {
                 val scope = p1 as Composer
                 val changed = p2 as Int
                 // Infix and binds tighter than ==, so this is (changed and 0xb) == 0x2. Changed
                 // 0x2 or 0x6 gives 2 and may skip, while 0x3 gives 3 and always composes.
                 // Skipping also needs scope.skipping, and composing always passes the fixed value
                 // 0x8.
                 if (changed and 0xb == 0x2 && scope.skipping)
                  {
                     scope.skipToGroupEnd()
                   } else {
                     (target as AbstractComposeView).Content(scope, 0x8)
                }
                return Unit
            }
            3 -> {
                val name = p1 as String
                val values = p2 as List<String>
                with (target as l5.c_2) {

                    // Values go to target.a one by one in list order, each with true as the third
                    // argument. An empty list makes no call.
                    for (value in values) {
                        this.a(name, value, true)
                    }
                }
                return Unit
            }
            4 -> {

                val requestContext = p1 as U4.b_2
                val content = p2 as Q4.j_2
                // Use the content's type if available, otherwise check the Content-Type header
                val targetContentType: N4.n_2 = content.b() ?: run {
                    val requestContentType = requestContext.e().headers.d("Content-Type")
                    requestContentType?.let { G2.E_2.e(it) }
                } ?: run {
                    // Run is inline, so this return leaves invoke itself. When both the content
                    // and the header give null, the result is true without reading target.
                    return true
                }
               // To match this matcher, none of the given types may match the content type
                val noTypeMatched = (target as Array<N4.n_2>).none { type ->
                    targetContentType.b(type)
                }
                // An empty target array gives true. With targets [A, B], the result is false as
                // soon as b returns true for either, and true only when b is false for both.
                return  noTypeMatched
            }
            // Adds the values only for a header that is not set yet
            5 -> {
                val name = p1 as String
                val values = p2 as List<String>
                val call = target as U4.b_2
                // headers.b(name) is checked once before the loop, so every value is added when it
                // is false and none when it is true. An empty list adds nothing.
                if (!call.e().headers.b(name)) {
                    for (value in values) {
                        S4.d_2.n0(call.e(), name, value)
                    }
                }
                return Unit
            }
            // Copies the first forwarded header value into the connection point
            6 -> {
                val connectionPoint = p1 as f5.c_2
                val headers = p2 as List<*>
                // Only the first list element is read. An empty list or a null first element skips
                // the whole branch, and an element of another type fails the cast.
                val attachment = headers.firstOrNull() as i5.a_2?
                if (attachment != null) {
                    val properties = f5.c_2.o
                    val d = attachment.d
                    if (d != null) {
                        connectionPoint.d.l(properties[3], connectionPoint, d)
                        // Setting d also seeds both port fields from N4.T_2.c[d] when that lookup
                        // finds an entry. A port taken from the authority below overwrites them.
                        val protocol = N4.T_2.c[d] as N4.T_2?
                        if (protocol != null) {
                            val defaultPort = protocol.b
                            connectionPoint.i.l(properties[8], connectionPoint, defaultPort)
                            connectionPoint.k.l(properties[10], connectionPoint, defaultPort)
                        }
                    }
                    val user = attachment.c
                    if (user != null) {
                        // Only the text before the first comma is used, trimmed: ' x , y' gives
                        // 'x'. A blank result sets nothing.
                        val first = user.split(",").first().trim()
                        if (!first.isBlank()) {
                            connectionPoint.l.l(properties[11], connectionPoint, first)
                            // Only an address with ':' or without letters counts as an address
                            if (first.contains(':') || first.none { Character.isLetter(it) }) {
                                // For example, 'x' sets only l, while a value of digits and dots,
                                // or one containing ':', sets both l and n.
                                connectionPoint.n.l(properties[13], connectionPoint, first)
                            }
                        }
                    }
                    val authority = attachment.a
                    if (authority != null) {
                        // Host and port split at the first ':'. 'h:8080' gives host 'h' and port
                        // 8080, and 'h' gives an empty port. 'a:b:c' gives port 'b:c', which is
                        // not a number, so both fall back to the scheme default.
                        val host = authority.substringBefore(':')
                        val port = authority.substringAfter(':', "")
                        connectionPoint.e.l(properties[4], connectionPoint, host)
                        connectionPoint.g.l(properties[6], connectionPoint, host)
                        val number = port.toIntOrNull()
                        val portNumber: Int
                        if (number != null) {
                            portNumber = number
                        } else {
                            // If the scheme has no entry either, invoke returns here. The host
                            // fields are already written, and the port fields stay as set earlier.
                            val protocol = N4.T_2.c[connectionPoint.scheme] as N4.T_2? ?: return Unit
                            portNumber = protocol.b
                        }
                        connectionPoint.i.l(properties[8], connectionPoint, portNumber)
                        connectionPoint.k.l(properties[10], connectionPoint, portNumber)
                    }
                }
                return Unit
            }
            else -> {
                // Fold step over a CoroutineContext: intValue is the running count, and element is
                // compared with the entry stored under the same key in target's x.
                val intValue = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // An element not identical to the one under its key returns Int.MIN_VALUE, and
                // later steps only raise that by one each. A fold from 0 over three matching
                // entries with a collecting job gives 3, while any mismatch keeps the total
                // negative.
                val collectElement = (target as k7.x_2).x[key]
                // A job in the emitting context must be a child of the collecting job
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = null
                    // Walks up from the emitting job through its parents, stepping past l7.x_2
                    // jobs. It stops at the first job that is the collecting job or not an l7.x_2.
                    // A chain made only of l7.x_2 jobs leaves emissionParentJob null.
                    var job: Job? = element as Job
                    while (job != null) {
                        if (job === collectJob || job !is l7.x_2) {
                            emissionParentJob = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of " + emissionParentJob + ", expected child of " + collectJob + ".\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString()
                        )
                    }
                    // A matching job adds one only when the collecting context has a job.
                    // Otherwise the count is passed through unchanged.
                    return  if (collectJob != null) intValue + 1 else  intValue
                }
                // Any other element must be the same one as in the collecting context
                 return  if (element !== collectElement) Int.MIN_VALUE else  intValue + 1
            }
        }
    }
}
