/*
 * The cast runs in three steps. Show the loading view on the UI thread, run the blocking UPnP work
 * in castToRenderer on the calling thread, then hide the loading view and toast the outcome back
 * on the UI thread. castToRenderer returns false at the first step that fails: no session, no
 * usable address, no matching renderer, or a refused action. tvAddress, addressOf and metadata
 * build the two strings sent with SetAVTransportURI, and both carry the same URI.
 */
package lgcast;

import android.widget.Toast;

import app.coroutines.CoroutineBuilders;
import app.discovery.DiscoveryManager;
import app.tv.LgTvController;
import app.util.AppUtils;
import devices.DeviceUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.bean.ImageLink;
import ldyt.tvremote.free.universal.control.bean.VideoLink;
import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ui.lg.webcast.LgWebCastWebActivity;

import org.cybergarage.upnp.Action;
import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.DeviceList;
import org.cybergarage.upnp.Service;

/**
 * Casts a link to the LG TV by DLNA, run on IO in [CastState.appScope]: it finds the TV among the
 * UPnP devices by its address, hands the link to the TV's AVTransport service (SetAVTransportURI,
 * then Play) and tells the user how it went. An https link is handed over as the phone's local
 * /proxy/ address (the TV's player may not fetch https itself); the proxy reads the link from
 * [CastState.fileHost].
 */
public final class LinkSelectedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The service type looked up on the device whose IP matches the connected TV.
     */
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    public final LgWebCastWebActivity activity;
    public final WebCastLink link;

    public LinkSelectedAction(LgWebCastWebActivity activity, WebCastLink link, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.link = link;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LinkSelectedAction(activity, link, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LinkSelectedAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The body runs on IO, so the view calls are posted to the UI thread.
        activity.runOnUiThread(activity::showLoading);
        boolean cast = false;
        // Any exception from discovery or the control posts is printed and counts as a failure, so
        // the loading view is still hidden and the failure toast still shows.
        try {
            cast = castToRenderer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An effectively final copy that the UI lambda can capture.
        boolean succeeded = cast;
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            Toast.makeText(activity, succeeded ? R.string.web_cast_success : R.string.msg_cast_fail, Toast.LENGTH_SHORT).show();
        });
        return Unit.INSTANCE;
    }

    private boolean castToRenderer() {
        LgTvController session = CastState.currentSession;
        String address = addressOf(link);
        // With no session, or a link that is neither VideoLink nor ImageLink (address ""), it
        // fails before touching the network.
        if (session == null || address.isEmpty()) {
            return false;
        }
        Service transport = null;
        DeviceList devices = DiscoveryManager.controlPoint.getDeviceList();
        // A device whose IP matches but has no AVTransport is skipped and the scan continues; the
        // first match that has the service wins.
        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.getDevice(i);
            if (session.tvDevice.getIp().equals(DeviceUtils.getIp(device))) {
                transport = device.getService(AV_TRANSPORT);
                if (transport != null) {
                    break;
                }
            }
        }
        if (transport == null) {
            return false;
        }
        String uri = tvAddress(address);
        Action setUri = transport.getAction("SetAVTransportURI");
        setUri.setArgumentValue("InstanceID", "0");
        setUri.setArgumentValue("CurrentURI", uri);
        setUri.setArgumentValue("CurrentURIMetaData", metadata(uri));
        // Play is sent only after the renderer accepted the URI.
        if (!setUri.postControlAction()) {
            return false;
        }
        Action play = transport.getAction("Play");
        play.setArgumentValue("InstanceID", "0");
        play.setArgumentValue("Speed", "1");
        return play.postControlAction();
    }

    /** The address the TV is told: the link's own, or for https the local server's /proxy/ one. */
    private String tvAddress(String address) {
        // Links that are not https, or any link when no file host is set, go to the TV unchanged.
        if (!address.startsWith("https://") || CastState.fileHost == null) {
            return address;
        }
        // initialize runs before port is read. A port of -1 or no phone IP falls back to the raw
        // https address.
        AppUtils.initialize(activity);
        String phone = CoroutineBuilders.ipAddress(activity);
        if (AppUtils.port == -1 || phone == null || phone.isEmpty()) {
            return address;
        }
        // The hex of the hash has no sign, so -1 gives "webcast_ffffffff" and 255 gives
        // "webcast_ff". Casting the same link again overwrites the same entry.
        String key = "webcast_" + Integer.toHexString(address.hashCode());
        CastState.fileHost.putValue(key, address);
        return "http://" + phone + ":" + AppUtils.port + "/proxy/" + key;
    }

    private static String addressOf(WebCastLink link) {
        if (link instanceof VideoLink) {
            return ((VideoLink) link).getAddress();
        }
        if (link instanceof ImageLink) {
            return ((ImageLink) link).getAddress();
        }
        // The empty string stands for nothing castable; castToRenderer stops on it.
        return "";
    }

    /** DIDL-Lite description of the item, as AVTransport renderers expect with the address. */
    private String metadata(String uri) {
        // Reached only after addressOf returned a non-empty address, so a link that is not a
        // VideoLink is an ImageLink here.
        String title = link instanceof VideoLink ? ((VideoLink) link).getName() : ((ImageLink) link).getName();
        String upnpClass = link instanceof VideoLink ? "object.item.videoItem" : "object.item.imageItem";
        String protocol = link instanceof VideoLink ? "http-get:*:video/*:*" : "http-get:*:image/*:*";
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"0\" parentID=\"-1\" restricted=\"1\">"
                + "<dc:title>" + escape(title) + "</dc:title>"
                + "<upnp:class>" + upnpClass + "</upnp:class>"
                + "<res protocolInfo=\"" + protocol + "\">" + escape(uri) + "</res>"
                + "</item></DIDL-Lite>";
    }

    private static String escape(String text) {
        // "&" is replaced first. Otherwise the ampersands of the entities added later would be
        // escaped again, turning "<" into "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
