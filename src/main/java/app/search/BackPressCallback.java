package app.search;

public final class BackPressCallback extends d.B_2 {
    @Override // d.B_2
    public final void a() {
    }

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
