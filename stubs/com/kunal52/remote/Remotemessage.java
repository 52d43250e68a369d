package com.kunal52.remote;

import com.kunal52.wire.Wire;

/*
 * Stand-in for com.kunal52.remote.Remotemessage, the protobuf classes that the AndroidTvRemote
 * library (not served by any registry) generates from remotemessage.proto of the Android TV remote
 * protocol v2. Only what the app and the stand-in session use: the key codes the app sends, the
 * key direction, and the RemoteMessage fields of the remote channel, written with Wire.
 */
public final class Remotemessage {
    private Remotemessage() {
    }

    /** RemoteMessage field numbers. */
    public static final int REMOTE_CONFIGURE = 1;
    public static final int REMOTE_SET_ACTIVE = 2;
    public static final int REMOTE_ERROR = 3;
    public static final int REMOTE_PING_REQUEST = 8;
    public static final int REMOTE_PING_RESPONSE = 9;
    public static final int REMOTE_KEY_INJECT = 10;
    public static final int REMOTE_START = 40;
    public static final int REMOTE_APP_LINK_LAUNCH_REQUEST = 90;

    /** Android key codes as the protocol's RemoteKeyCode enum numbers them. */
    public enum RemoteKeyCode {
        KEYCODE_UNKNOWN(0),
        KEYCODE_HOME(3),
        KEYCODE_BACK(4),
        KEYCODE_DPAD_UP(19),
        KEYCODE_DPAD_DOWN(20),
        KEYCODE_DPAD_LEFT(21),
        KEYCODE_DPAD_RIGHT(22),
        KEYCODE_DPAD_CENTER(23),
        KEYCODE_VOLUME_UP(24),
        KEYCODE_VOLUME_DOWN(25),
        KEYCODE_POWER(26),
        KEYCODE_MEDIA_REWIND(89),
        KEYCODE_MEDIA_FAST_FORWARD(90),
        KEYCODE_MUTE(91),
        KEYCODE_MEDIA_PLAY(126),
        KEYCODE_MEDIA_PAUSE(127),
        KEYCODE_CHANNEL_UP(166),
        KEYCODE_CHANNEL_DOWN(167),
        KEYCODE_TV_INPUT(178),
        KEYCODE_REFRESH(285);

        private final int number;

        RemoteKeyCode(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    public enum RemoteDirection {
        UNKNOWN_DIRECTION(0),
        START_LONG(1),
        END_LONG(2),
        SHORT(3);

        private final int number;

        RemoteDirection(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    /** RemoteKeyInject{key_code = 1, direction = 2}. */
    public static Wire keyInject(RemoteKeyCode keyCode, RemoteDirection direction) {
        return new Wire().message(REMOTE_KEY_INJECT,
                new Wire().varint(1, keyCode.getNumber()).varint(2, direction.getNumber()));
    }

    /** RemoteAppLinkLaunchRequest{app_link = 1}. */
    public static Wire appLinkLaunchRequest(String appLink) {
        return new Wire().message(REMOTE_APP_LINK_LAUNCH_REQUEST, new Wire().string(1, appLink));
    }

    /** RemoteConfigure{code1 = 1, device_info = 2{model, vendor, unknown1, unknown2, package_name, app_version}}. */
    public static Wire configure(int code1, String model, String vendor, String packageName, String appVersion) {
        Wire deviceInfo = new Wire().string(1, model).string(2, vendor).varint(3, 1).string(4, "1")
                .string(5, packageName).string(6, appVersion);
        return new Wire().message(REMOTE_CONFIGURE, new Wire().varint(1, code1).message(2, deviceInfo));
    }

    /** RemoteSetActive{active = 1}. */
    public static Wire setActive(int active) {
        return new Wire().message(REMOTE_SET_ACTIVE, new Wire().varint(1, active));
    }

    /** RemotePingResponse{val1 = 1}, answering RemotePingRequest{val1 = 1, val2 = 2}. */
    public static Wire pingResponse(long val1) {
        return new Wire().message(REMOTE_PING_RESPONSE, new Wire().varint(1, val1));
    }
}
