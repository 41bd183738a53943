/*
 * Holds a zero index. Loading the class builds ten BezierCurve objects from four floats each and
 * keeps none of them.
 */
package unnamed;

public abstract class PaletteColors {

    public static final int index;

    static {
        index = 0;

        new BezierCurve(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierCurve(0.3f, 0.0f, 0.8f, 0.15f);
        new BezierCurve(0.05f, 0.7f, 0.1f, 1.0f);
        new BezierCurve(0.4f, 0.0f, 0.2f, 1.0f);
        new BezierCurve(0.4f, 0.0f, 1.0f, 1.0f);
        new BezierCurve(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierCurve(0.0f, 0.0f, 1.0f, 1.0f);
        // This curve repeats the first one's four values.
        new BezierCurve(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierCurve(0.3f, 0.0f, 1.0f, 1.0f);
        new BezierCurve(0.0f, 0.0f, 0.0f, 1.0f);
    }

}
