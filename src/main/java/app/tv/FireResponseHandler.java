/*
 * Deferred handler that interprets a Fire TV HTTP response for a FireTvController, choosing its
 * behaviour by an integer kind fixed at construction. Kind 0 parses the body as a JSON array of
 * FireChannel and publishes it to stateFlow; every other kind reads a JSON object and resets
 * failureCount when its description is OK, otherwise calling recordFailure. It reads but never
 * closes the response, which its creators close after handleResponse returns, and invoke always
 * returns Unit.
 */
package app.tv;

import java.util.Collection;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;

import ldyt.tvremote.free.universal.control.ecp.fire.bean.BaseResponse;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import kotlin.io.TextStreamsKt;

public final class FireResponseHandler implements Function0 {

    /**
     * The value 1 is used for app launches; any value other than 0 takes a path that behaves
     * exactly like 1.
     */
    public final int kind;
    public final Response response;
    public final FireTvController fireConnection;

    public FireResponseHandler(Response response, FireTvController fireConnection, int kind) {
        this.kind = kind;
        this.response = response;
        this.fireConnection = fireConnection;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;

        int kind = this.kind;
        BaseResponse baseResponse = null;
        FireTvController fireConnection = this.fireConnection;
        Response response = this.response;

        switch (kind) {
            case 0: {
                // 0: installed apps list
                Intrinsics.checkNotNullParameter(response, "<this>");
                ResponseBody c = response.body();
                Object apps;
                parse: {
                    if (c != null) {
                        // readText drains the body stream, so invoke can usefully run only once
                        // per response.
                        String booster = TextStreamsKt.readText(c.charStream());
                        try {
                            // The anonymous TypeToken keeps the generic List<FireChannel> type so
                            // Gson builds FireChannel elements. A body holding just null makes
                            // fromJson return null, which falls through to the empty list like a
                            // parse error.
                            apps = new Gson().fromJson(booster, new TypeToken<List<FireChannel>>() {}.getType());
                            if (apps != null) break parse;
                        } catch (Exception exception6) {
                            exception6.printStackTrace();
                        }
                    }
                    // Reached on a missing body, a parse error or a null result, so collectors get
                    // an empty list rather than keeping the old one.
                    apps = CollectionsKt.emptyList();
                }

                // toList publishes a copy, so the state flow never shares the parsed list object.
                fireConnection.stateFlow.setValue(CollectionsKt.toList((Collection) apps));

                // The failure count is reset even when parsing fell back to the empty list; this
                // branch never records a failure.
                fireConnection.failureCount.set(0);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(response, "<this>");
                ResponseBody body = response.body();

                if (body != null) {
                    String str = TextStreamsKt.readText(body.charStream());
                    try {
                        // A body that is not a JSON object leaves baseResponse null and counts as
                        // a failure below.
                        JSONObject json = new JSONObject(str);
                        String desc2 = json.optString("description");
                        Intrinsics.checkNotNull(desc2);
                        baseResponse = new BaseResponse(desc2);
                    } catch (Exception parseError) {
                        parseError.printStackTrace();
                    }
                }

                // Case is ignored, so ok or Ok also count as success; a missing description, an
                // absent body or a parse error all lead to recordFailure.
                if (baseResponse != null && StringsKt.equals("OK", baseResponse.getDescription(), true)) {
                    fireConnection.failureCount.set(0);
                } else {
                    fireConnection.recordFailure();
                }
                break;
            }
            // Same steps as kind 1, so any kind other than 0 or 1 is treated as an OK-or-failure
            // response.
            default: {
                Intrinsics.checkNotNullParameter(response, "<this>");
                ResponseBody body3 = response.body();

                if (body3 != null) {
                    String str3 = TextStreamsKt.readText(body3.charStream());
                    try {
                        JSONObject json3 = new JSONObject(str3);
                        String desc23 = json3.optString("description");
                        Intrinsics.checkNotNull(desc23);
                        baseResponse = new BaseResponse(desc23);
                    } catch (Exception parseError3) {
                        parseError3.printStackTrace();
                    }
                }

                if (baseResponse != null && StringsKt.equals("OK", baseResponse.getDescription(), true)) {
                    fireConnection.failureCount.set(0);
                } else {
                    fireConnection.recordFailure();
                }
                break;
            }
        }
        return unit;
    }
}
