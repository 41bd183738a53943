package unnamed;

/** Stand-in for GMS BaseGmsClient as TypedHolder calls it. */
public abstract class mg {
    public kg A;

    public abstract void l(Object accountAccessor, Object scopes);

    public abstract Object s();
}
