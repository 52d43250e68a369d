package app.reflect;

import java.security.AccessController;

import org.bouncycastle.jcajce.provider.symmetric.util.GcmSpecUtil;

public final class ClassLoaderHelper {
    public static Class loadClass(String str) {
        try {
            // GcmSpecUtil's loader is tried first. A null loader falls back to Class.forName
            // under doPrivileged.
            ClassLoader classLoader = GcmSpecUtil.class.getClassLoader();
            if (classLoader != null) {
                return classLoader.loadClass(str);
            }
            return (Class) AccessController.doPrivileged(new PrivilegedLookup(str, 0));
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
