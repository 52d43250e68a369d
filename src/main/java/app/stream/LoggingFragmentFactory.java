/*
 * Logs each fragment class name under the tag "UniversalFragmentDebug", then lets the default
 * FragmentFactory create the fragment.
 */
package app.stream;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingFragmentFactory extends FragmentFactory {
    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        Log.d("UniversalFragmentDebug", "Creating fragment: ".concat(className));
        // The default factory builds the fragment through its public no-argument constructor.
        Fragment fragmentInstantiate = super.instantiate(classLoader, className);
        Intrinsics.checkNotNullExpressionValue(fragmentInstantiate, "instantiate(...)");
        return fragmentInstantiate;
    }
}
