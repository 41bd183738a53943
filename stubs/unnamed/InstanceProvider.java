package unnamed;

// Stand-in for the Provider-style interface StateProvider and StoreProvider implement.
public interface InstanceProvider {
    Object get();
}
