package testing

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The Remote Config stand-in's values (it has no server): test code sets what a console would. */
@Suppress("UNCHECKED_CAST")
fun remoteConfigValues() = FirebaseRemoteConfig::class.java.getDeclaredField("defaults")
    .apply { isAccessible = true }.get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
