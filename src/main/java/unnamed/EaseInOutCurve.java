/*
 * Precomputes, on class load, 101 samples of a cubic Bézier easing curve at evenly spaced inputs
 * 0, 0.01, …, 1. For each input the static block bisects the curve parameter whose x matches the
 * input and evaluates y there. sample clamps its progress and linearly interpolates between
 * neighbouring samples, returning the value and the segment's slope.
 */
package unnamed;

public abstract class EaseInOutCurve {

    /**
     * samples[i] is the curve's y at x = i / 100; index 100 is fixed to 1.
     */
    public static final float[] samples = new float[101];

    static {
        float[] times = new float[101];
        // The lower bounds are not reset between targets. Because targets rise and x grows with t
        // for these control values, the previous solution stays a valid lower bound.
        float positionStart = 0.0f;
        float timeStart = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;

            // Bisect the curve parameter whose x matches the target.
            float end = 1.0f;
            float tMid;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                tMid = ((end - positionStart) / 2.0f) + positionStart;
                oneMinusT = 1.0f - tMid;
                weight = tMid * 3.0f * oneMinusT;
                cube = tMid * tMid * tMid;
                float x = (tMid * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                // Bisection stops once x is within 1e-05 of the target; the sample is then y at
                // that parameter.
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    end = tMid;
                    continue;
                }
                positionStart = tMid;
            }
            samples[i] = (oneMinusT * 0.5f + tMid) * weight + cube;

            // This second bisection solves the inverse: it finds u where y equals the target and
            // records x at u.
            float timeEnd = 1.0f;
            float u;
            float oneMinusU;
            float uWeight;
            float uCube;
            while (true) {
                u = ((timeEnd - timeStart) / 2.0f) + timeStart;
                oneMinusU = 1.0f - u;
                uWeight = u * 3.0f * oneMinusU;
                uCube = u * u * u;
                float y = (oneMinusU * 0.5f + u) * uWeight + uCube;
                if (Math.abs(y - target) < 1e-05) {
                    break;
                }
                if (y > target) {
                    timeEnd = u;
                    continue;
                }
                timeStart = u;
            }
            times[i] = (u * 0.35000002f + oneMinusU * 0.175f) * uWeight + uCube;
        }
        // The loops stop at 99, so both endpoints are set to exactly 1 here.
        times[100] = 1.0f;
        samples[100] = 1.0f;
    }

    public static CurvePoint sample(float progress) {
        float slope = 0.0f;
        float value = 1.0f;
        float r = kotlin.ranges.RangesKt.coerceIn(progress, 0.0f, 1.0f);
        // For example, progress 0.255 gives i = 25 and value samples[25] + 0.005 × slope, where
        // slope = (samples[26] − samples[25]) / 0.01.
        int i = (int) (100.0f * r);
        // At progress 1 or above, i is 100, so the result is value 1 with slope 0.
        if (i < 100) {
            float start = i / 100.0f;
            int next = i + 1;
            float startValue = samples[i];
            slope = (samples[next] - startValue) / ((next / 100.0f) - start);
            value = ((r - start) * slope) + startValue;
        }
        return new CurvePoint(value, slope);
    }

}
