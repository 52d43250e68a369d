/*
 * Submits the StartStream event to the service's sample filter, whose held value must be a
 * SampleFilter.
 */
package app.di

import app.streaming.SampleFilter
import com.ldyt.mirror.internal.MjpegEvent
import com.ldyt.mirror.MjpegModuleService

class MjpegStartCoroutine(private val service: MjpegModuleService) {
     suspend fun run() {
        (service.sampleFilter.value as SampleFilter).submit(MjpegEvent.Intentable.StartStream)
    }
}
