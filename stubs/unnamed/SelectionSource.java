package unnamed;

/** Stand-in for the current-selection lookup of a picker. */
public interface SelectionSource {
    Integer current();
}
