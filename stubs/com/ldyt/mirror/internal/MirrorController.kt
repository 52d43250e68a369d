/*
 * Stand-in for com.ldyt.mirror (the app maker's screen-mirroring module, not served by any
 * registry): the handle the app resolves from Koin to start and stop the mirroring module.
 */
package com.ldyt.mirror.internal

import android.content.Context
import com.ldyt.mirror.MjpegModuleService

/**
 * Starts and stops [MjpegModuleService]. Starting needs the screen-capture grant, which the app
 * passes with [grant] before [start]; without one the server runs and serves no frames.
 */
class MirrorController(private val context: Context) {
    private var resultCode = 0
    private var data: android.content.Intent? = null
    var port = 0

    fun grant(resultCode: Int, data: android.content.Intent?) {
        this.resultCode = resultCode
        this.data = data
    }

    fun start() {
        MjpegModuleService.start(context, resultCode, data, port)
    }

    fun stop(reason: String) {
        MjpegModuleService.dispatch(context, MjpegEvent.Intentable.StopStream(reason))
    }
}
