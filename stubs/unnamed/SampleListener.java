package unnamed;

/** Stand-in for the selectable-id ordering comparator of Compose's SelectionLayoutBuilder. */
public interface SampleListener {
    int compare(long first, long second);
}
