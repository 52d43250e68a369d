package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.io.IOException;
import java.net.ServerSocket;

import app.stream.FileServeHandler;
import app.tv.TvConnection;
import kotlin.jvm.functions.Function0;
import ldyt.tvremote.free.universal.control.UniversalApplication;
import ldyt.tvremote.free.universal.control.bean.CastType;
import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ui.fire.cast.FireCastActivity;
import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity;
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity;
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity;
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity;
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;

/**
 * App-wide helpers: running click work on the main thread after the click returns, key-press
 * vibration, opening the remote page of a TV, and the local file server that serves cast files
 * to the TVs.
 */
public final class AppUtils {
    /** Port of the local file server; -1 until it runs. */
    public static volatile int port = -1;

    /** Unused setting handed to the Fire TV cast controller. */
    public static final int fireSetting = 0;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static FileServeHandler fileServer;

    private AppUtils() {
        this.kind = -1;
    }

    // ---- the screens' launchers (R8 merged their companion objects into this class; kind says which)

    /** Which screen this launcher opens: 17 the Fire TV cast-file list, 18 the Fire TV player. */
    public final int kind;

    public AppUtils(int kind, int flags) {
        this.kind = kind;
    }

    /** Kind 17: the Fire TV cast-file list for one media type (the "type" extra the screen reads). */
    public Intent createIntent(Context context, CastType castType) {
        return new Intent(context, FireCastActivity.class).putExtra("type", castType.getType());
    }

    /** Kind 18: the Fire TV player, opened at the file with this index (the "position" extra). */
    public void startWithIndex(int index, Context context) {
        context.startActivity(new Intent(context, FirePreviewActivity.class).putExtra("position", index));
    }

    // ---- click work: each runs the action on the main thread after the current event returns

    public static void post(Function0<?> action) {
        mainHandler.post(() -> action.invoke());
    }

    public static void runAction(Function0<?> action) {
        post(action);
    }

    public static void runAsync(Function0<?> action) {
        post(action);
    }

    public static void execute(Function0<?> action) {
        post(action);
    }

    public static void dispatch(Function0<?> action) {
        post(action);
    }

    public static void runOnMain(Function0<?> action) {
        post(action);
    }

    public static void runOnMainThread(Function0<?> action) {
        post(action);
    }

    public static void postOnMain(Function0<?> action) {
        post(action);
    }

    public static void runInBackground(Function0<?> action) {
        post(action);
    }

    public static void sendAction(Function0<?> action) {
        post(action);
    }

    // ---- key-press vibration

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(30L);
        }
    }

    public static void performHaptic(Context context) {
        vibrate(context);
    }

    public static void hapticFeedback(Context context) {
        vibrate(context);
    }

    // ---- TV connections

    /** Makes the connection the app's current TV. */
    public static void setCurrentTv(BaseActivity activity, TvConnection connection) {
        activity.appViewModel().switchController(connection);
    }

    /** Opens the remote page of the connection's brand; the page takes the current connection. */
    public static void openRemotePage(Activity activity, TvConnection connection) {
        TvDevice device = connection.tvDevice;
        Class<?> page;
        if (device.isRoku()) {
            page = RokuMainActivity.class;
        } else if (device.isFire()) {
            page = FireMainActivity.class;
        } else if (device.isLG()) {
            page = LgMainActivity.class;
        } else if (device.isSamsung()) {
            page = SamsungMainActivity.class;
        } else if (device.isAndroid()) {
            page = AndroidMainActivity.class;
        } else {
            return;
        }
        activity.startActivity(new Intent(activity, page));
    }

    /** The app's current connection, as the type the caller expects (e.g. the Fire TV one). */
    @SuppressWarnings("unchecked")
    public static <T extends TvConnection> T getCastController(Context context) {
        UniversalApplication app = (UniversalApplication) context.getApplicationContext();
        return (T) app.getViewModel().getCurrentController();
    }

    /** Opens the mail app to write feedback about the app. */
    public static void start(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(activity.getApplicationInfo().loadLabel(activity.getPackageManager())));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- local file server (serves the files a TV is asked to play)

    /** Starts the local file server once, on a free port, and records the port. */
    public static synchronized void initialize(Context context) {
        if (fileServer != null) {
            return;
        }
        int freePort;
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        FileServeHandler server = new FileServeHandler(context.getApplicationContext(), freePort);
        try {
            server.start();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        fileServer = server;
        port = freePort;
    }

    /** Makes sure the file server runs before a file is cast. */
    public static void prepareCast(Context context) {
        initialize(context);
    }
}
