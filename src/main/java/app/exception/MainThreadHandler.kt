package app.exception

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class MainThreadHandler {
	companion object {
		@JvmField
		val DEFAULT_VALUE: Int = 0

		@Volatile
		private var choreographer: Choreographer? = null

		init {
			// Builds a dispatcher for the main looper; failures are swallowed and the result is not kept.
			val dispatcher: HandlerDispatcherBase? = runCatching {
				LooperHandlerContext(createAsyncHandler(Looper.getMainLooper()))
			}.getOrNull()
		}

		@JvmStatic
		fun createAsyncHandler(looper: Looper): Handler {
			val handler: Any?
			if (Build.VERSION.SDK_INT >= 28) {
				handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
			} else {
				// Hidden (Looper, Callback, async) constructor on older platforms.
				val declaredConstructor: Constructor<Handler> = try {
					Handler::class.java.getDeclaredConstructor(
						Looper::class.java,
						Handler.Callback::class.java,
						Boolean::class.javaPrimitiveType
					)
				} catch (e: NoSuchMethodException) {
					// Without the hidden constructor this falls back to an ordinary Handler, whose
					// messages are not asynchronous.
					return Handler(looper)
				}
				handler = declaredConstructor.newInstance(looper, null, true)
			}
			return handler as Handler
		}
	}
}
