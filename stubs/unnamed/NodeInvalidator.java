package unnamed;

/** Stand-in for GMS Phenotype's hermetic-overrides cache holder. */
public final class NodeInvalidator {
    public static volatile OptionalValue cache;
    private NodeInvalidator() {
    }

    public static void invalidate(ModifierNode node) {
    }

    // BringIntoViewRequesterNode.bringIntoView(boundsProvider): asks the nearest bring-into-view
    // parent (a scrollable's responder) to show the bounds. No node in this build has one, so
    // there is no parent to ask and nothing scrolls.
    public static void dispatch(ProviderNode node, DispatchingTask boundsProvider) {
    }

    // R8 merged the app's display-record lookup here: the translation of a live segment into the
    // language, as a record to display (its place in the run is the segment's creation time), or null
    // while the segment has none.
    public static PositionedEntry findMatch(SegmentState segment, String language) {
        String text = segment.getTranslations().get(language);
        if (text == null) {
            return null;
        }
        Long createdAt = segment.getCreatedAt();
        return new PositionedEntry(createdAt != null ? createdAt : 0L, segment.getId(), language, text);
    }

    // Compose's rememberScrollState(): a remembered scroll position, 0 at first.
    public static SnapshotState rememberSelection(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new SnapshotState(0);
            composer.updateRememberedValue(remembered);
        }
        return (SnapshotState) remembered;
    }

    // Modifier.verticalScroll(state): the scroll state on the chain (nothing scrolls here).
    public static UiModifier fillWidth(UiModifier modifier, SnapshotState scrollState) {
        return modifier.then(new NamedModifier("verticalScroll", scrollState));
    }
}
