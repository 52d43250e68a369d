package app.http;

import net.HttpClient;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST with a JSON text body to a TV's REST API (the Fire TV's /v1/FireTV calls); the response
 * goes back to the caller, who closes it. A request that cannot be made throws.
 */
public final class HttpHelper {
    private HttpHelper() {
    }

    public static Response post(String url, Headers headers, String json) {
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        return HttpClient.post(url, body, headers);
    }
}
