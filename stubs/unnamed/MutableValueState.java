package unnamed;

/** Stand-in for Compose's State as the animated value reads it. */
public interface MutableValueState {
    Object getValue();
}
