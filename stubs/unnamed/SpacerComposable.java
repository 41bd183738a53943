package unnamed;

/** Stand-in for Compose's Spacer: an empty node that only takes space; nothing is measured here. */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    public static void spacer(Composer composer, UiModifier modifier) {
    }
}
