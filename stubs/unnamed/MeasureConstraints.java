package unnamed;

// Stand-in for the size argument of a Compose intrinsic query (renamed); only passed on.
public final class MeasureConstraints {
}
