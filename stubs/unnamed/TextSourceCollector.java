package unnamed;

// Stand-in for the suspend lambda (R8 group kind 26) that hands a text source to its owner.
public final class TextSourceCollector implements BinaryFunction {
    public final SourceOwner owner;
    public final TextSource source;
    public final byte kind;

    public TextSourceCollector(SourceOwner owner, TextSource source, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object combine(Object scope, Object continuation) {
        owner.accept(source);
        return kotlin.Unit.INSTANCE;
    }
}
