/*
 * Forwards touchpad and keyboard input from a remote-control screen to one of four TV backends,
 * chosen by fragmentType. The direction and OK handlers cast host to the matching fragment and
 * check the connection. They then send the key, or open SubscribeActivity when the component's
 * "remote_icon" flag is set and DefaultFavorites.isEnabled() is false. Delete and character input
 * skip both checks. Fire TV and Roku run a coroutine on the controller's scope, while LG sends a
 * webOS IME request through its client. Search queries are acted on only in the Samsung branch,
 * which clears the field and then sends the text.
 */
package app.remote.ui;

import intents.IntentFactory;

import dpad.DpadEvents;
import app.favorites.defaults.DefaultFavorites;
import app.fragment.BaseLoggingFragment;
import app.lg.ecp.LgEcpClient;
import app.search.SearchListener;
import app.tv.ConnectionSession;
import tv.DeleteKeyCallback;
import app.tv.FireBackspaceLambda;
import app.tv.FireKeyPressLambda;
import app.tv.FireTvController;
import tv.InsertTextCallback;
import app.tv.LgTvController;
import app.tv.RokuSession;
import tv.SamsungKeyLambda;
import app.tv.SamsungSendTextLambda;
import app.tv.SendBackspaceKey;
import app.tv.SendCharKey;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.Dispatchers;

import remote.lg.keys.RemoteControlFragment2;
import remote.lg.keys.RemoteFragment;


import app.coroutines.CoroutineBuilders;

import java.util.LinkedHashMap;
import java.util.Map;

import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungKeys;
import ldyt.tvremote.free.universal.control.ui.samsung.remote.SamsungRemoteFragment;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

/**
 * One object serves as both the d-pad listener and the search listener for a single screen. It
 * keeps no mutable state, so each call depends only on the two final fields and on the host
 * fragment's current state.
 */
public final class DpadListener implements DpadEvents, SearchListener {

    // 0: Fire TV, 1: LG, 2: Roku, anything else: Samsung
    public final int fragmentType;
    /**
     * Cast to a concrete class in each branch, so it must match fragmentType. For type 1 it is
     * cast to RemoteControlFragment2 for d-pad keys and to RemoteFragment for delete and text, so
     * a type-1 host must pass both casts.
     */
    public final BaseLoggingFragment host;

    /**
     * Neither argument is checked here. A host that does not match type only fails at the first
     * event, with a ClassCastException from the cast in that branch.
     */
    public DpadListener(BaseLoggingFragment fragment, int type) {
        this.fragmentType = type;
        this.host = fragment;
    }

