package unnamed;

// Stand-in for the GMS measurement item whose int value IntListParcelable.ofSingle keeps.
public final class ResultItem {
    public final int value;

    public ResultItem(int value) {
        this.value = value;
    }
}
