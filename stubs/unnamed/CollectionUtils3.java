package unnamed;

/** Stand-in for R8-merged Kotlin statics (CollectionUtils3); here the focus-search eligibility check. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    // A focus node takes part in focus search only while its layout node is placed.
    public static boolean isFocusEligible(FocusNode node) {
        return node.layoutNode != null && node.placed;
    }
}
