package app.dispatch

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import org.slf4j.Logger
import cache.CachedValue
import client.ClientState
import androidx.compose.runtime.collection.MutableVector
import compression.EncodedBody
import compression.EncodedStreamBody
import compression.HeaderFilters
import connection.TlsConnection
import app.channel.CookieSpan
import database.Database
import datastore.DataStoreFile
import events.EventInput
import focus.FocusHolder
import focus.FocusPropertiesOwner
import focus.FocusTargetNode
import frame.FrameCallback
import frame.FrameHolder
import headerutil.HeaderCopier
import holder.DatabaseHolder
import http.CookieFilter
import http.CookieHeaderParser
import http.CookieMappers
import http.HeadersBuilder
import http.HeadersResult
import input.InputConnectionHost
import input.InputMethodHost
import migration.FocusMigration
import modifier.ModifierNode
import node.FocusPropertiesNode
import node.FocusTraversal
import node.PointScope
import node.PointerNode
import pointer.PointerEntry
import pointer.PointerHolder
import provider.EmptyProvider
import request.CallRequest
import runner.BlockingRunner
import sqlite.DatabaseConfig
import sqlite.DatabaseHelper
import statement.SharedStatement
import stream.EventStream
import stream.StreamSource
import transfer.RangeJob
import transfer.RangeTask

/**
 * Holds one zero-argument action whose behavior is chosen by kind at each call. The payload is
 * cast to whatever type the chosen kind expects, so a payload of the wrong type fails with
 * ClassCastException only when invoke runs, not at construction.
 */
