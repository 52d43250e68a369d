package app.stats

/** One point of the MJPEG server's traffic history: at [time] (ms) the clients took [value] Mbit/s. */
data class TrafficSample(val time: Long, val value: Float)
