package unnamed;

// Stand-in for a node holding a value provider (an animated placement offset source).
public final class ProviderHolder2 {
    public final Object provider;

    public ProviderHolder2(Object provider) {
        this.provider = provider;
    }
}
