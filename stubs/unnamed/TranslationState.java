package unnamed;

/**
 * Stand-in for Compose's LegacyTextFieldState: the minimum height of a single-line field (a Dp
 * state, 0 dp until the text is measured) and the last layout result (none: nothing is measured).
 */
public final class TranslationState {
    public final TextMeasurer minSizeState = new TextMeasurer(new DpValue(0.0F), MutationPolicies.DEFAULT);
    public Object layoutResult;
}
