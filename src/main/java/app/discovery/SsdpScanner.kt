/*
 * Starts the control point with the "ssdp:all" search target, registers three NSD service types on
 * the shared nsdState, then checks the discovering flag every 500 ms and stops the control point
 * once the flag is cleared. Each step catches and prints its own exception, so one failure does
 * not skip the steps after it.
 */
package app.discovery

import app.discovery.DiscoveryManager.controlPoint
import app.discovery.DiscoveryManager.discovering
import app.discovery.DiscoveryManager.nsdState as discoveryState
import kotlinx.coroutines.delay

class SsdpScanner {
    suspend fun scan() {
        try {
            controlPoint.start("ssdp:all")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Register NSD service types
        try {
            // The safe call skips all three registrations when nsdState is null.
            discoveryState?.registerService("_amzn-wplay._tcp")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            discoveryState?.registerService("_ldythttp._tcp")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            discoveryState?.registerService("_androidtvremote2._tcp")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Keep discovery running while the discovering flag is set
        while (discovering.get()) {
            delay(500)
        }
        try {
            controlPoint.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
