package unnamed;

// Stand-in for a Compose marker interface (renamed) implemented by a flag holder; no members are called.
public interface Toggle {
}
