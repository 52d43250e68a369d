/*
 * Attaches exception as a suppressed throwable of cause, using Throwable.addSuppressed unless the
 * recorded SDK version is known and below 19, in which case it defers to the base helper.
 */
package util.throwable;

import kotlin.jvm.internal.Intrinsics;

import throwables.AbstractThrowableHelper;

public class ThrowableAddSuppressedHelper extends AbstractThrowableHelper {
    @Override
    public final void addSuppressed(Throwable cause,Throwable exception){
        Intrinsics.checkNotNullParameter(cause,"cause");
        Intrinsics.checkNotNullParameter(exception,"exception");
        Integer sdkVersion = SdkVersionHolder.sdkVersion;
        if(sdkVersion != null && sdkVersion < 19){
            super.addSuppressed(cause,exception);
        }else {
            cause.addSuppressed(exception);
        }
    }
}
