package unnamed;

/** Stand-in for Compose's managed values store: entered flag n, set-up flag m. */
public final class b01 {
    public boolean m;
    public boolean n;

    public void a() {
        m = true;
    }
}
