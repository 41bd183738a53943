package unnamed;

// Stand-in for a library value provider (renamed), e.g. the value provider a SaveableStateRegistry entry saves.
public interface ValueSupplier {
    Object get();
}
