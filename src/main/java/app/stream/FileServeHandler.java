/*
 * Runs an embedded HTTP server that answers two kinds of path from entries in the "UniversalFile"
 * preference store. A "/proxy/<key>" request fetches the URL stored under the key with OkHttp,
 * forwarding the caller's headers except Host. It relays the upstream status, body, Content-Type
 * and headers except Transfer-Encoding, and failures give 500. A "/file/<key>" request opens the
 * content URI stored under the key: types beginning "thumb_" yield a JPEG thumbnail through Glide,
 * and other files stream with byte-range support. Other paths, and /file/ keys without a readable
 * URI, get 404.
 */
package app.stream;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.OpenableColumns;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import okhttp3.Request;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;
import okhttp3.Headers;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import com.bumptech.glide.request.RequestFutureTarget;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import storage.PreferenceStore;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * NanoHTTPD calls serve on its request threads, and the OkHttp call, Glide loads and content
 * streams below all block that thread until they finish.
 */
public final class FileServeHandler extends NanoHTTPD {
    /**
     * Used for the ContentResolver lookups and as the Glide request context.
     */
    public final Context context;
    /**
     * Only read in this class: it maps a proxy key to a target URL, a file key to a content URI
     * string, and "<key>_type" to that file's type.
     */
    public final PreferenceStore prefs;
    /**
     * One client is shared by every proxy request, so its connection pool is reused.
     */
    public final OkHttpClient httpClient;
    public final String tag;
    /**
     * 10485760 is 10 × 1024 × 1024. It caps how many bytes an open-ended range reply carries for
     * keys not starting with "roku_".
     */
    public final long maxFileBytes;

