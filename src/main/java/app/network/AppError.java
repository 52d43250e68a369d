package app.network;

/**
 * An error of the mirroring module that the screen shows by its code (e.g. PermissionsDeniedError,
 * code 20, when the screen-capture grant was refused). The view model keeps the last one as its
 * state.
 */
public abstract class AppError extends Throwable {
    public final int code;

    protected AppError(int code) {
        this.code = code;
    }
}
