/*
 * Gson type token for HttpResponse<CastStatus>; subclassing keeps the generic argument available
 * at runtime despite erasure.
 */
package ldyt.tvremote.free.universal.control.ecp.fire

import com.google.gson.reflect.TypeToken

import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus
import ldyt.tvremote.free.universal.control.ecp.fire.bean.HttpResponse

class CastStateHttpResponseType : TypeToken<HttpResponse<CastStatus>>()
