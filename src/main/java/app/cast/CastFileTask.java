/*
 * Wraps one of three cast operations for a CastFile as a no-argument function, and each invoke
 * starts the chosen work and returns Unit. Mode 0 launches a CastFileSender on the IO dispatcher
 * in FireCastUtil's shared scope. Mode 1 launches a CastReadyWaiter there and then a
 * DelayedConnectionCheck that is handed the first job. Any other mode calls
 * FireCastUtil.launchReceiver directly on the calling thread. The index, context and file go
 * unchanged to whichever path runs.
 */
package app.cast;

import app.coroutines.CoroutineBuilders;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ldyt.tvremote.free.universal.control.bean.CastFile;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/// Function0 implementation for file cast tasks
// Wraps coroutine launch operations as a no-argument function
public final class CastFileTask implements Function0 {

    public final int mode; // 0 = send file, 1 = send file and check the connection, otherwise launch receiver
    public final Context context;
    public final int index;
    public final CastFile castFile;

    /**
     * mode is the last constructor argument but the first field set; no field changes after this,
     * so every invoke on one instance repeats the same work.
     */
    public CastFileTask(Context context, int index, CastFile castFile, int mode) {
        this.mode = mode;
        this.context = context;
        this.index = index;
        this.castFile = castFile;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        CastFile castFile = this.castFile;
        Context context = this.context;
        
        switch (mode) {
            case 0: {
                // A null context or file throws here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(castFile, "$castFile");
                CoroutineBuilders.launch(FireCastUtil.scope, Dispatchers.getIO(), 0, new CastFileSender(i, context, null, castFile), 2);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(castFile, "$castFile");
                CoroutineScope fireCastUtil_scope = FireCastUtil.scope;
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // The handle of this first launch is kept so that the second coroutine can be
                // given the job it belongs with.
                Job launched_job_1 = CoroutineBuilders.launch(fireCastUtil_scope, ioDispatcher, 0, new CastReadyWaiter(i, context, null, castFile), 2);
                CoroutineBuilders.launch(fireCastUtil_scope, ioDispatcher, 0, new DelayedConnectionCheck(launched_job_1, context, null), 2);
                return unit;
            }
            // Case 2 and the default run identical code, so every mode other than 0 or 1 launches
            // the receiver synchronously instead of in a coroutine.
            case 2: {
                // Call launchReceiver directly from FireCastUtil
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(castFile, "$castFile");
                FireCastUtil.INSTANCE.launchReceiver(i, context, castFile);
                return unit;
            }
            default: {
                // Call launchReceiver directly from FireCastUtil
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(castFile, "$castFile");
                FireCastUtil.INSTANCE.launchReceiver(i, context, castFile);
                return unit;
            }
        }
    }
}
