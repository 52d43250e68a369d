package standin.tv;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/*
 * Plain stand-in for the app's own receiver app on a Fire TV ("best.ldyt.fire.receiver", launched
 * through the Fire TV's remote API, found by NSD as _ldythttp._tcp), which can't be had here. Plain
 * HTTP on 127.0.0.1 at the port its NSD record gives: the app has no fixed port, so start(0) takes a
 * free one and a run hands the app an NsdServiceInfo of SERVICE_TYPE, host 127.0.0.1 and port()
 * (e.g. registry.LockObject.register). It answers what the app sends (app.firetv.CastHttpClient and
 * CastController, app.cast.CastActionCoroutine, app.sellero.FireReceiver, app.stream's mirror), each
 * answer an ecp.fire.bean.HttpResponse {"code", "data", "message"}:
 *   GET /connect[?ignore=1] -> 200 with a new token in the header token-device (the app keeps this
 *       answer's headers and sends them with every later request; ignore=1 marks its explicit
 *       connects, its silent ones leave it out: both are answered alike and recorded).
 *   with a token-device it handed out (else 401):
 *   GET  /cast/state -> data = CastStatus {type, speed, position, duration, playStatus, isVisibility}
 *        from the state: type "None" while nothing shows (the app's own word), else the cast file's
 *        fileType, or "mirror" while a mirror shows (the stand-in's word: the app tells only "None"
 *        apart); playStatus "playing"/"paused" (the app checks "playing"); position in ms, moving
 *        while playing; duration -1, as the stand-in does not load the media.
 *   POST /cast/file {title, url, fileType, thumbUri?, artist?, album?, autoPlay} -> shows the file,
 *        from 0, playing when autoPlay (an image has no playStatus or position).
 *   POST /cast/action {action, seekTo?} -> play, pause, play_pause, stop (nothing shows), seek (to
 *        seekTo ms); 409 when no video or audio shows. The other CastActionRequest actions
 *        (forward, volume_up...) are answered and recorded only: the app never sends them.
 *        Another action -> 400.
 *        Like a player, it then fetches the file's url from the phone (on its own thread): fetches().
 *   POST /web/mirror/start {url} -> shows the phone's mirror stream at url: reads it as an MJPEG
 *        (multipart/x-mixed-replace) stream on its own thread and counts the frames (parts):
 *        mirrorFrames(); /web/mirror/stop {} ends it and closes the stream (mirrorEnded()).
 * isVisibility (the receiver is in front): always, or, made with a FireTvStandIn, while that TV's
 * foreground app is RECEIVER_APP. Read back: received(), actions(), files() (urls cast), fetches(),
 * mirrorUrl(), mirrorFrames(), mirrorEnded(), status() (the CastStatus JSON /cast/state answers now).
 */
public final class FireReceiverStandIn {
    public static final String SERVICE_TYPE = "_ldythttp._tcp";
    public static final String RECEIVER_APP = "best.ldyt.fire.receiver";
    private static final String NONE = "None";

    private final FireTvStandIn tv;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> actions = new CopyOnWriteArrayList<>();
    private final List<String> files = new CopyOnWriteArrayList<>();
    private final List<Fetch> fetches = new CopyOnWriteArrayList<>();
    private final Set<String> tokens = new CopyOnWriteArraySet<>();
    private volatile int mirrorFrames;
    private volatile boolean mirrorEnded;
    private volatile Socket mirrorConnection;
    private volatile int mirrorStarts;
    private volatile boolean mirrorStopped;
    private String type = NONE;
    private String mirrorUrl;
    private boolean media;
    private boolean playing;
    private long position;
    private long since;
    private WebServer server;
    private int port;

    /** A receiver that is always in front. */
    public FireReceiverStandIn() {
        this(null);
    }

    /** A receiver in front only while the Fire TV stand-in shows RECEIVER_APP. */
    public FireReceiverStandIn(FireTvStandIn tv) {
        this.tv = tv;
    }

    /** Listens on 127.0.0.1:port (0 = a free port); returns the port. */
    public synchronized int start(int port) throws IOException {
        server = new WebServer(this::http, false);
        this.port = server.start(port);
        return this.port;
    }

    public int port() { return port; }

    public synchronized void stop() {
        if (server != null) server.stop();
    }

