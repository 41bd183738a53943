package unnamed;

// Stand-in for a marker entry of a cancel-callback registry (CancelHandler).
public final class Marker {
}
