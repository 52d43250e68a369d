package remote;

import android.content.Context;
import android.content.Intent;

import app.favorites.defaults.DefaultFavorites;

import com.kunal52.remote.Remotemessage;

import dpad.DpadEvents;

import intents.IntentFactory;

import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

/**
 * Touch-pad gestures of the Android TV remote: a swipe sends the D-pad key of its direction and a
 * tap sends OK, as the other brands' touch pads do. Like theirs, the touch pad is a pro feature
 * while the "remote_icon" switch is on: without pro a gesture opens the subscribe screen instead.
 */
public final class AdPlacement implements DpadEvents {
    public final RemoteControlFragment fragment;

    public AdPlacement(RemoteControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUp() {
        press(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP, RemoteButton.TouchUp);
    }

    @Override
    public void onDown() {
        press(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_DOWN, RemoteButton.TouchDown);
    }

    @Override
    public void onLeft() {
        press(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_LEFT, RemoteButton.TouchLeft);
    }

    @Override
    public void onRight() {
        press(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT, RemoteButton.TouchRight);
    }

    @Override
    public void onOk() {
        press(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_CENTER, RemoteButton.TouchOk);
    }

    private void press(Remotemessage.RemoteKeyCode keyCode, RemoteButton button) {
        if (!fragment.isConnectedOrToast()) {
            return;
        }
        if (!fragment.getComponent().isProEnabled("remote_icon") || DefaultFavorites.isEnabled()) {
            fragment.sendKeyCode(keyCode, button);
            return;
        }
        Context context = fragment.requireContext();
        ProSource touchpad = ProSource.touchpad;
        Intent intent = IntentFactory.create(touchpad, "proSource", context, SubscribeActivity.class);
        intent.putExtra("proSource", touchpad);
        context.startActivity(intent);
    }
}
