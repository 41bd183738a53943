package unnamed;

/** Stand-in for R8's merged statics (yy2); z is invalidateMeasurement of a text node, recorded on the node. */
public final class yy2 {
    private yy2() {
    }

    public static void z(cd2 node) {
        node.measurementInvalidated = true;
    }

    // AnimationVector.copy: a vector with the same components.
    public static ib l(ib vector) {
        return new ib(vector.values.clone());
    }
}
