/*
 * Gson type token for HttpResponse<CastStatus>, so JSON is parsed with its generic argument
 * intact.
 */
package ldyt.tvremote.free.universal.control.ecp.fire

import com.google.gson.reflect.TypeToken

import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus
import ldyt.tvremote.free.universal.control.ecp.fire.bean.HttpResponse

class AsynCastStateHttpResponseType :
    TypeToken<HttpResponse<CastStatus>>()
