package unnamed;

// Stand-in for the height/width argument of a Compose intrinsic query (renamed); only passed on.
public final class MeasureDensity {
}
