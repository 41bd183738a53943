package unnamed;

/** Stand-in for Firebase's ComponentContainer: the instance registered under a qualified type. */
public interface DependencyContainer {
    Object get(QualifiedKey key);
}