    public List<String> received() { return received; }
    public List<String> actions() { return actions; }
    public List<String> files() { return files; }
    /** What the receiver fetched of each cast file's url, oldest first. */
    public List<Fetch> fetches() { return fetches; }
    /** Frames (multipart parts) read from the mirror stream now shown (0 before one arrives). */
    public int mirrorFrames() { return mirrorFrames; }
    /** Whether the last mirror stream has ended (the phone closed it, or /web/mirror/stop). */
    public boolean mirrorEnded() { return mirrorEnded; }

    /** One fetch of a cast file's url: the HTTP status and the number of bytes read (-1 status: no answer). */
    public static final class Fetch {
        public final String url;
        public final int status;
        public final long bytes;

        Fetch(String url, int status, long bytes) {
            this.url = url;
            this.status = status;
            this.bytes = bytes;
        }

        @Override
        public String toString() { return url + " " + status + " " + bytes; }
    }
    public synchronized String mirrorUrl() { return mirrorUrl; }
    public synchronized String status() { return castStatus().toString(); }

    private synchronized WebServer.Reply http(String method, String target, Map<String, String> headers,
            byte[] body, Socket socket) {
        String content = new String(body, StandardCharsets.UTF_8);
        received.add(method + " " + target + (content.isEmpty() ? "" : " " + content));
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        if (method.equals("GET") && path.equals("/connect")) {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            WebServer.Reply reply = answer(200, JsonNull.INSTANCE, "");
            reply.headers.put("token-device", token);
            return reply;
        }
        if (!tokens.contains(headers.getOrDefault("token-device", ""))) {
            return answer(401, JsonNull.INSTANCE, "unknown token-device");
        }
        JsonObject request = content.startsWith("{") ? JsonParser.parseString(content).getAsJsonObject() : new JsonObject();
        if (method.equals("GET") && path.equals("/cast/state")) {
            return answer(200, castStatus(), "");
        }
        if (method.equals("POST") && path.equals("/cast/file")) {
            String url = Json.string(request, "url");
            String fileType = Json.string(request, "fileType");
            if (url.isEmpty() || fileType.isEmpty()) return answer(400, JsonNull.INSTANCE, "url and fileType needed");
            files.add(url);
            show(fileType, null, !fileType.equals("image"),
                    !request.has("autoPlay") || request.get("autoPlay").getAsBoolean());
            background(() -> fetch(url));
            return answer(200, JsonNull.INSTANCE, "");
        }
        if (method.equals("POST") && path.equals("/cast/action")) {
            return action(Json.string(request, "action"), request.has("seekTo") ? request.get("seekTo").getAsLong() : null);
        }
        if (method.equals("POST") && path.equals("/web/mirror/start")) {
            String url = Json.string(request, "url");
            if (url.isEmpty()) return answer(400, JsonNull.INSTANCE, "url needed");
            show("mirror", url, false, true);
            int generation = ++mirrorStarts;
            mirrorStopped = false;
            mirrorFrames = 0;
            mirrorEnded = false;
            background(() -> readMirror(url, generation));
            return answer(200, JsonNull.INSTANCE, "");
        }
        if (method.equals("POST") && path.equals("/web/mirror/stop")) {
            if (mirrorUrl != null) show(NONE, null, false, false);
            mirrorStopped = true;
            Socket stream = mirrorConnection;
            if (stream != null) close(stream);
            return answer(200, JsonNull.INSTANCE, "");
        }
        return answer(404, JsonNull.INSTANCE, "no such request");
    }

    private static void background(Runnable work) {
        Thread thread = new Thread(work, "receiver-standin-fetch");
        thread.setDaemon(true);
        thread.start();
    }

