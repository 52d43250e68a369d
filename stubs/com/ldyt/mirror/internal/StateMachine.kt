/*
 * Stand-in for com.ldyt.mirror (the app maker's screen-mirroring module, not served by any
 * registry): the streamer's event loop, which the app's settings observers move.
 */
package com.ldyt.mirror.internal

/**
 * Something that reacts to state changes sent by the app (a setting changed, the network came or
 * went). [MjpegStreamer] is the one the app uses.
 */
abstract class StateMachine {
    abstract fun onStateChange(change: Any?)

    companion object {
        @JvmStatic
        fun transition(machine: StateMachine, change: Any?) {
            machine.onStateChange(change)
        }
    }
}
