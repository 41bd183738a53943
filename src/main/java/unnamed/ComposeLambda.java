/*
 * Holds the arguments of one ComposeUtils.render call and replays them each time combine receives
 * a Composer as its first argument; the second argument is unused and Unit is returned.
 */
package unnamed;

public final class ComposeLambda implements BinaryFunction {
    public final Object key;
    public final int index;
    public final ContentBlock content;
    public final ComposeBlock composer;
    public final int flags;

    public ComposeLambda(Object key, int index, ContentBlock content, ComposeBlock composer, int flags) {
        this.key = key;
        this.index = index;
        this.content = content;
        this.composer = composer;
        this.flags = flags;
    }

    @Override
    public final Object combine(Object o, Object o2) {
        Composer comp = (Composer) o;

        // Bit 0 is always set before masking, so flags 6 becomes 7.
        int bits = ComposerUtils.mask(flags | 1);

        ComposeUtils.render(key, index, content, this.composer, comp, bits);
        return kotlin.Unit.INSTANCE;
    }
}
