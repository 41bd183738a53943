package unnamed;

/** What the sticky BATTERY_CHANGED broadcast says for a resource sample; each value null when unknown. */
public final class BatteryInfo {
    public final Integer level;
    public final Integer temperature;
    public final Boolean charging;

    public BatteryInfo(Integer level, Integer temperature, Boolean charging) {
        this.level = level;
        this.temperature = temperature;
        this.charging = charging;
    }
}
