package app.di

import app.streaming.SampleFilter
import com.ldyt.mirror.MjpegModuleService

class MjpegStartCoroutine(private val service: MjpegModuleService) {
     suspend fun run() {
        (service.sampleFilter.value as SampleFilter).submit(WebCastHost.startEvent)
    }
}
