/*
 * Wraps one optional CastHttpClient and turns its raw HTTP responses into callback calls or a
 * parsed status. Each callback method first checks that a client is set and reports -1 when it is
 * not. It then passes any non-200 status code to onError. Connecting stores the device's response
 * headers in the client. hasToken inspects those headers, and resetHeaders replaces them with the
 * default JSON content-type header, so the token is only present after a successful connect.
 */
package app.firetv;

import okhttp3.ResponseBody;
import okhttp3.Response;
import okhttp3.Headers;

import connect.ConnectCallback;

import app.dispatch.StringBuilderUtils;

import com.google.gson.Gson;

import net.HttpClient;

import java.lang.reflect.Type;

import ldyt.tvremote.free.universal.control.ecp.fire.AsynCastStateHttpResponseType;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastFileRequest;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.HttpResponse;

public final class CastController {
   /**
    * Assigned by callers. While it is null, isConnected is false, the callback methods report -1
    * without making a request, getCastState returns null and resetHeaders does nothing.
    */
   public CastHttpClient client = null;

   public CastController() {
      this(0);
   }

   // The argument is not used.
   public CastController(int ignored) {
   }

   public final boolean isConnected() {
      return this.client != null;
   }

   /**
    * Calls /connect?ignore=1. Status 200 reports success, any other status is passed as the error
    * code, and a null response or any exception becomes -1.
    */
   public final void connectDevice(CastCallback callback) {
      CastHttpClient client = this.client;
      Integer failure = Integer.valueOf(-1);
      if(client == null) {
         callback.onError(failure);
      } else {
         try {
            Response response = client.connectIgnoreState();
            if(response != null) {
               int code = response.code();
               if(code == 200) {
                  callback.onSuccess();
               } else {
                  ResponseBody body = response.body();
                  if(body != null) {
                     // Reads and discards the error body before the response is closed.
                     body.string();
                  }

                  callback.onError(Integer.valueOf(code));
               }

               response.close();
            } else {
               callback.onError(failure);
            }
         } catch (Exception error) {
            error.printStackTrace();
            callback.onError(failure);
         }
      }

   }

   /**
    * Works like connectDevice but calls plain /connect, and a 200 produces no callback at all.
    * Only failures are reported: the status code, or -1 for a null response or an exception.
    */
   public final void connectSilently(ConnectCallback callback) {
      CastHttpClient client = this.client;
      Integer failure = Integer.valueOf(-1);
      if(client == null) {
         callback.onError(failure);
      } else {
         try {
            Response response = client.connect();
            if(response != null) {
               int code = response.code();
               if(code != 200) {
                  ResponseBody body = response.body();
                  if(body != null) {
                     body.string();
                  }

                  callback.onError(Integer.valueOf(code));
               }

               response.close();
            } else {
               callback.onError(failure);
            }
         } catch (Exception error) {
            error.printStackTrace();
            callback.onError(failure);
         }
      }

   }

   /**
    * Fetches /cast/state and unwraps the data field of the JSON envelope. It returns null when
    * there is no client, the status is not 200, the body is missing, or Gson yields null. Errors
    * while reading the body propagate as IOException.
    */
   public final CastStatus getCastState() throws java.io.IOException {
      CastStatus status = null;
      CastHttpClient client = this.client;
      if(client != null) {
         Response response = HttpClient.get(StringBuilderUtils.buildUrl(new StringBuilder("http://").append(client.host).append(':'), client.port, "/cast/state"), client.headers, "");
         if(response != null && response.code() == 200) {
            // The generic envelope type is passed to Gson so that getData can be cast to
            // CastStatus.
            Type type = (new AsynCastStateHttpResponseType()).getType();
            ResponseBody body = response.body();
            String json = null;
            if(body != null) {
               json = body.string();
            }

            // The body is read into a string first, so the response can be closed before parsing.
            response.close();
            HttpResponse httpResponse = null;
            if(json != null) {
               httpResponse = (HttpResponse)(new Gson()).fromJson(json, type);
            }

            if(httpResponse != null) {
               status = (CastStatus)httpResponse.getData();
            }
         } else if(response != null) {
            // A non-200 response is closed and the method yields null.
            response.close();
         }
      }

      return status;
   }

   // True when the session headers carry a non-empty device token.
   public final boolean hasToken() {
      CastHttpClient client = this.client;
      boolean hasToken = false;
      if(client != null) {
         // The header set comes from the last successful connect. The default headers carry no
         // token header, so this stays false until a connect succeeds.
         String token = client.headers.get("token-device");
         hasToken = token != null && token.length() != 0;
      }

      return hasToken;
   }

   public final void resetHeaders() {
      CastHttpClient client = this.client;
      if(client != null) {
         // Restores the same single header the client is built with, dropping any token taken from
         // a connect response, so hasToken turns false.
         client.headers = Headers.of("Content-Type", "application/json; charset=utf-8");
      }

   }

   /**
    * Asks the device to mirror the given URL through /web/mirror/start. It maps results like
    * connectDevice: 200 is success, any other status is the error code, and a null response or an
    * exception is -1.
    */
   public final void sendMirrorUrl(String url, CastCallback callback) {
      CastHttpClient client = this.client;
      Integer failure = Integer.valueOf(-1);
      if(client == null) {
         callback.onError(failure);
      } else {
         try {
            Response response = client.startMirror(url);
            if(response != null) {
               int code = response.code();
               if(code == 200) {
                  callback.onSuccess();
               } else {
                  ResponseBody body = response.body();
                  if(body != null) {
                     body.string();
                  }

                  callback.onError(Integer.valueOf(code));
               }

               response.close();
            } else {
               callback.onError(failure);
            }
         } catch (Exception error) {
            error.printStackTrace();
            callback.onError(failure);
         }
      }

   }

   /**
    * Posts the request's map to /cast/file. Here a null response or an exception is reported as
    * onError(null), while a missing client still gives -1.
    */
   public final void castFile(CastFileRequest request, CastCallback callback) {
      CastHttpClient client = this.client;
      if(client == null) {
         callback.onError(Integer.valueOf(-1));
      } else {
         try {
            Response response = client.sendCastFile(request.toMap());
            if(response == null) {
               callback.onError(null);
               // Returns early because there is no response to close.
               return;
            }

            int code = response.code();
            ResponseBody body = response.body();
            if(code == 200) {
               if(body != null) {
                  // The body is read even on success and then discarded.
                  body.string();
               }

               callback.onSuccess();
            } else {
               if(body != null) {
                  body.string();
               }

               callback.onError(Integer.valueOf(code));
            }

            response.close();
         } catch (Exception error) {
            error.printStackTrace();
            error.getMessage();
            callback.onError(null);
         }
      }

   }
}
