package unnamed;

// Stand-in for the enum RuntimeMarker carries as its value (no first-commit file names a constant).
public enum MarkerKind {
}
