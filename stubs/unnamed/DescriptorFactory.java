package unnamed;

// Stand-in for merged Compose statics (renamed); here the OffsetMapping validation of ValidatingOffsetMapping.
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static void checkIndex(int transformed, int transformedLength, int original) {
        if (transformed < 0 || transformed > transformedLength) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + original
                    + " -> " + transformed + " is not in range of transformed text [0, " + transformedLength + ']');
        }
    }

    public static void checkPosition(int original, int originalLength, int transformed) {
        if (original < 0 || original > originalLength) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + transformed
                    + " -> " + original + " is not in range of original text [0, " + originalLength + ']');
        }
    }
}
