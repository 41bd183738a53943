package unnamed;

// Stand-in for the instance StoreProvider hands out.
public final class ProvidedStore {
}
