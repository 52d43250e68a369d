/*
 * FireCastCallback launches this after connectDevice succeeds, to send a WebCastLink to the
 * device. It first starts a FireStatusCoroutine on the main dispatcher in each pending activity's
 * lifecycle scope. It then turns the link into a CastFileRequest and calls castFile with a
 * caseIndex-0 FireCastCallback, which handles the cast's success or failure. A link that is
 * neither a VideoLink nor an ImageLink yields no request, so nothing is cast.
 */
package app.cast.fire;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.ResultKt;

import java.util.Iterator;

import ldyt.tvremote.free.universal.control.bean.CastType;
import ldyt.tvremote.free.universal.control.bean.ImageLink;
import ldyt.tvremote.free.universal.control.bean.VideoLink;
import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastFileRequest;
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class FireCastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The link to cast; create copies it into each new instance.
     */
    public final WebCastLink link;

    public FireCastCoroutine(WebCastLink webCastLink, Continuation continuation) {
        super(2, continuation);
        this.link = webCastLink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FireCastCoroutine(this.link, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope and reuses link. The body never suspends, so invoke runs it
        // once and returns Unit.
        FireCastCoroutine fireCastCoroutine = (FireCastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fireCastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterator<FireDeviceRef> it = FireCastManager.pendingLinks.iterator();
        while (it.hasNext()) {
            FireDeviceRef next = it.next();
            FireWebCastWebActivity fireWebCastWebActivity = next.activity;
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fireWebCastWebActivity);
            FireStatusCoroutine fireStatusCoroutine = new FireStatusCoroutine(fireWebCastWebActivity, null);
            // The status launches are asynchronous, so castFile below may be issued before the
            // activities update. The connected status is also shown for link types that are then
            // not cast.
            CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), 0, fireStatusCoroutine, 2);
        }
        FireCastManager fireCastManager = FireCastManager.INSTANCE;
        WebCastLink webCastLink = this.link;
        // A VideoLink sends its name and address with the video type. An ImageLink has no name
        // here, so its address fills both of the first two slots, with the image type. The
        // trailing three nulls and true are the same for both.
        CastFileRequest castFileRequest = webCastLink instanceof VideoLink ? new CastFileRequest(((VideoLink) webCastLink).getName(), ((VideoLink) webCastLink).getAddress(), CastType.video.getType(), null, null, null, true) : webCastLink instanceof ImageLink ? new CastFileRequest(((ImageLink) webCastLink).getAddress(), ((ImageLink) webCastLink).getAddress(), CastType.image.getType(), null, null, null, true) : null;
        if (castFileRequest != null) {
            FireCastManager.getCastClient().castFile(castFileRequest, new FireCastCallback(webCastLink, 0));
        }
        return Unit.INSTANCE;
    }
}
