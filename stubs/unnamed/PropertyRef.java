package unnamed;

// Stand-in for kotlin.jvm.internal.PropertyReference0Impl bound to LiveTranslationRuntime.resourceDirectory (R8-merged; kind only tells the copies apart).
public final class PropertyRef extends kotlin.jvm.internal.PropertyReference0Impl {
    public final byte kind;

    public PropertyRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((LiveTranslationRuntime) receiver).resourceDirectory();
    }
}
