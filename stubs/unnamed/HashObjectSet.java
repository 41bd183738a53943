package unnamed;

/** Stand-in for androidx.collection.MutableScatterSet: a hash set of objects. */
public final class HashObjectSet<E> extends java.util.HashSet<E> {
}