    /**
     * i is the TCP port handed to NanoHTTPD.
     */
    public FileServeHandler(Context context, int i) {
        super(i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.prefs = new PreferenceStore(context, "UniversalFile");
        this.httpClient = new OkHttpClient();
        this.tag = FileServeHandler.class.getSimpleName();
        this.maxFileBytes = 10485760L;
    }

    /**
     * Checks the URI prefixes case-sensitively, "/proxy/" first and then "/file/". Anything thrown
     * inside, including checked exceptions, leaves through rethrow unchanged.
     */
    @Override
    public final Response serve(IHTTPSession session) {
        try {
            Response.Status notFound = Response.Status.NOT_FOUND;
            Response.Status internalError = Response.Status.INTERNAL_ERROR;
            // Start index for the proxy response header loop, which counts up from 0.
            int headerIndex = 0;
            if (session != null) {
                String sessionUri = session.getUri();
                Intrinsics.checkNotNullExpressionValue(sessionUri, "getUri(...)");
                boolean isProxy = StringsKt.startsWith(sessionUri, "/proxy/", false);
                Response.Status ok = Response.Status.OK;
                PreferenceStore prefs = this.prefs;
                if (isProxy) {
                    String proxyPath = session.getUri();
                    Intrinsics.checkNotNull(proxyPath);
                    // The key is the URI with "/proxy/" removed, cut at the first "?":
                    // "/proxy/abc?x=1" gives "abc". replace drops every "/proxy/" in the URI, not
                    // only the leading one.
                    String key = (String) StringsKt.split(proxyPath.replace("/proxy/", ""), new String[]{"?"}, false, 0).get(0);
                    prefs.getClass();
                    Intrinsics.checkNotNullParameter(key, "key");
                    // A key with no stored URL reads as "", which takes the 500 branch without any
                    // network call.
                    String string = prefs.preferences.getString(key, "");
                    Map headers = session.getHeaders();
                    Intrinsics.checkNotNullExpressionValue(headers, "getHeaders(...)");
                    // Headers.of wants a flat name, value, name, value array, so the array is
                    // twice the header count and each pair is trimmed before storing.
                    String[] strArr = new String[headers.size() * 2];
                    int size = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        String headerKey = (String) entry.getKey();
                        String headerValue = (String) entry.getValue();
                        String name = StringsKt.trim((CharSequence) headerKey).toString();
                        String value = StringsKt.trim((CharSequence) headerValue).toString();
                        strArr[size] = name;
                        strArr[size + 1] = value;
                        size += 2;
                    }
                    Response response;
                    String errorMessage;
                    if (!TextUtils.isEmpty(string)) {
                        // Fetch the stored target with the incoming headers and relay its reply
                        Request.Builder requestBuilder = new Request.Builder();
                        Headers.Builder headersBuilder = new Headers.Builder();
                        headersBuilder.addAll(Headers.of(strArr));
                        // Removing Host lets OkHttp derive it from the target URL instead of
                        // sending this server's own host name upstream.
                        headersBuilder.removeAll("Host");
                        requestBuilder.headers(headersBuilder.build());
                        requestBuilder.url(string);
                        Request request = requestBuilder.build();
                        Throwable error;
                        // Labeled block: an IOException from the call or from the body read
                        // records error and breaks out to the shared 500 path after the block.
                        proxy: {
                            okhttp3.Response proxyResponse;
                            try {
                                OkHttpClient httpClient = this.httpClient;
                                httpClient.getClass();
                                // execute is synchronous, so this request's thread waits for the
                                // full upstream exchange.
                                proxyResponse = httpClient.newCall(request).execute();
                            } catch (IOException e) {
                                error = e;
                                break proxy;
                            }
                            Headers responseHeaders = proxyResponse.headers();
                            try {
                                String contentType = responseHeaders.get("Content-Type");
                                // An upstream reply without Content-Type is relayed as text/plain.
                                String mimeType = contentType == null ? "text/plain" : contentType;
                                ResponseBody body = proxyResponse.body();
                                byte[] bytes;
                                if (body != null) {
                                    // The whole upstream body is read into memory so the reply can
                                    // go out with a fixed length. A missing body becomes zero
                                    // bytes.
                                    bytes = body.bytes();
                                } else {
                                    bytes = new byte[0];
                                }
                                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                                long length = bytes.length;
                                // lookup returns null for status codes NanoHTTPD has no constant
                                // for, and then 200 OK is sent instead.
                                Response.Status upstreamStatus = Response.Status.lookup(proxyResponse.code());
                                response = NanoHTTPD.newFixedLengthResponse(upstreamStatus != null ? upstreamStatus : ok, mimeType, byteArrayInputStream, length);
                                responseHeaders.getClass();
                                Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                                Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
                                // A case-insensitive sorted set keeps one entry per header name.
                                // Because responseHeaders.get returns the last value for a name, a
                                // header repeated upstream is relayed once, with its last value.
                                TreeSet treeSet = new TreeSet<>(comparator);
                                int headerCount = responseHeaders.size();
                                for (; headerIndex < headerCount; headerIndex++) {
                                    treeSet.add(responseHeaders.name(headerIndex));
                                }
                                Set setUnmodifiableSet = Collections.unmodifiableSet(treeSet);
                                Intrinsics.checkNotNullExpressionValue(setUnmodifiableSet, "unmodifiableSet(result)");
                                for (String headerName : (Set<String>) setUnmodifiableSet) {
                                    // Transfer-Encoding is left out because this reply has a fixed
                                    // length rather than the upstream's framing.
                                    if (!"Transfer-Encoding".equalsIgnoreCase(headerName)) {
                                        response.addHeader(headerName, responseHeaders.get(headerName));
                                    }
                                }
                                return response;
                            } catch (IOException e) {
                                error = e;
                            }
                        }
                        error.printStackTrace();
                        errorMessage = "Proxy error: " + error.getMessage();
                    } else {
                        // Reached when the stored URL is missing or empty.
                        errorMessage = "500 Internal Server Error";
                    }
                    // Both failure cases share this plain-text 500 reply.
                    response = NanoHTTPD.newFixedLengthResponse(internalError, "text/plain", errorMessage);
                    return response;
                }
                String filePath = session.getUri();
                Intrinsics.checkNotNullExpressionValue(filePath, "getUri(...)");
                if (StringsKt.startsWith(filePath, "/file/", false)) {
                    String tag = this.tag;
                    Log.i(tag, "fileResponse start");
                    // NanoHTTPD stores request header names in lower case, so the Range header is
                    // read as "range". null means the whole file is wanted.
                    String rangeHeader = (String) session.getHeaders().get("range");
                    Log.i(tag, "fileResponse headers=" + session.getHeaders());
                    Log.i(tag, "fileResponse rangeHeader=" + rangeHeader);
                    String path = session.getUri();
                    Intrinsics.checkNotNull(path);
                    // For example, "/file/roku_7" gives key "roku_7". Its type is read from
                    // "roku_7_type" and its content URI from "roku_7".
                    String fileKey = path.replace("/file/", "");
                    String typeKey = fileKey.concat("_type");
                    prefs.getClass();
                    Intrinsics.checkNotNullParameter(typeKey, "key");
                    SharedPreferences sharedPreferences = prefs.preferences;
                    String fileType = sharedPreferences.getString(typeKey, "");
                    // null when nothing is stored under the key, which skips straight to the 404
                    // page.
                    String storedUri = sharedPreferences.getString(fileKey, null);
                    Response response;
                    found: {
                        if (storedUri != null) {
                            Uri uri = Uri.parse(storedUri);
                            Context context = this.context;
                            // Types starting "thumb_" return an image of the content rather than
                            // its bytes.
                            if (fileType != null && StringsKt.startsWith(fileType, "thumb_", false)) {
                                String mediaType = fileType.replace("thumb_", "");
                                // Value handed to Glide for the fallback image, picked from the
                                // text after "thumb_": one value for "video", one for "audio", and
                                // a third for anything else.
                                int placeholder = Intrinsics.areEqual(mediaType, "video") ? 2131623952
                                        : Intrinsics.areEqual(mediaType, "audio") ? 2131623949 : 2131623951;
                                Bitmap bitmapLoad;
                                try {
                                    Intrinsics.checkNotNull(context,
                                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                                    // submit().get() blocks until Glide finishes decoding. Any
                                    // failure is printed and leaves null, so the fallback load
                                    // runs.
                                    RequestBuilder requestBuilder = Glide.get(context).getRequestManagerRetriever().get(context).asBitmap().load(uri);
                                    requestBuilder.getClass();
                                    RequestFutureTarget target = (RequestFutureTarget) requestBuilder.submit();
                                    bitmapLoad = (Bitmap) target.get();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    bitmapLoad = null;
                                }
                                // Fall back to the placeholder drawable for the media type
                                if (bitmapLoad == null) {
                                    Intrinsics.checkNotNull(context,
                                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                                    RequestBuilder requestBuilder = Glide.get(context).getRequestManagerRetriever().get(context).asBitmap().load(placeholder);
                                    requestBuilder.getClass();
                                    // This second load has no try of its own, so its failure
                                    // leaves serve through the outer rethrow.
                                    RequestFutureTarget target = (RequestFutureTarget) requestBuilder.submit();
                                    bitmapLoad = (Bitmap) target.get();
                                }
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // If both loads give null, the reply is image/jpeg with an empty
                                // body.
                                if (bitmapLoad != null) {
                                    // The whole JPEG is encoded at quality 100 into memory so it
                                    // can be sent with a known length.
                                    bitmapLoad.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                                }
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
                                long length = byteArray.length;
                                response = NanoHTTPD.newFixedLengthResponse(ok, "image/jpeg", byteArrayInputStream, length);
                                break found;
                            }
                            if (uri != null) {
                                // On the success paths below, this stream becomes the response
                                // body.
                                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                                long totalBytes = -1L;
                                try {
                                    if (inputStream != null) {
                                        // available() is only an estimate of readable bytes. It is
                                        // replaced by the provider's OpenableColumns.SIZE when the
                                        // query returns a non-null value.
                                        totalBytes = inputStream.available();
                                        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
                                        if (cursor != null) {
                                            int sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE);
                                            // getColumnIndex gives -1 when the provider has no
                                            // SIZE column, so the index is checked before reading.
                                            if (sizeColumn >= 0 && cursor.moveToFirst() && !cursor.isNull(sizeColumn)) {
                                                totalBytes = cursor.getLong(sizeColumn);
                                            }
                                            cursor.close();
                                        }
                                    }
                                    Log.i(tag, "fileResponse totalBytes=" + totalBytes);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (inputStream != null) {
                                    try {
                                    // Without a Range header, the code falls through to the full
                                    // 200 reply after this block.
                                    if (rangeHeader != null) {
                                        // Keys starting "roku_" get the whole requested range. All
                                        // other keys get open ranges capped at maxFileBytes.
                                        boolean isRoku = StringsKt.startsWith(fileKey, "roku_", false);
                                        Response.Status partialContent = Response.Status.PARTIAL_CONTENT;
                                        EmptyList emptyList = EmptyList.INSTANCE;
                                        if (isRoku) {
                                            // Drops the six characters "bytes=", so
                                            // "bytes=100-199" leaves "100-199".
                                            String rangeValue = rangeHeader.substring(6);
                                            Intrinsics.checkNotNullExpressionValue(rangeValue, "substring(...)");
                                            Pattern pattern = Pattern.compile("-");
                                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                            Matcher matcher = pattern.matcher(rangeValue);
                                            List list;
                                            // Splits on "-" the way Kotlin's split does: "100-"
                                            // gives ["100", ""], "-500" gives ["", "500"], and
                                            // "100-199" gives ["100", "199"].
                                            if (!matcher.find()) {
                                                list = CollectionsKt.listOf(rangeValue.toString());
                                            } else {
                                                ArrayList arrayList = new ArrayList<>(10);
                                                int index = 0;
                                                do {
                                                    arrayList.add(rangeValue.subSequence(index, matcher.start()).toString());
                                                    index = matcher.end();
                                                } while (matcher.find());
                                                arrayList.add(rangeValue.subSequence(index, rangeValue.length()).toString());
                                                list = arrayList;
                                            }
                                            List parts;
                                            dropTrailing: {
                                                // Trailing empty strings are dropped, so ["100", ""]
                                                // becomes ["100"] and the later bounds.length check
                                                // treats it as open-ended.
                                                if (!list.isEmpty()) {
                                                    ListIterator listIterator = list.listIterator(list.size());
                                                    while (listIterator.hasPrevious()) {
                                                        if (((String) listIterator.previous()).length() != 0) {
                                                            parts = CollectionsKt.take((Iterable) list, listIterator.nextIndex() + 1);
                                                            break dropTrailing;
                                                        }
                                                    }
                                                }
                                                parts = emptyList;
                                            }
                                            String[] bounds = (String[]) ((Collection) parts).toArray(new String[0]);
                                            // An empty first part marks a suffix range "-N",
                                            // meaning the last N bytes.
                                            boolean suffix = bounds[0].length() == 0;
                                            // For example, totalBytes 1000 and "-300" give start
                                            // 700. coerceAtLeast keeps start at 0 when N is larger
                                            // than the file.
                                            long start = suffix ? RangesKt.coerceAtLeast(totalBytes - Long.parseLong(bounds[1]), 0L) : Long.parseLong(bounds[0]);
                                            Log.i(tag, "fileResponse startRange=" + start);
                                            long end;
                                            if (!suffix && bounds.length > 1 && bounds[1].length() > 0) {
                                                // end is exclusive: "100-199" gives end 200, so 100
                                                // bytes are sent.
                                                end = Long.parseLong(bounds[1]) + 1L;
                                            } else {
                                                end = Long.MAX_VALUE;
                                            }
                                            if (end == Long.MAX_VALUE) {
                                                // Open and suffix ranges run to the end of the file:
                                                // "100-" on 1000 bytes gives end 1000 and
                                                // Content-Range "bytes 100-999/1000".
                                                end = totalBytes;
                                            }
                                            String range = "bytes=" + start + "-" + end;
                                            // Skipping moves the stream to start, so the
                                            // fixed-length body begins at the requested byte.
                                            inputStream.skip(start);
                                            response = NanoHTTPD.newFixedLengthResponse(partialContent, "application/octet-stream", inputStream, end - start);
                                            response.addHeader("Content-Range", "bytes " + start + "-" + (end - 1L) + "/" + totalBytes);
                                            // This extra "range" header carries the exclusive end,
                                            // e.g. "bytes=100-1000" for the example above.
                                            response.addHeader("range", range);
                                            Log.i(tag, "fileResponse endRangeResponse[" + start + "," + end + "]");
                                            Log.i(tag, "fileResponse end");
                                        } else {
                                            // Same parsing as the "roku_" branch; only the end of
                                            // an open range differs.
                                            String rangeValue = rangeHeader.substring(6);
                                            Intrinsics.checkNotNullExpressionValue(rangeValue, "substring(...)");
                                            Pattern pattern = Pattern.compile("-");
                                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                            Matcher matcher = pattern.matcher(rangeValue);
                                            List list;
                                            if (!matcher.find()) {
                                                list = CollectionsKt.listOf(rangeValue.toString());
                                            } else {
                                                ArrayList arrayList = new ArrayList<>(10);
                                                int index = 0;
                                                do {
                                                    arrayList.add(rangeValue.subSequence(index, matcher.start()).toString());
                                                    index = matcher.end();
                                                } while (matcher.find());
                                                arrayList.add(rangeValue.subSequence(index, rangeValue.length()).toString());
                                                list = arrayList;
                                            }
                                            List parts;
                                            dropTrailing: {
                                                if (!list.isEmpty()) {
                                                    ListIterator listIterator = list.listIterator(list.size());
                                                    while (listIterator.hasPrevious()) {
                                                        if (((String) listIterator.previous()).length() != 0) {
                                                            parts = CollectionsKt.take((Iterable) list, listIterator.nextIndex() + 1);
                                                            break dropTrailing;
                                                        }
                                                    }
                                                }
                                                parts = emptyList;
                                            }
                                            String[] bounds = (String[]) ((Collection) parts).toArray(new String[0]);
                                            boolean suffix = bounds[0].length() == 0;
                                            long start = suffix ? RangesKt.coerceAtLeast(totalBytes - Long.parseLong(bounds[1]), 0L) : Long.parseLong(bounds[0]);
                                            Log.i(tag, "fileResponse startRange=" + start);
                                            long end;
                                            if (!suffix && bounds.length > 1 && bounds[1].length() > 0) {
                                                end = Long.parseLong(bounds[1]) + 1L;
                                            } else {
                                                end = Long.MAX_VALUE;
                                            }
                                            // An open range is served in chunks of at most maxFileBytes
                                            long rangeEnd = end == Long.MAX_VALUE ? RangesKt.coerceAtMost(this.maxFileBytes + start, totalBytes) : end;
                                            // For example, start 0 on a 50000000-byte file gives
                                            // rangeEnd 10485760 and Content-Range "bytes
                                            // 0-10485759/50000000". A suffix "-300" on 1000 bytes
                                            // gives start 700 and rangeEnd min(10486460, 1000) =
                                            // 1000.
                                            String range = "bytes=" + start + "-" + rangeEnd;
                                            inputStream.skip(start);
                                            response = NanoHTTPD.newFixedLengthResponse(partialContent, "application/octet-stream", inputStream, rangeEnd - start);
                                            response.addHeader("Content-Range", "bytes " + start + "-" + (rangeEnd - 1L) + "/" + totalBytes);
                                            response.addHeader("range", range);
                                            Log.i(tag, "fileResponse endRangeResponse[" + start + "," + rangeEnd + "]");
                                            Log.i(tag, "fileResponse end");
                                        }
                                        break found;
                                    }
                                    } catch (Exception e) {
                                        // The stream is closed before the exception goes on, since
                                        // no response owns it yet.
                                        inputStream.close();
                                        throw e;
                                    }
                                    // With no Range header, the whole content goes out as 200,
                                    // with its length taken from the size lookup above.
                                    response = NanoHTTPD.newFixedLengthResponse(ok, "application/octet-stream", inputStream, totalBytes);
                                    Log.i(tag, "fileResponse end");
                                    break found;
                                }
                            }
                        }
                        // Reached when no URI is stored, the parsed URI is null, or the content
                        // stream is null.
                        Log.i(tag, "fileResponse end");
                        String requestUri = session.getUri();
                        Intrinsics.checkNotNullExpressionValue(requestUri, "getUri(...)");
                        // htmlEncode escapes the requested URI before it is placed inside the HTML
                        // page.
                        String message = "Sorry,Can't Found" + TextUtils.htmlEncode(requestUri) + " !";
                        response = NanoHTTPD.newFixedLengthResponse(notFound, "text/html", "<!DOCTYPE html><html><body>" + message + "</body></html>\n");
                    }
                    String connection = (String) session.getHeaders().get("connection");
                    // Matched case-insensitively and applied to every /file/ reply, including the
                    // 404 page. The added header advertises a 5-second idle timeout and up to 100
                    // requests per connection.
                    if (connection != null && StringsKt.equals(connection, "Keep-Alive", true)) {
                        response.addHeader("Connection", "Keep-Alive");
                        response.addHeader("Keep-Alive", "timeout=5, max=100");
                    }
                    return response;
                }
            }
            // Requests whose URI matches neither prefix continue here.
            HashMap map = new HashMap<>();
            Method method = session.getMethod();
            if (Method.PUT.equals(method) || Method.POST.equals(method)) {
                try {
                    // parseBody reads PUT and POST bodies. An I/O failure gives 500 with the
                    // message, and a ResponseException replies with its own status and message.
                    session.parseBody(map);
                } catch (IOException e) {
                    return NanoHTTPD.newFixedLengthResponse(internalError, "text/plain", "SERVER INTERNAL ERROR: IOException: " + e.getMessage());
                } catch (ResponseException e) {
                    String message = e.getMessage();
                    return NanoHTTPD.newFixedLengthResponse(e.getStatus(), "text/plain", message);
                }
            }
            HashMap parms = new HashMap<>();
            for (String name : (Set<String>) session.getParameters().keySet()) {
                // Only the first value of each repeated query parameter is kept.
                parms.put(name, ((List) session.getParameters().get(name)).get(0));
            }
            parms.put("NanoHttpd.QUERY_STRING", session.getQueryParameterString());
            // Every request outside the two prefixes ends in this plain 404.
            Response response = NanoHTTPD.newFixedLengthResponse(notFound, "text/plain", "Not Found");
            return response;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type lets callers write "throw rethrow(...)", though nothing is
        // ever returned.
        throw (T) thrown;
    }
}
