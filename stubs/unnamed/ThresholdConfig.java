package unnamed;

/** Stand-in for Material's elevation set (ButtonElevation-like): the level used while hovered. */
public final class ThresholdConfig {
    public final Threshold hoverLevel;

    public ThresholdConfig(Threshold hoverLevel) {
        this.hoverLevel = hoverLevel;
    }
}
