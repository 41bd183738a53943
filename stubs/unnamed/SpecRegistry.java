package unnamed;

/** Stand-in for Material's ElevationDefaults animation specs (incoming, outgoing, hovered outgoing). */
public final class SpecRegistry {
    public static final ThresholdSpec incomingSpec = new ThresholdSpec(120, new BezierCurve(0.4f, 0.0f, 0.2f, 1.0f));
    public static final ThresholdSpec outgoingSpec = new ThresholdSpec(150, new BezierCurve(0.4f, 0.0f, 0.6f, 1.0f));
    public static final ThresholdSpec hoverSpec = new ThresholdSpec(120, new BezierCurve(0.4f, 0.0f, 0.6f, 1.0f));

    private SpecRegistry() {
    }
}
