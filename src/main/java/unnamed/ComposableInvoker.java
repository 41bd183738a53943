/*
 * A two-argument lambda that replays one c9.a call. It stores every argument except the composer,
 * then supplies the composer it is invoked with.
 */
package unnamed;

public final class ComposableInvoker extends kotlin.jvm.internal.Lambda implements fc0 {
    public final ek1 anchorState;
    public final rb0 contentLambda;
    public final fk1 layoutState;
    public final ComposeBlock modifier;
    public final int changedFlags;
    public final byte flagBits;

    public ComposableInvoker(ek1 anchorState, rb0 contentLambda, fk1 layoutState, ComposeBlock modifier, int changedFlags, int flagBits) {
        // Arity 2 matches the (composer, int) pair that d receives.
        super(2);
        this.anchorState = anchorState;
        this.contentLambda = contentLambda;
        this.layoutState = layoutState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flagBits = (byte) flagBits;
    }

    @Override
    public final Object d(Object obj, Object arg) {
        Composer composer = (Composer) obj;
        ((Number) arg).intValue();
        // Bit 0 is forced on before masking; for example, stored flags 6 become 7.
        int changed = ComposerUtils.mask(this.changedFlags | 1);
        byte flags = this.flagBits;

        c9.a(this.anchorState, this.contentLambda, this.layoutState, this.modifier, composer, changed, flags);
        return vh2.a;
    }
}
