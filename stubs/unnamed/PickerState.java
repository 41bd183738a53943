package unnamed;

/** Stand-in for the library picker state TaskRunner kind 13 reads: its selection. */
public final class PickerState {
    public SelectionSource selection;
}
