/*
 * Coroutine body that turns a UPnP device whose direct conversion failed into a TvDevice.
 * DeviceChangeHandler launches it on the IO dispatcher. It reads the device's IP and asks
 * SamsungInfoParser.parse for the TV's info at that address. The converted device is then added to
 * DiscoveryManager. A missing IP, a null info or a null conversion ends the run with nothing
 * added.
 */
package app.discovery;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import utils.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungTVInfo;

import org.cybergarage.upnp.Device;

import samsung.SamsungInfoParser;

/** Loads the Samsung TV info of a UPnP device in the background and adds the resulting device. */
public final class DeviceInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Device device;

    public DeviceInfoLoader(Device device, Continuation continuation2) {
        super(2, continuation2);
        this.device = device;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets a fresh instance bound to its own continuation, carrying over only the
        // UPnP device.
        return new DeviceInfoLoader(this.device, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceInfoLoader loader = (DeviceInfoLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any network work
        // starts.
        CoroutineUtils.throwOnFailure(obj);
        Device device = this.device;
        String ip = DeviceConversions.getDeviceIp(device);
        if (ip != null) {
            // parse is a plain blocking call that returns its result directly, which is why the
            // loader runs on the IO dispatcher rather than a UI thread.
            SamsungTVInfo info = SamsungInfoParser.parse(ip);
            TvDevice tvDevice = info != null ? info.toTVDevice() : null;
            if (tvDevice != null) {
                DiscoveryManager.addDevice(tvDevice);
            }
        }
        return Unit.INSTANCE;
    }
}
