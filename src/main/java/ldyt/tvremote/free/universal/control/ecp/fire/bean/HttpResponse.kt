/*
 * Generic reply envelope made of a status code, a payload and a message.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

class HttpResponse<T>(val code: Int, val data: T, val message: String) {

    companion object {

        /**
         * createFail keeps the caller's code, while createOk fixes the code at 200 with an empty
         * message. Both allow a null payload through T?.
         */
        fun <T> createFail(code: Int, message: String, data: T? = null): HttpResponse<T?> {
            return HttpResponse(code, data, message)
        }

        fun <T> createOk(t: T? = null): HttpResponse<T?> {
            return HttpResponse(200, t, "")
        }

    }
}
