package unnamed;

import java.util.List;

// Stand-in for the GMS measurement script interpreter's argument helpers.
public final class FunctionArgs {
    private FunctionArgs() {
    }

    public static void checkArity(int minimum, String name, List args) {
        if (args.size() < minimum) {
            throw new IllegalArgumentException(name + " operation requires at least " + minimum + " parameters found " + args.size());
        }
    }

    // JavaScript ToInteger: NaN and infinities give 0, anything else drops its fraction toward zero.
    public static int asInt(Double number) {
        double value = number;
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0) {
            return 0;
        }
        return (int) ((value > 0.0 ? 1 : -1) * Math.floor(Math.abs(value)));
    }
}
