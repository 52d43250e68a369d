package app.network

import app.stats.TrafficSample

/** The server's traffic at [time]: the last [samples] (one a second, oldest first). */
data class BandwidthEvent(val time: Long, val samples: List<TrafficSample>)
