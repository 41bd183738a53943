package unnamed;

/** Stand-in for an R8-merged Compose converter lambda class; callers only construct it with its tag. */
public final class ConverterLambda {
    public final byte tag;

    public ConverterLambda(byte tag) {
        this.tag = tag;
    }
}
