package unnamed;

/** Stand-in for androidx.compose.animation.core.TwoWayConverter: the to-vector and from-vector functions. */
public final class ColorPair {
    public final ConverterLambda convertToVector;
    public final ConverterLambda convertFromVector;

    public ColorPair(ConverterLambda convertToVector, ConverterLambda convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
