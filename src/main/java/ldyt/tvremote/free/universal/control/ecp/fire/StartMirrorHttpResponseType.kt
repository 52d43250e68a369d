/*
 * Gson type token for HttpResponse<StartMirrorResponse>, so parsed mirror-start replies keep their
 * generic payload type.
 */
package ldyt.tvremote.free.universal.control.ecp.fire

import com.google.gson.reflect.TypeToken

import ldyt.tvremote.free.universal.control.ecp.fire.bean.HttpResponse
import ldyt.tvremote.free.universal.control.ecp.fire.bean.StartMirrorResponse

class StartMirrorHttpResponseType :
    TypeToken<HttpResponse<StartMirrorResponse>>()
