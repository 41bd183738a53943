package unnamed;

/** Stand-in for Compose's MultiWidgetSelectionDelegate: its current text and its layout supplier. */
public final class SelectableEntry {
    public final java.util.function.Supplier layoutSupplier;
    public final java.util.function.Supplier textSupplier;

    public SelectableEntry(java.util.function.Supplier textSupplier, java.util.function.Supplier layoutSupplier) {
        this.textSupplier = textSupplier;
        this.layoutSupplier = layoutSupplier;
    }

    public Object currentText() {
        return textSupplier.get();
    }

    // Selectable.selectableId, getLayoutCoordinates() and getText() (MapActionLambda).
    public long id;
    public ViewTransform layoutCoordinates;

    public ViewTransform coordinates() {
        return layoutCoordinates;
    }

    public TextSource text() {
        return (TextSource) currentText();
    }
}
