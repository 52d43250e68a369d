package testing

import standin.tv.AndroidTvStandIn

/** An Android TV stand-in on free ports, with the app's client pointed at them (its port settings). */
fun startAndroidTv(): AndroidTvStandIn = AndroidTvStandIn().apply {
    start(0, 0)
    System.setProperty("androidtv.pairing.port", pairingPort().toString())
    System.setProperty("androidtv.remote.port", remotePort().toString())
}

/** Stops [tv] and points the app's client back at the protocol's own ports. */
fun stopAndroidTv(tv: AndroidTvStandIn) {
    tv.stop()
    System.clearProperty("androidtv.pairing.port")
    System.clearProperty("androidtv.remote.port")
}
