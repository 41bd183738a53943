package unnamed;

// Stand-in for kotlinx.collections.immutable's builder entries iterator that an entry writes through.
public interface PairSource {
    Object setValue(Object key, Object value);
}
