package premium

import app.favorites.defaults.DefaultFavorites
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the user is pro (bought a subscription or the lifetime unlock): no ads, no paywalls.
 * It reads the one pro flag, DefaultFavorites.flagState, which the purchase code sets.
 */
object PremiumManager {

    /** The pro flag as a flow (the same flow as DefaultFavorites.flagState). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val premiumState: MutableStateFlow<Boolean>
        get() = DefaultFavorites.flagState as MutableStateFlow<Boolean>

    @JvmStatic
    val premiumFlow: MutableStateFlow<Boolean>
        get() = premiumState

    @JvmStatic
    fun isPremium(): Boolean = DefaultFavorites.isEnabled()

    @JvmStatic
    fun isPro(): Boolean = isPremium()

    @JvmStatic
    fun isVip(): Boolean = isPremium()
}
