/*
 * Response holding only a description; @Keep stops shrinking from renaming or removing it.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

import androidx.annotation.Keep

@Keep
class BaseResponse(var description: String)
