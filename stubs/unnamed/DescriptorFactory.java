package unnamed;

/**
 * Stand-in for Compose's filterWithValidation: applies the field's visual transformation.
 */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static TextDescriptor create(ErrorLogger transformation, TextSource text) {
        return transformation.filter(text);
    }
}