    private void fetch(String url) {
        int status = -1;
        long bytes = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(20_000);
            status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) bytes += n;
            }
        } catch (IOException e) {
            bytes = 0;
        }
        fetches.add(new Fetch(url, status, status >= 400 ? 0 : bytes));
    }

    /**
     * Reads the MJPEG stream at url (multipart/x-mixed-replace: "--boundary", part headers with
     * Content-Length, the JPEG), counting the parts, until it ends or /web/mirror/stop disconnects.
     * A plain socket, as /web/mirror/stop closes it from another thread while a read waits.
     */
    private void readMirror(String url, int generation) {
        try (Socket socket = new Socket()) {
            mirrorConnection = socket;
            if (mirrorStopped || generation != mirrorStarts) return; // stopped before the reader began
            URL address = new URL(url);
            socket.connect(new java.net.InetSocketAddress(address.getHost(), address.getPort()), 10_000);
            socket.getOutputStream().write(("GET " + address.getFile() + " HTTP/1.1\r\nHost: " + address.getAuthority()
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String status = line(in);
            if (status == null || !status.matches("HTTP/1\\.\\d 200.*")) return;
            boolean chunked = false;
            for (String header; (header = line(in)) != null && !header.isEmpty(); ) {
                chunked |= header.toLowerCase(java.util.Locale.ROOT).matches("transfer-encoding:.*chunked.*");
            }
            if (chunked) in = new Chunked(in);
            long length = -1;
            for (String line; (line = line(in)) != null; ) {
                if (line.toLowerCase(java.util.Locale.ROOT).startsWith("content-length:")) {
                    length = Long.parseLong(line.substring(15).trim());
                } else if (line.isEmpty() && length >= 0) {
                    for (long left = length; left > 0; left--) {
                        if (in.read() == -1) return;
                    }
                    length = -1;
                    mirrorFrames++;
                }
            }
        } catch (IOException | RuntimeException e) {
            // disconnected by /web/mirror/stop, or the phone's server went away
        } finally {
            if (generation == mirrorStarts) mirrorEnded = true;
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** The body of a chunked HTTP/1.1 answer: each chunk's size line in hex, its bytes, CRLF; a chunk of 0 ends it. */
    private static final class Chunked extends InputStream {
        private final InputStream in;
        private long left;
        private boolean first = true;

        Chunked(InputStream in) {
            this.in = in;
        }

        @Override
        public int read() throws IOException {
            if (left == 0) {
                if (!first && line(in) == null) return -1; // the CRLF after a chunk
                first = false;
                String size = line(in);
                if (size == null) return -1;
                left = Long.parseLong(size.split(";")[0].trim(), 16);
                if (left == 0) return -1;
            }
            left--;
            return in.read();
        }
    }

    /** One CRLF-terminated line of ASCII, without the line end; null at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b; (b = in.read()) != -1; ) {
            if (b == '\n') return line.toString().endsWith("\r") ? line.substring(0, line.length() - 1) : line.toString();
            line.append((char) b);
        }
        return line.length() == 0 ? null : line.toString();
    }

    private WebServer.Reply action(String action, Long seekTo) {
        actions.add(action + (seekTo != null ? " " + seekTo : ""));
        switch (action) {
            case "play": case "pause": case "play_pause": case "seek":
                if (!media) return answer(409, JsonNull.INSTANCE, "nothing plays");
                long now = System.currentTimeMillis();
                position = position(now);
                since = now;
                if (action.equals("seek")) {
                    if (seekTo == null) return answer(400, JsonNull.INSTANCE, "seekTo needed");
                    position = Math.max(0, seekTo);
                } else {
                    playing = action.equals("play") || (action.equals("play_pause") && !playing);
                }
                return answer(200, JsonNull.INSTANCE, "");
            case "stop":
                show(NONE, null, false, false);
                return answer(200, JsonNull.INSTANCE, "");
            case "backward": case "forward": case "last_one": case "next_one":
            case "volume_up": case "volume_down": case "volume_mute":
                return answer(200, JsonNull.INSTANCE, "");
            default:
                return answer(400, JsonNull.INSTANCE, "unknown action");
        }
    }

    /** What shows now: type, the mirror's url, whether it is media with a position, playing. */
    private void show(String type, String mirrorUrl, boolean media, boolean playing) {
        this.type = type;
        this.mirrorUrl = mirrorUrl;
        this.media = media;
        this.playing = playing;
        this.position = 0;
        this.since = System.currentTimeMillis();
    }

    private long position(long now) {
        return playing ? position + (now - since) : position;
    }

    private JsonObject castStatus() {
        JsonObject status = new JsonObject();
        status.addProperty("type", type);
        status.addProperty("speed", 1f);
        status.addProperty("position", media ? position(System.currentTimeMillis()) : -1L);
        status.addProperty("duration", -1L);
        if (media || mirrorUrl != null) status.addProperty("playStatus", playing ? "playing" : "paused");
        status.addProperty("isVisibility", tv == null || RECEIVER_APP.equals(tv.foregroundApp()));
        return status;
    }

    private static WebServer.Reply answer(int code, JsonElement data, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.add("data", data);
        json.addProperty("message", message);
        return new WebServer.Reply(code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