class DispatchLambda(@JvmField val payload: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kinds that only cause side effects go through dispatchSelf and return Unit, while the others
     * return a value. Kinds 21 and 22 share buildHeaders, which switches on kind again. Kind 27
     * and every kind not listed fall to toX509Certificates, which likewise branches on kind.
     */
    override fun invoke(): Any?  = when (kind) {
        0    -> synchronizeFileCache(payload as ChangeList)
        1    -> { dispatchSelf(); Unit }
        2    -> { dispatchSelf(); Unit }
        3    -> { dispatchSelf(); Unit }
        4    -> { dispatchSelf(); Unit }
        // The cast only checks the payload's type, and the branch then returns null.
        5    -> { payload as EmptyProvider; null }
        6    -> { dispatchSelf(); Unit }
        8    -> provideApplication(payload as InputMethodHost)
        9    -> createClient(payload as InputConnectionHost)
        10   -> acquire(payload as DataStoreFile)
        11   -> { dispatchSelf(); Unit }
        12   -> androidx.lifecycle.r0_2.d(payload as androidx.lifecycle.G0_2)
        13   -> {
            // The query text is built from the shared statement first. The thread and transaction
            // checks then run before the writable database is opened, so a failing check throws
            // before any statement is compiled.
            val statement = payload as SharedStatement
            val sql = statement.createQuery()
            val database = statement.database as Database
            database.checkThread()
            database.checkTransaction()
            database.openHelper().writableDatabase().compileStatement(sql)
        }
        14 -> DatabaseHelper(payload as DatabaseConfig)
        15   -> readPacket(payload as CookieSpan)
        16   -> payload as CachedValue
        17   -> { dispatchSelf(); Unit }
        18   -> androidx.appcompat.app.W_2(payload as ClientState)
        19   -> payload as Logger
        // The raw event input is wrapped first in a stream source and then in an event stream.
        20   -> EventStream(StreamSource(payload as EventInput))
        21   -> buildHeaders()
        22   -> buildHeaders()
        23   -> parseCookies()
        // The array and iterable kinds return a fresh iterator over the payload, and kind 26
        // returns the payload unchanged.
        24   -> (payload as Array<*>).iterator()
        25   -> (payload as Iterable<Any?>).iterator()
        26   -> payload
        27   -> toX509Certificates()
        else -> toX509Certificates()
    }

    /**
     * The stored continuation is taken from the holder and the shutdown state is checked while the
     * holder's lock is held. The continuation is only resumed after the synchronized block
     * returns, so resumed code never runs while the lock is held.
     */
    private fun resumeFrameAwaiter() {
        val recomposerHolder = payload as RecomposerHolder
        synchronized(recomposerHolder.lock) {
            val continuation = recomposerHolder.takeContinuation()
            // This relies on the ordering of RecomposerState, so any state at or below
            // ShuttingDown throws with frameError attached. The continuation has already been
            // taken by then, so it is not resumed.
            if ((recomposerHolder.state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                throw com.bumptech.glide.c_2.b(
                    "Recomposer shutdown; frame clock awaiter will never resume",
                    recomposerHolder.frameError
                )
            }
            // This is the value of the synchronized block. The safe call afterwards skips resuming
            // when no continuation was stored.
            continuation
        }?.resumeWith(Result.success(Unit))
    }

    /**
     * Both branches copy the original body's headers through a filter and then append a
     * Content-Encoding header carrying the body's encoding. Kind 21 reads an EncodedBody with its
     * own filter, and any other kind reads an EncodedStreamBody with the stream filter.
     */
    fun buildHeaders(): HeadersResult = when (kind) {
        21 -> {
            val body = payload as EncodedBody
            val builder = HeadersBuilder(0)
            // The filter decides which original headers are kept. Content-Encoding is appended
            // only after the copy, so it comes after every kept header.
            HeaderCopier.copyFiltered(builder, body.original.headers(), HeaderFilters.encodedBodyFilter)
            builder.append("Content-Encoding", body.encoding)
            HeadersResult(builder.values)
        }
        else -> {
            val body = payload as EncodedStreamBody
            val builder = HeadersBuilder(0)
            HeaderCopier.copyFiltered(builder, body.original.headers(), HeaderFilters.encodedStreamBodyFilter)
            builder.append("Content-Encoding", body.encoding)
            HeadersResult(builder.values)
        }
    }

    /**
     * Kind 27 returns the payload list unchanged. Otherwise the connection's certificateSource
     * must be non-null, because the !! throws NullPointerException, and every certificate must be
     * an X509Certificate or the cast throws.
     */
    fun toX509Certificates(): List<*> = when (kind) {
        27 -> payload as List<*>
        else -> ((payload as TlsConnection).certificateSource!!.certificates() as Iterable<*>)
            .map { it as X509Certificate }
    }

    /**
     * Every Cookie header of the request is read, and the result is an empty map when there are
     * none. Each header is scanned by the parser's pattern, and each match becomes a pair that is
     * filtered and then mapped to a name and value.
     */
    private fun parseCookies(): Map<String, String> {
        val cookieHeaders = ((payload as android.support.v4.media.session.v_2).x as CallRequest).headers.getAll("Cookie")
        if (cookieHeaders == null) return emptyMap()
        // The capacity is the number of Cookie headers, not the number of cookies, so the map
        // grows if headers carry several cookies each.
        val cookies = HashMap<String, String>(cookieHeaders.size)
        for (cookiesHeader in cookieHeaders) {
            // putAll lets a later header override an earlier one with the same cookie name. Inside
            // one header, toMap keeps the last occurrence of a name.
            cookies.putAll(
                CookieHeaderParser.pattern.findAll(cookiesHeader)
                    .map(CookieMappers.matchToPair)
                    .filter(CookieFilter(true))
                    .map(CookieMappers.pairToCookie)
                    .toMap()
            )
        }
        return cookies
    }

    fun dispatchSelf() {  when (kind) {
        1    -> resumeFrameAwaiter()
        // The callbacks run while the lock on the callback list is held. The dispatching flag
        // makes a reentrant call on the same thread skip the inner block. The outer loop repeats
        // as long as hasPendingCallbacks reports more work.
        2    -> do {
            val frameHolder = payload as FrameHolder
            synchronized(frameHolder.callbacks) {
                if (!frameHolder.dispatching) {
                    frameHolder.dispatching = true
                    try {
                        val scopeToChange = frameHolder.callbacks
                        // The size is read once, so callbacks added while the loop runs are not
                        // run in this pass.
                        val size = scopeToChange.size
                        if (size > 0) {
                            val content = scopeToChange.content
                            var t = 0
                            do {
                                (content[t] as FrameCallback).run()
                            } while (++t < size)
                        }
                    } finally {
                        // The flag is reset in finally, so a callback that throws does not leave
                        // later dispatches blocked.
                        frameHolder.dispatching = false
                    }
                }
            }
        } while (FrameHolder.hasPendingCallbacks(payload as FrameHolder))
        4    -> (payload as FocusTargetNode).invalidateTarget()
        11   -> (payload as androidx.lifecycle.j_2).m = null
        // Focus work is flushed in three phases. First, FocusTargetNodes reachable from each
        // queued properties node are collected into targetNodes. Next, each event node is walked
        // to find targets, and those already queued go into set. Last, every attached target
        // refreshes its state and is updated when the state changed or it is in set.
        3    -> {
            val focusHolder = payload as FocusHolder
            val nodes = focusHolder.propertiesNodes.iterator()
            while (nodes.hasNext()) {
                // The walk starts at the owner's own node and follows its chain before visiting
                // any child branches.
                var visitor = ((nodes.next() as FocusPropertiesOwner) as ModifierNode).node
                if (visitor.isAttached) {
                    var mutableStack: MutableVector<ModifierNode>? = null
                    var node: ModifierNode? = visitor
                    while (node != null) {
                        if (node is FocusTargetNode) focusHolder.targetNodes += node
                        else if ((node.kindSet and 0x400) != 0 && node is FocusPropertiesNode) {
                            var count = 0
                            var child: ModifierNode? = null
                            while (child != null) {
                                if ((child.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) node = child
                                    else {
                                        // The stack is created lazily with a capacity of 16, and
                                        // only once a second matching child appears.
                                        if (mutableStack == null) mutableStack = MutableVector(arrayOfNulls(16))
                                        if (node != null) {
                                            mutableStack.add(node)
                                            node = null
                                        }
                                        mutableStack.add(child)
                                    }
                                }
                                child = child.child
                            }
                            if (count == 1) continue
                        }
                        node = FocusTraversal.popNext(mutableStack)
                    }
                    if (!visitor.isAttached) throw IllegalStateException("visitChildren called on an unattached node")
                    // The branch stack is seeded with the first child. When there is none, the
                    // flag makes the next loop iteration fill the stack through
                    // FocusTraversal.addChildren instead.
                    val branches = MutableVector<ModifierNode>(arrayOfNulls(16))
                    val firstChild = visitor.child
                    var addChildren: Boolean
                    if (firstChild == null) addChildren = true
                    else {
                        branches.add(firstChild)
                        addChildren = false
                    }
                    // The walk is depth-first because the last branch is always removed first. In
                    // each branch, the chain is scanned until the first node with the 0x400 bit.
                    // That node is processed, and then continue@traversal ends the branch without
                    // pushing anything deeper.
                    traversal@ while (true) {
                        if (addChildren) {
                            FocusTraversal.addChildren(branches, visitor)
                            addChildren = false
                            continue
                        }
                        if (!branches.isNotEmpty()) break
                        visitor = branches.removeAt(branches.size - 1)
                        // When the aggregate kind set lacks the 0x400 bit, the next iteration
                        // pushes this node's children instead of scanning its chain.
                        if ((visitor.aggregateChildKindSet and 0x400) == 0) {
                            addChildren = true
                            continue
                        }
                        var inner: ModifierNode? = visitor
                        while (inner != null) {
                            if ((inner.kindSet and 0x400) != 0) {
                                var nested: MutableVector<ModifierNode>? = null
                                while (inner != null) {
                                    if (inner is FocusTargetNode) focusHolder.targetNodes += inner
                                    else if ((inner.kindSet and 0x400) != 0 && inner is FocusPropertiesNode) {
                                        var n = 0
                                        var recursive: ModifierNode? = null
                                        while (recursive != null) {
                                            if ((recursive.kindSet and 0x400) != 0) {
                                                n++
                                                if (n == 1) inner = recursive
                                                else {
                                                    if (nested == null) nested =
                                                        MutableVector(arrayOfNulls(16))
                                                    if (inner != null) {
                                                        nested.add(inner)
                                                        inner = null
                                                    }
                                                    nested.add(recursive)
                                                }
                                            }
                                            recursive = recursive.child
                                        }
                                        if (n == 1) continue
                                    }
                                    inner = FocusTraversal.popNext(nested)
                                }
                                continue@traversal
                            }
                            inner = inner.child
                        }
                    }
                }
            }
            // The properties queue is cleared only after every queued owner has been walked.
            focusHolder.propertiesNodes.clear()
            // This set holds targets that were reached from an event node and were also already in
            // targetNodes.
            val set = LinkedHashSet<FocusTargetNode>()
            for (eventNode in focusHolder.eventNodes) {
                val node2 = (eventNode as ModifierNode).node
                if (!node2.isAttached) error("onFocusEvent called on wrong node")

                // targetNode remembers the last target seen, matched becomes true once a second
                // target is met, and traverseChildren turns false when any reached target is
                // already queued. For example, if the walk meets target A and then target B, and
                // only B is queued, then matched is true, set holds B and traverseChildren is
                // false.
                var targetNode: FocusTargetNode? = null
                var stack: MutableVector<ModifierNode>? = null
                var rec: ModifierNode? = node2
                var traverseChildren = true
                var matched = false

                while (rec != null) {
                    if (rec is FocusTargetNode) {
                        if (targetNode != null) matched = true
                        if (focusHolder.targetNodes.contains(rec)) {
                            set.add(rec)
                            traverseChildren = false
                        }
                        targetNode = rec
                    } else if ((rec.kindSet and 0x400) != 0 && rec is FocusPropertiesNode) {
                        var count = 0
                        var child: ModifierNode? = null
                        while (child != null) {
                            if ((child.kindSet and 0x400) != 0) {
                                count++
                                if (count == 1) rec = child
                                else {
                                    if (stack == null) stack = MutableVector(arrayOfNulls(16))
                                    if (rec != null) {
                                        stack.add(rec)
                                        rec = null
                                    }
                                    stack.add(child)
                                }
                            }
                            child = child.child
                        }
                        if (count == 1) continue
                    }
                    rec = FocusTraversal.popNext(stack)
                }
                if (!node2.isAttached) error("visitChildren called on an unattached node")
                val branches = MutableVector<ModifierNode>(arrayOfNulls(16))
                val firstChild = node2.child
                // Branches are seeded as in the first phase, except that addChildren is called
                // right away when the node has no child.
                if (firstChild == null) FocusTraversal.addChildren(branches, node2)
                else branches.add(firstChild)

                // This is the same depth-first walk as the first phase, and the break after the
                // first node with the 0x400 bit ends that branch.
                while (branches.isNotEmpty()) {
                    val v = branches.removeAt(branches.size - 1)
                    if ((v.aggregateChildKindSet and 0x400) == 0) {
                        FocusTraversal.addChildren(branches, v)
                        continue
                    }
                    var traverse: ModifierNode? = v
                    while (traverse != null) {
                        if ((traverse.kindSet and 0x400) != 0) {
                            var nested: MutableVector<ModifierNode>? = null
                            while (traverse != null) {
                                if (traverse is FocusTargetNode) {
                                    if (targetNode != null) matched = true
                                    if (focusHolder.targetNodes.contains(traverse)) {
                                        set += traverse
                                        traverseChildren = false
                                    }
                                    targetNode = traverse
                                } else if ((traverse.kindSet and 0x400) != 0 && traverse is FocusPropertiesNode) {
                                    var count = 0
                                    var child: ModifierNode? = null
                                    while (child != null) {
                                        if ((child.kindSet and 0x400) != 0) {
                                            count++
                                            if (count == 1) traverse = child
                                            else {
                                                if (nested == null) nested =
                                                    MutableVector(arrayOfNulls(16))
                                                if (traverse != null) {
                                                    nested.add(traverse)
                                                    traverse = null
                                                }
                                                nested.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) continue
                                }
                                traverse = FocusTraversal.popNext(nested)
                            }
                            break
                        }
                        traverse = traverse.child
                    }
                }
                // This only runs when none of the reached targets was already queued. With at most
                // one target seen, that target's focus state is read. Otherwise,
                // FocusMigration.update receives the event node.
                if (traverseChildren) {
                    if (!matched) targetNode?.focusState() else FocusMigration.update(eventNode)
                    eventNode as PointerNode
                    error("onFocusEvent called on wrong node")
                }
            }
            focusHolder.eventNodes.clear()

            // Detached targets are skipped. The state is read before and after refreshFocusState,
            // so a node is updated either when its state changed or when it was reached from an
            // event node, even if its state is unchanged.
            for (node in focusHolder.targetNodes) {
                if (!node.isAttached) continue
                val current = node.focusState()
                node.refreshFocusState()
                if (current != node.focusState() || set.contains(node)) FocusMigration.updateTarget(node)
            }
            focusHolder.targetNodes.clear()
            set.clear()

            // These checks run after the clears, so they throw only if a collection gained entries
            // while the later phases ran.
            check(focusHolder.propertiesNodes.isEmpty()) { "Unprocessed FocusProperties nodes" }
            check(focusHolder.eventNodes.isEmpty()) { "Unprocessed FocusEvent nodes" }
            check(focusHolder.targetNodes.isEmpty()) { "Unprocessed FocusTarget nodes" }
        }
        // Each key vector runs in parallel with its node vector and is indexed the same way. Each
        // attached node is invalidated with the entry at the same index, and detached nodes are
        // skipped. Both pairs of vectors are cleared afterwards, whether their nodes were attached
        // or not.
        6    -> {
            val pointerHolder = payload as PointerHolder
            val set = HashSet<PointerNode>()
            val layouts = pointerHolder.layouts
            val counter = layouts.size
            val layoutKeys = pointerHolder.layoutKeys
            if (counter > 0) {
                val content = layouts.content
                var i = 0
                do {
                    val e = content[i] as PointScope
                    val entry = layoutKeys.content[i] as PointerEntry
                    val inner = e.nodes.head
                    if (inner.isAttached) {
                        PointerHolder.invalidate(inner, entry)
                    }
                } while (++i < counter)
            }
            layouts.clear()
            layoutKeys.clear()

            val target2 = pointerHolder.nodes
            val counter2 = target2.size
            val nodeKeys = pointerHolder.nodeKeys
            if (counter2 > 0) {
                val content = target2.content
                var i = 0
                do {
                    val node2 = content[i] as PointerNode
                    val entry = nodeKeys.content[i] as PointerEntry
                    if (node2.isAttached) {
                        PointerHolder.invalidate(node2, entry)
                    }
                } while (++i < counter2)
            }
            target2.clear()
            nodeKeys.clear()

            set.forEach { pointerNode ->
                pointerNode.invalidateNode()
            }
        }
        else -> {
            // The span's bounds are copied into locals before the worker is reset, and those
            // copies are what the RangeJob receives.
            val task = payload as RangeTask
            val span = task.span
            val start = span.start
            val end = span.end
            task.worker.reset()
            BlockingRunner.run(RangeJob(start, task, end, null))
        }
    }
    }
}

/**
 * Changes are grouped under a key, and each group keeps insertion order while equal changes
 * collapse in the LinkedHashSet. For example, changes with id 1 and no tag, id 1 with tag "a", and
 * id 1 with no tag again give two keys: 1, and a PendingRequest built from 1 and "a". Whether two
 * tagged changes share a group depends on PendingRequest's equality.
 */
internal fun synchronizeFileCache(list: ChangeList): HashMap<Any, LinkedHashSet<AppRepository>> {
    val map = HashMap<Any, LinkedHashSet<AppRepository>>()
    for (index in 0 until list.items.size) {
        // Every item must be an AppRepository, or the cast throws.
        val change = list.items[index] as AppRepository
        // Entries with a tag are grouped by id and tag together, the rest by id alone.
        val key: Any = if (change.tag != null) PendingRequest(change.id, change.tag) else change.id
        map.getOrPut(key) { LinkedHashSet() }.add(change)
    }
    return map
}

private fun provideApplication(imm: InputMethodHost): InputMethodManager =
    with(imm) {
        // The manager is looked up through the context of the host's view.
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

/**
 * The false argument is BaseInputConnection's fullEditor flag, so this connection is not treated
 * as a full text editor.
 */
private fun createClient(host: InputConnectionHost): InputConnection =
    BaseInputConnection(host.view, false)

/**
 * The file is produced once and its absolute path is registered in a shared set while the shared
 * lock is held. A second registration of the same path throws IllegalStateException. Absolute
 * paths are not canonicalized, so two different paths that reach the same file are not detected.
 */
private fun acquire(file: DataStoreFile): File {
    val dataStoreFile = file.produceFile.invoke() as File
    dataStoreFile.absolutePath.let { path ->
        synchronized(DataStoreFile.lock) {
            val activeFiles = DataStoreFile.activeFiles
            check(!activeFiles.contains(path)) {
                "There are multiple DataStores active for the same file: $dataStoreFile. You should either maintain your " +
                        "DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by " +
                        "confirming that the scope is cancelled)."
            }
            // The path is added only after the check passes, and this function never removes it.
            activeFiles.add(path)
        }
        return dataStoreFile
    }
}

/**
 * On API 23 and above, a database that has a name and asks for the no-backup directory is opened
 * by its absolute path inside noBackupFilesDir. In every other case, the configured name is passed
 * through as it is.
 */
fun DatabaseHelper(config: DatabaseConfig): SQLiteOpenHelper {
    val db: SQLiteOpenHelper =
        if (Build.VERSION.SDK_INT >= 23 && config.name != null && config.useNoBackupDirectory) {
            val file = File(config.context.noBackupFilesDir, config.name)
            DatabaseHelper(
                config.context, file.absolutePath, DatabaseHolder(null, 15), config.callback, config.allowDataLoss
            )
        } else {
            DatabaseHelper(
                config.context, config.name, DatabaseHolder(null, 15), config.callback, config.allowDataLoss
            )
        }

    // Write-ahead logging is set from the config after the helper has been built, on either
    // branch.
    db.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)

    return db
}

/**
 * The names of all headers are collected, pre-sized to the header count and kept in first-seen
 * order. Duplicates collapse by exact string equality, so headers named Cookie, Accept and Cookie
 * give the set {Cookie, Accept}.
 */
fun readPacket(cookieSpan: CookieSpan): Set<String> = LinkedHashSet<String>(
    cookieSpan.headers.size
).also { names ->
    for (index in 0 until cookieSpan.headers.size) {
        names.add(cookieSpan.headers.name(index).toString())
    }
}
