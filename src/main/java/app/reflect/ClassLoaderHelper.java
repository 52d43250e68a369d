package app.reflect;

import java.security.AccessController;

import loader.ReflectionAnchor;

public final class ClassLoaderHelper {
    public static Class loadClass(String str) {
        try {
            // ReflectionAnchor's loader is tried first. A null loader falls back to Class.forName
            // under doPrivileged.
            ClassLoader classLoader = ReflectionAnchor.class.getClassLoader();
            if (classLoader != null) {
                return classLoader.loadClass(str);
            }
            return (Class) AccessController.doPrivileged(new PrivilegedLookup(str, 0));
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
