package unnamed;

/** Stand-in for Compose's ObserverHandle (obfuscated k2): a removes the observer from w12.h. */
public final class k2 {
    public final Object observer;

    public k2(Object observer) {
        this.observer = observer;
    }

    public void a() {
        synchronized (w12.c) {
            java.util.List rest = new java.util.ArrayList(w12.h);
            rest.remove(observer);
            w12.h = rest;
        }
    }
}
