/*
 * Represents a denied-permissions error as a single AppError with code 20. Equality is by type
 * alone, so every instance compares equal and shares one fixed hash code.
 */
package app.network;

public final class PermissionsDeniedError extends AppError {
    public static final PermissionsDeniedError INSTANCE = new PermissionsDeniedError(20);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionsDeniedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 374602439;
    }

    @Override
    public final String toString() {
        return "CastPermissionsDenied";
    }

    public PermissionsDeniedError(int code) {
        super(code);
    }
}
