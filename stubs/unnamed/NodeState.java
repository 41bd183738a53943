package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the state of Compose's TextAnnotatedStringNode: each update stores the new arguments
 * and says whether any changed; applyChanges records which parts would need new layout or drawing.
 */
public final class NodeState {
    public TextSource text;
    public TextStyle style;
    public List placeholders;
    public int minLines;
    public int maxLines;
    public boolean softWrap;
    public Density fontFamilyResolver;
    public int overflow;
    public Function1 onTextLayout;
    public Function1 onPlaceholderLayout;
    public SelectionColors selectionColors;
    public Object onShowTranslation;
    public boolean layoutStale;
    public boolean drawStale;

    public boolean updateText(TextSource text) {
        boolean changed = !IdentityUtils.areEqual(this.text, text);
        this.text = text;
        return changed;
    }

    public boolean updateLayout(TextStyle style, List placeholders, int minLines, int maxLines, boolean softWrap,
            Density fontFamilyResolver, int overflow) {
        boolean changed = !this.style.attributes.matchesLayout(style.attributes)
                || !IdentityUtils.areEqual(this.placeholders, placeholders) || this.minLines != minLines
                || this.maxLines != maxLines || this.softWrap != softWrap
                || !IdentityUtils.areEqual(this.fontFamilyResolver, fontFamilyResolver) || this.overflow != overflow;
        this.style = style;
        this.placeholders = placeholders;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        return changed;
    }

    public boolean updateCallbacks(Function1 onTextLayout, Function1 onPlaceholderLayout, SelectionColors selectionColors,
            Object onShowTranslation) {
        boolean changed = this.onTextLayout != onTextLayout || this.onPlaceholderLayout != onPlaceholderLayout
                || !IdentityUtils.areEqual(this.selectionColors, selectionColors) || this.onShowTranslation != onShowTranslation;
        this.onTextLayout = onTextLayout;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionColors = selectionColors;
        this.onShowTranslation = onShowTranslation;
        return changed;
    }

    /**
     * Only sets the two stale flags, which nothing here clears; Compose's node would invalidate
     * its semantics, measurement and drawing instead.
     */
    public void applyChanges(boolean drawChanged, boolean textChanged, boolean layoutChanged, boolean callbacksChanged) {
        layoutStale |= textChanged || layoutChanged || callbacksChanged;
        drawStale |= drawChanged || layoutStale;
    }
}
