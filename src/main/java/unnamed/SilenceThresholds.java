/*
 * Holds six shared SilenceThreshold presets built once at class load. Three use a first factor of
 * 0.9 and three use 1.0, each paired with a second value between 300 and 3800. The trailing null
 * and 4 are passed to the factory as given.
 */
package unnamed;

public final class SilenceThresholds {

    public static final SilenceThresholds INSTANCE = new SilenceThresholds();

    public static final SilenceThreshold sensitive700 = ThresholdFactory.create(0.9f, 700.0f, null, 4);
    public static final SilenceThreshold sensitive1400 = ThresholdFactory.create(0.9f, 1400.0f, null, 4);
    public static final SilenceThreshold sensitive300 = ThresholdFactory.create(0.9f, 300.0f, null, 4);
    public static final SilenceThreshold strict1600 = ThresholdFactory.create(1.0f, 1600.0f, null, 4);
    public static final SilenceThreshold strict3800 = ThresholdFactory.create(1.0f, 3800.0f, null, 4);
    public static final SilenceThreshold strict800 = ThresholdFactory.create(1.0f, 800.0f, null, 4);
}
