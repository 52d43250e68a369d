package testing

import android.net.nsd.NsdServiceInfo
import app.tv.DeviceConnectionFactory
import app.tv.FireTvController
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import org.junit.Assert.assertTrue
import standin.tv.FireReceiverStandIn
import standin.tv.FireTvStandIn
import java.net.InetAddress

/** A Fire TV at the stand-in [fire], paired through the brand factory's controller with the PIN it shows; [waitFor] is the test's own wait. */
fun pairedFireTv(fire: FireTvStandIn, waitFor: (() -> Boolean) -> Boolean): FireTvController {
    val tv = TvDevice(name = "Fire", ip = "127.0.0.1", uuid = "f-1", nickname = "Den", deviceType = DeviceType.Fire)
    val controller = DeviceConnectionFactory.createConnection(tv, null, "Remote") as FireTvController
    runBlocking { controller.connect() }
    assertTrue(waitFor { fire.pin() != null })
    runBlocking { controller.sendText(fire.pin()) }
    assertTrue(waitFor { controller.isConnected() })
    return controller
}

/** The app's receiver on the TV announces itself on the network (NSD) at this machine, on [receiver]'s port. */
fun receiverAnnounces(receiver: FireReceiverStandIn) = registry.LockObject.register(NsdServiceInfo().apply {
    serviceName = "receiver"
    serviceType = FireReceiverStandIn.SERVICE_TYPE
    host = InetAddress.getByName("127.0.0.1")
    port = receiver.port()
})
