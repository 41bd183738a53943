package unnamed;

/** Stand-in for Compose's async font loader (obfuscated jg0): a its context, c the lock, e the loaded font, f its name, g the pending load. */
public final class jg0 {
    public final kotlin.coroutines.CoroutineContext a;
    public final Object c = new Object();
    public bg0 e;
    public String f;
    public Object g;

    public jg0(kotlin.coroutines.CoroutineContext a) {
        this.a = a;
    }
}
