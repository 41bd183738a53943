package unnamed;

/** Stand-in for Compose's TextFieldSelectionManager as TaskRunner kind 24 reads it. */
public final class TextFieldSelectionController {
    public OffsetValue dragPosition;
    public TextSource transformedText;
    public MutableCell draggingHandle;
    public EditorValue value;
    public FieldState fieldState;
    public OffsetMapping offsetMapping;

    public OffsetValue getDragPosition() {
        return dragPosition;
    }

    public TextSource getTransformedText() {
        return transformedText;
    }

    public EditorValue currentValue() {
        return value;
    }
}