    @Override
    public void onUp() {
        switch (fragmentType) {
            case 0:
                RemoteControlFragment rcf = (RemoteControlFragment) host;
                // When this returns false the method falls through to the break below without
                // sending a key or opening the subscription screen.
                if (rcf.ensureConnected()) {
                    // The flag is read from the fragment's component under "remote_icon". A true
                    // value marks d-pad keys as gated behind DefaultFavorites.isEnabled().
                    boolean proOnly = rcf.getComponent().getBoolean("remote_icon");
                    // Trace: proOnly false sends the key; proOnly true with isEnabled true also
                    // sends it; only proOnly true with isEnabled false reaches the intent code
                    // below.
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        rcf.onRemoteButtonClick(RemoteAction.Up, RemoteButton.TouchUp);
                        // This break leaves the switch so the intent code below runs only when the
                        // condition above is false; there is no else branch.
                        break;
                    }
                    Context context = rcf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    // The factory is given the source, its extra key, the context and the target
                    // activity. The line below also puts the same source on the returned intent
                    // under "proSource".
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // so this path assumes the event arrives while the screen is showing.
                    context.startActivity(intent);
                }
                break;
            case 1:
                RemoteControlFragment2 rcf2 = (RemoteControlFragment2) host;
                // The LG fragment reports its connection through checkConnected rather than
                // ensureConnected; the gate that follows is the same.
                if (rcf2.checkConnected()) {
                    boolean proOnly = rcf2.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // This KeyAction is the LG bean type imported at the top, distinct from
                        // the Roku KeyAction used in case 2.
                        rcf2.sendKey(KeyAction.UP, RemoteButton.TouchUp);
                        break;
                    }
                    Context context = rcf2.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            case 2:
                n8.RemoteControlFragment rokuRcf = (n8.RemoteControlFragment) host;
                // The Roku fragment is addressed by its fully qualified n8 name because the
                // unqualified RemoteControlFragment in case 0 is a different class.
                if (rokuRcf.isDeviceConnected()) {
                    boolean proOnly = rokuRcf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // The Roku key enum is written fully qualified to avoid clashing with the
                        // imported LG KeyAction.
                        rokuRcf.sendKeyPress(ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction.UP, RemoteButton.TouchUp);
                        break;
                    }
                    Context context = rokuRcf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            default:
                SamsungRemoteFragment srf = (SamsungRemoteFragment) host;
                // The default branch covers every type value except 0, 1 and 2, so it always casts
                // to SamsungRemoteFragment.
                if (srf.ensureConnected()) {
                    boolean proOnly = srf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // Samsung keys come from SamsungKeys rather than a KeyAction enum, and
                        // they are sent through the fragment's sendKey.
                        srf.sendKey(SamsungKeys.KEY_UP, RemoteButton.TouchUp);
                        break;
                    }
                    Context context = srf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDown() {
        switch (fragmentType) {
            case 0:
                RemoteControlFragment rcf = (RemoteControlFragment) host;
                if (rcf.ensureConnected()) {
                    boolean proOnly = rcf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // Fire TV keys go through onRemoteButtonClick with a RemoteAction, unlike
                        // the other backends' send methods.
                        rcf.onRemoteButtonClick(RemoteAction.Down, RemoteButton.TouchDown);
                        break;
                    }
                    Context context = rcf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            case 1:
                RemoteControlFragment2 rcf2 = (RemoteControlFragment2) host;
                if (rcf2.checkConnected()) {
                    boolean proOnly = rcf2.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // This is reached only after checkConnected passed and the pro gate
                        // allowed the key.
                        rcf2.sendKey(KeyAction.DOWN, RemoteButton.TouchDown);
                        break;
                    }
                    Context context = rcf2.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            case 2:
                n8.RemoteControlFragment rokuRcf = (n8.RemoteControlFragment) host;
                if (rokuRcf.isDeviceConnected()) {
                    boolean proOnly = rokuRcf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // As in onUp, a disconnected Roku device drops the press without opening
                        // the subscription screen.
                        rokuRcf.sendKeyPress(ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction.DOWN, RemoteButton.TouchDown);
                        break;
                    }
                    Context context = rokuRcf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            default:
                SamsungRemoteFragment srf = (SamsungRemoteFragment) host;
                if (srf.ensureConnected()) {
                    boolean proOnly = srf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        srf.sendKey(SamsungKeys.KEY_DOWN, RemoteButton.TouchDown);
                        break;
                    }
                    // This is reached only for a connected Samsung fragment whose flag is set
                    // while DefaultFavorites is disabled.
                    Context context = srf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onLeft() {
        switch (fragmentType) {
            case 0:
                RemoteControlFragment rcf = (RemoteControlFragment) host;
                if (rcf.ensureConnected()) {
                    boolean proOnly = rcf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // Fire TV uses RemoteAction.Left.
                        rcf.onRemoteButtonClick(RemoteAction.Left, RemoteButton.TouchLeft);
                        break;
                    }
                    Context context = rcf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            case 1:
                RemoteControlFragment2 rcf2 = (RemoteControlFragment2) host;
                if (rcf2.checkConnected()) {
                    boolean proOnly = rcf2.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // The LG left key.
                        rcf2.sendKey(KeyAction.LEFT, RemoteButton.TouchLeft);
                        break;
                    }
                    Context context = rcf2.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            case 2:
                n8.RemoteControlFragment rokuRcf = (n8.RemoteControlFragment) host;
                if (rokuRcf.isDeviceConnected()) {
                    boolean proOnly = rokuRcf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // The Roku left key.
                        rokuRcf.sendKeyPress(ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction.LEFT, RemoteButton.TouchLeft);
                        break;
                    }
                    Context context = rokuRcf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            default:
                SamsungRemoteFragment srf = (SamsungRemoteFragment) host;
                if (srf.ensureConnected()) {
                    boolean proOnly = srf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // The Samsung left key.
                        srf.sendKey(SamsungKeys.KEY_LEFT, RemoteButton.TouchLeft);
                        break;
                    }
                    Context context = srf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onRight() {
        switch (fragmentType) {
            case 0:
                RemoteControlFragment rcf = (RemoteControlFragment) host;
                if (rcf.ensureConnected()) {
                    boolean proOnly = rcf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // Fire TV uses RemoteAction.Right.
                        rcf.onRemoteButtonClick(RemoteAction.Right, RemoteButton.TouchRight);
                        break;
                    }
                    Context context = rcf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            case 1:
                RemoteControlFragment2 rcf2 = (RemoteControlFragment2) host;
                if (rcf2.checkConnected()) {
                    boolean proOnly = rcf2.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // The LG right key.
                        rcf2.sendKey(KeyAction.RIGHT, RemoteButton.TouchRight);
                        break;
                    }
                    Context context = rcf2.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            case 2:
                n8.RemoteControlFragment rokuRcf = (n8.RemoteControlFragment) host;
                if (rokuRcf.isDeviceConnected()) {
                    boolean proOnly = rokuRcf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // The Roku right key.
                        rokuRcf.sendKeyPress(ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction.RIGHT, RemoteButton.TouchRight);
                        break;
                    }
                    Context context = rokuRcf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            default:
                SamsungRemoteFragment srf = (SamsungRemoteFragment) host;
                if (srf.ensureConnected()) {
                    boolean proOnly = srf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // The Samsung right key.
                        srf.sendKey(SamsungKeys.KEY_RIGHT, RemoteButton.TouchRight);
                        break;
                    }
                    Context context = srf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onOk() {
        switch (fragmentType) {
            case 0:
                RemoteControlFragment rcf = (RemoteControlFragment) host;
                if (rcf.ensureConnected()) {
                    boolean proOnly = rcf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // Fire TV uses RemoteAction.Select.
                        rcf.onRemoteButtonClick(RemoteAction.Select, RemoteButton.TouchOk);
                        break;
                    }
                    Context context = rcf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            case 1:
                RemoteControlFragment2 rcf2 = (RemoteControlFragment2) host;
                if (rcf2.checkConnected()) {
                    boolean proOnly = rcf2.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // LG confirms with ENTER rather than a select key.
                        rcf2.sendKey(KeyAction.ENTER, RemoteButton.TouchOk);
                        break;
                    }
                    Context context = rcf2.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            case 2:
                n8.RemoteControlFragment rokuRcf = (n8.RemoteControlFragment) host;
                if (rokuRcf.isDeviceConnected()) {
                    boolean proOnly = rokuRcf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // Roku confirms with SELECT.
                        rokuRcf.sendKeyPress(ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction.SELECT, RemoteButton.TouchOk);
                        break;
                    }
                    Context context = rokuRcf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
            default:
                SamsungRemoteFragment srf = (SamsungRemoteFragment) host;
                if (srf.ensureConnected()) {
                    boolean proOnly = srf.getComponent().getBoolean("remote_icon");
                    if (!proOnly || DefaultFavorites.isEnabled()) {
                        // Samsung confirms with KEY_ENTER.
                        srf.sendKey(SamsungKeys.KEY_ENTER, RemoteButton.TouchOk);
                        break;
                    }
                    Context context = srf.requireContext();
                    ProSource touchpad = ProSource.touchpad;
                    Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
                    intent.putExtra("proSource", touchpad);
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDelete() {
        switch (fragmentType) {
            case 0:
                RemoteControlFragment rcf = (RemoteControlFragment) host;
                // The controller supplies both the coroutine scope and the connection object given
                // to the backspace lambda.
                FireTvController fireConnection = rcf.getController();
                if (fireConnection != null) {
                    // The work runs on the controller's own scope with the IO dispatcher, so the
                    // network send leaves the calling thread and its lifetime follows that scope.
                    CoroutineBuilders.launch(fireConnection.scope, Dispatchers.getIO(), 0,
                            new FireBackspaceLambda(fireConnection, null), 2
                    );
                    break;
                }
                break;
            case 1:
                // For delete and text input the LG host is cast to RemoteFragment, not to
                // RemoteControlFragment2 as in the d-pad handlers.
                RemoteFragment remoteFragment = (RemoteFragment) host;
                LgTvController lgConnection = remoteFragment.getController();
                if (lgConnection != null) {
                    // A fresh callback is created for each request and handed over with the
                    // message.
                    DeleteKeyCallback deleteKeyCallback = new DeleteKeyCallback();
                    LgEcpClient lgClient = lgConnection.lgClient;
                    // LinkedHashMap keeps the payload keys in insertion order.
                    Map<String, Object> payload = new LinkedHashMap<>();
                    // A count of 1 removes a single character for each delete event.
                    payload.put("count", 1);
                    // The message type is "request" with the fixed id "deleteKey", addressed to
                    // the webOS IME deleteCharacters URI.
                    lgClient.sendRequest(new RequestMessage("request", "deleteKey",
                            "ssap://com.webos.service.ime/deleteCharacters",
                            payload, deleteKeyCallback
                    ));
                    break;
                }
                break;
            case 2:
                n8.RemoteControlFragment rokuFragment = (n8.RemoteControlFragment) host;
                // A null Roku session drops the delete, in the same way as the Fire TV branch.
                RokuSession rokuConnection = rokuFragment.getController();
                if (rokuConnection != null) {
                    // The Roku backspace runs as a coroutine on the session's scope with the IO
                    // dispatcher.
                    CoroutineBuilders.launch(rokuConnection.scope, Dispatchers.getIO(), 0,
                            new SendBackspaceKey(rokuConnection, null), 2
                    );
                    break;
                }
                break;
            default:
                SamsungRemoteFragment samsungFragment = (SamsungRemoteFragment) host;
                samsungFragment.getSession();
                break;
        }
    }

    @Override
    public void onCharAdded(char ch) {
        switch (fragmentType) {
            case 0:
                RemoteControlFragment rcf = (RemoteControlFragment) host;
                FireTvController fireConnection = rcf.getController();
                if (fireConnection != null) {
                    // The character is captured in the lambda, so each keystroke becomes its own
                    // coroutine.
                    CoroutineBuilders.launch(fireConnection.scope, Dispatchers.getIO(), 0,
                            new FireKeyPressLambda(fireConnection, ch, null), 2
                    );
                    break;
                }
                break;
            case 1:
                RemoteFragment remoteFragment = (RemoteFragment) host;
                LgTvController lgConnection = remoteFragment.getController();
                if (lgConnection != null) {
                    InsertTextCallback insertTextCallback = new InsertTextCallback();
                    Map<String, Object> payload = new LinkedHashMap<>();
                    // The char is autoboxed to a Character value in the payload map.
                    payload.put("text", ch);
                    // replace is sent as the integer 0 alongside the text.
                    payload.put("replace", 0);

                    // The id concatenates the character itself, not its code: typing 'a' gives
                    // "inputKey_a".
                    lgConnection.lgClient.sendRequest(new RequestMessage("request",
                            "inputKey_" + ch, "ssap://com.webos.service.ime/insertText",
                            payload, insertTextCallback));
                    break;
                }
                break;
            case 2:
                n8.RemoteControlFragment rokuFragment = (n8.RemoteControlFragment) host;
                RokuSession rokuConnection = rokuFragment.getController();
                if (rokuConnection != null) {
                    // For Roku the character is passed to SendCharKey, which runs on the session's
                    // scope with the IO dispatcher.
                    CoroutineBuilders.launch(rokuConnection.scope, Dispatchers.getIO(), 0,
                            new SendCharKey(rokuConnection, ch, null), 2
                    );
                    break;
                }
                break;
            default:
                SamsungRemoteFragment samsungFragment = (SamsungRemoteFragment) host;
                samsungFragment.getSession();
                break;
        }
    }

    @Override
    public void onQuery(String query) {
        switch (fragmentType) {
            case 0:
            case 2:
                break;
            case 1:
                break;
            default:
                SamsungRemoteFragment samsungFragment = (SamsungRemoteFragment) host;
                // A null session skips the clear. The query send below looks the session up again
                // and guards it separately.
                ConnectionSession samsungConnection = samsungFragment.getSession();
                if (samsungConnection != null) {
                    // KEY_CLEAR is sent through the session scope on the IO dispatcher before the
                    // text coroutine is launched.
                    CoroutineBuilders.launch(samsungConnection.scope, Dispatchers.getIO(), 0,
                            new SamsungKeyLambda(SamsungKeys.KEY_CLEAR, samsungConnection, null), 2
                    );
                }

                // A null query sends no text, but the clear above has already been launched if a
                // session existed.
                if (query != null) {
                    ConnectionSession samsungConn2 = samsungFragment.getSession();
                    if (samsungConn2 != null) {
                        // The whole query string goes to the TV in a single send, unlike the
                        // per-character path in onCharAdded.
                        CoroutineBuilders.launch(samsungConn2.scope, Dispatchers.getIO(), 0,
                                new SamsungSendTextLambda(query,
                                        null, samsungConn2
                                ), 2
                        );
                    }
                }
                break;
        }
    }
}
