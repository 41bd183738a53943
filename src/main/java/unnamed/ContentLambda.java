/*
 * Captures every argument of one ContentComposable.render call so the call can be replayed through
 * the two-argument combine method. The Composer and the change flags are supplied only at combine
 * time.
 */
package unnamed;

public final class ContentLambda implements BinaryFunction {

    public final ContentState state;
    public final ContentSpec spec;
    public final ContentConfig config;
    public final ComposeBlock layout;
    public final int provider;
    public final long effects;
    public final ContentSlot content;
    public final ContentStyle style;
    public final long scale;
    public final float flags;
    public final boolean enabled;



    public ContentLambda(boolean enabled, ContentSlot content, ContentConfig config, long effects, ContentState state, ContentSpec spec, ContentStyle style, long scale, float flags, ComposeBlock layout, int provider) {
        this.enabled = enabled;
        this.content = content;
        this.config = config;
        this.effects = effects;
        this.state = state;
        this.spec = spec;
        this.style = style;
        this.scale = scale;
        this.flags = flags;
        this.layout = layout;
        this.provider = provider;
    }

    @Override
    public final Object combine(Object modifier, Object cacheManager) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) modifier;
        // The low bit is always set on the stored provider value before ChangedFlags.update
        // derives the flags that are passed to render as its last argument.
        int changed = ChangedFlags.update(this.provider | 1);
        ContentComposable.render(this.enabled, this.content, this.config, this.effects, this.state, this.spec, this.style, this.scale, this.flags, this.layout, composer, changed);
        return vh2.a;
    }
}
