package app.ads;

import app.callback.types.Function0;

/**
 * The place an interstitial is due at. InterstitialAdManager.showSubscribeIfDue puts it in the
 * subscribe screen's Intent as the "interstitialType" extra; the screen hands it back when it closes
 * (SubscribeAction id 7), and FullScreenEventCallback (kinds 3 and up) reads its callbacks.
 * Each callback may be null, and is then skipped.
 */
public enum AdTrigger {
    OpenApp,
    OpenRemotePage,
    CloseRemotePage,
    ClickRemoteBtn,
    ClickChannel,
    LocalFileCastSuc,
    LocalFileFirstCastSuc,
    DeviceConnectSuccess,
    WebUrlInterstitial;

    /** Runs before the ad is shown for this trigger. */
    public Function0 callback;
    /** Runs when the ad shown for this trigger is clicked. */
    public Function0 clickCallback;
    /** Runs on the impression of the ad shown for this trigger. */
    public Function0 impressionCallback;
}
