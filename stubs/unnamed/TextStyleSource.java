package unnamed;

/**
 * Stand-in for Compose's TextFieldSelectionManager of a text field.
 */
public final class TextStyleSource {
}
