package unnamed;

/**
 * R8-merged lambda class with no captured state; the tag says which body runs. Tag 28 is
 * AppLogWriter's default sink, the hook its setup task (TaskRunner kind 19) runs before the
 * writer's WriterSetup gets the result: by default it has nothing to do and answers Unit.
 */
public final class IndexedThunk implements Thunk {
    public final byte tag;

    public IndexedThunk(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object run() {
        return kotlin.Unit.INSTANCE;
    }
}
