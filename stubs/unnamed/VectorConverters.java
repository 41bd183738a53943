/*
 * A final class holding both functions here, whereas Compose's TwoWayConverter is an interface.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for Compose's TwoWayConverter (Float.VectorConverter): float to AnimationVector1D and back.
public final class VectorConverters {
    public static final VectorConverters floatConverter = new VectorConverters(
            value -> new AnimationVectorValue((Float) value), vector -> ((AnimationVectorValue) vector).value);

    public final Function1<Object, Object> convertToVector;
    public final Function1<Object, Object> convertFromVector;

    public VectorConverters(Function1<Object, Object> convertToVector, Function1<Object, Object> convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
