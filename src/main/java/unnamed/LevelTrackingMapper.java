/*
 * Maps a float through LevelState's curve and records in the state's two flags whether the result
 * is positive or negative. NaN input returns 0 and leaves the flags unchanged, and a result of
 * exactly 0 clears both flags.
 */
package unnamed;

public final class LevelTrackingMapper implements FloatTransform {
    public final LevelState levelState;

    public LevelTrackingMapper(LevelState levelState) {
        this.levelState = levelState;
    }

    @Override
    public final float map(float value) {
        if (Float.isNaN(value)) {
            return 0.0f;
        }
        LevelState state = this.levelState;
        float leveledValue = ((Number) state.curve.invoke(value)).floatValue();
        state.positive.setValue(leveledValue > 0.0f);
        state.negative.setValue(leveledValue < 0.0f);
        return leveledValue;
    }
}
