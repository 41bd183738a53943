package unnamed;

/** Stand-in for Compose's LegacyTextFieldState as TaskRunner kind 24 reads it. */
public final class FieldState {
    public LayoutResultHolder layoutResult;
    public TextDelegateRef textDelegate;

    public LayoutResultHolder getLayoutResult() {
        return layoutResult;
    }
}
