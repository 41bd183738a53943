package unnamed;

/**
 * Stand-in for Compose's VisualTransformation: how a text field shows its text.
 */
public interface ErrorLogger {
    TextDescriptor filter(TextSource text);
}
