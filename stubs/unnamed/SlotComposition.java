package unnamed;

/** Stand-in for a Compose ReusableComposition: deactivate keeps its slots for reuse but stops its effects. */
public final class SlotComposition {
    public boolean active = true;

    public void deactivate() {
        active = false;
    }
}
