package app.network

import app.stats.TrafficSample

/** Orders traffic samples by time, oldest first. */
class RateSampleComparator : Comparator<TrafficSample> {
    override fun compare(a: TrafficSample, b: TrafficSample): Int = a.time.compareTo(b.time)
}
