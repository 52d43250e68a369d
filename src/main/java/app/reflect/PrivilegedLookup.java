/*
 * Carries a lookup kind and a name into AccessController.doPrivileged; run chooses the action from
 * the kind.
 */
package app.reflect;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PrivilegedLookup implements PrivilegedAction {
    public final int kind;
    public final String name;

    public PrivilegedLookup(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    // 0 and 1 load a class, 2 reads a security property, anything else a system property
    public final Object run() {
        String str = this.name;
        switch (this.kind) {
            case 0:
            case 1:
                try {
                    // Any exception here, not only a missing class, turns into a null result, so
                    // callers cannot tell failure causes apart.
                    return Class.forName(str);
                } catch (Exception unused) {
                    return null;
                }
            case 2:
                return Security.getProperty(str);
            default:
                return System.getProperty(str);
        }
    }
}
