package singular

import android.content.Context
import com.singular.sdk.SingularConfig
import com.singular.sdk.internal.SdkConfig
import com.singular.sdk.internal.SdkInstance
import com.singular.sdk.internal.SingularLog

/**
 * The state the Singular SDK's public entry point keeps when the application starts it (the
 * application inlines that start): the instance, whether one existed before, the application
 * context and the link callback of the configuration.
 */
object SingularHolder {
    @JvmField
    val logger = SingularLog("Singular")

    @JvmField
    var wasInitialized = false

    @JvmField
    var instance: SdkInstance? = null

    @JvmField
    var appContext: Context? = null

    @JvmField
    var callback: Any? = null

    /** An unexpected failure while starting the SDK: logged with its stack trace. */
    @JvmStatic
    fun logException(e: Throwable) {
        logger.logException("Singular init failed", e)
    }

    /** Logs whether the SDK is running after the start. */
    @JvmStatic
    fun afterInit() {
        logger.debug(if (instance != null) "Singular SDK initialized" else "Singular SDK not initialized")
    }

    /** The settings the SDK keeps from the public configuration. */
    @JvmStatic
    fun sdkConfig(config: SingularConfig): SdkConfig = SdkConfig(config.apiKey, config.secret)
}
