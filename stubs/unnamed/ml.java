package unnamed;

/** Stand-in for Compose's focus-driven input session collector (obfuscated ml, kind 1): keeps the last value emitted. */
public final class ml {
    public final fr0 focus;
    public final zb2 target;
    public final nb2 options;
    public final dh0 listener;
    public final byte kind;
    public Object last;

    public ml(fr0 focus, zb2 target, nb2 options, dh0 listener, byte kind) {
        this.focus = focus;
        this.target = target;
        this.options = options;
        this.listener = listener;
        this.kind = kind;
    }

    public void emit(Object value) {
        last = value;
    }
}
