package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's TextAnnotatedStringNode: its text state and selection colours. */
public final class ModifierNodeImpl extends ModifierNode {
    public final NodeState state = new NodeState();
    public SelectionColors selectionColors;

    /**
     * The constructor only stores its arguments; unlike Compose's node, this stub lays out no text
     * and never calls onTextLayout.
     */
    public ModifierNodeImpl(TextSource text, TextStyle style, Density fontFamilyResolver, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, List placeholders, Function1 onPlaceholderLayout,
            SelectionColors selectionColors) {
        state.text = text;
        state.style = style;
        state.fontFamilyResolver = fontFamilyResolver;
        state.onTextLayout = onTextLayout;
        state.overflow = overflow;
        state.softWrap = softWrap;
        state.maxLines = maxLines;
        state.minLines = minLines;
        state.placeholders = placeholders;
        state.onPlaceholderLayout = onPlaceholderLayout;
        state.selectionColors = selectionColors;
        this.selectionColors = selectionColors;
    }
}
