package unnamed;

// Stand-in for an obfuscated library Runnable wrapper (p2); kind 1 runs a Function0 (rb0).
public final class p2 implements Runnable {
    public final Object target;
    public final byte kind;

    public p2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((rb0) target).a();
    }
}
