package unnamed;

import java.util.List;

/**
 * The texts the panes show: the original (primaryText), the translation (secondaryText), the
 * original's segments still being recognised (items) and the interim original (extraText).
 */
public final class TranslationInput {
    public final String primaryText;
    public final String secondaryText;
    public final List items;
    public final String extraText;

    public TranslationInput(String primaryText, String secondaryText, List items, String extraText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.items = items;
        this.extraText = extraText;
    }
}
