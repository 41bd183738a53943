package unnamed;

/** Stand-in for Compose's handwriting-watch lambda (obfuscated u7, kind 0): the holder and input method it watches. */
public final class u7 implements kotlin.jvm.functions.Function2 {
    public final y7 holder;
    public final ti0 inputMethod;
    public final Object third;
    public final byte kind;

    public u7(y7 holder, ti0 inputMethod, Object third, byte kind) {
        this.holder = holder;
        this.inputMethod = inputMethod;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
