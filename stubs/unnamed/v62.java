package unnamed;

// Stand-in for the provider interface SharedProvider implements (obfuscated; get()).
public interface v62 {
    Object get();
}
