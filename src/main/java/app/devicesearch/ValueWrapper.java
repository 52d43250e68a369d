package app.devicesearch;

/**
 * Holds one value, stored as given, for the A4.d_2 interface.
 */
public final class ValueWrapper implements A4.d_2 {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
