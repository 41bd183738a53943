/*
 * Describes a text layout as a set of immutable parameters and maps it onto a mutable
 * ModifierNodeImpl. create builds a new node from every field. update pushes the same fields into
 * an existing node's NodeState, collects which kinds of change occurred, applies them and
 * invalidates the node. equals and hashCode compare the full parameter set, and the two callbacks
 * are compared by reference, so a new function instance always counts as different.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextModifierElement extends ModifierElement {

    public final TextSource text;
    public final TextStyle style;
    /**
     * Typed as Density despite its name. It is passed as is to the node and to updateLayout, and
     * hashCode requires it to be non-null.
     */
    public final Density fontFamilyResolver;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final List placeholders;
    public final Function1 onPlaceholderLayout;
    public final SelectionColors selectionColors;

    public TextModifierElement(TextSource textSource, TextStyle textStyle, Density density, Function1 function1, int i, boolean z, int i2, int i3, List list, Function1 function12, SelectionColors selectionColors) {

        this.text = textSource;
        this.style = textStyle;
        this.fontFamilyResolver = density;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.placeholders = list;
        this.onPlaceholderLayout = function12;
        this.selectionColors = selectionColors;
    }

    @Override
    public final ModifierNode create() {

        return new ModifierNodeImpl(
            this.text,
            this.style,
            this.fontFamilyResolver,
            this.onTextLayout,
            this.overflow,
            this.softWrap,
            this.maxLines,
            this.minLines,
            this.placeholders,
            this.onPlaceholderLayout,
            this.selectionColors
        );
    }

    @Override
    public final boolean equals(Object object) {

        // The same reference is equal at once. Otherwise the other object must be a
        // TextModifierElement whose eleven fields all match, with objects compared through
        // areEqual and ints, booleans and callbacks by ==.
        if (this != object) {

            if (object instanceof TextModifierElement) {

                TextModifierElement element = (TextModifierElement) object;

                if (IdentityUtils.areEqual(text, element.text) && 
                    IdentityUtils.areEqual(style, element.style) && 
                    IdentityUtils.areEqual(placeholders, element.placeholders) && 
                    IdentityUtils.areEqual(fontFamilyResolver, element.fontFamilyResolver) && 
                    onTextLayout == element.onTextLayout && 
                    overflow == element.overflow && 
                    softWrap == element.softWrap && 
                    maxLines == element.maxLines && 
                    minLines == element.minLines && 
                    onPlaceholderLayout == element.onPlaceholderLayout && 
                    IdentityUtils.areEqual(selectionColors, element.selectionColors)) {

                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final void update(ModifierNode node) {

        // The node must be one that create produced, because any other ModifierNode makes this
        // cast throw ClassCastException.
        ModifierNodeImpl nodeImpl = (ModifierNodeImpl) node;
        NodeState nodeState = nodeImpl.state;
        
        TextStyle currentStyle = nodeState.style;
        TextStyle newStyle = this.style;
        boolean styleChanged = false;

        // styleChanged is set only when a different TextStyle object no longer matches the layout
        // attributes of the node. The same object means no layout change, and getClass only forces
        // a null check.
        if (newStyle != currentStyle) {
            if (!newStyle.attributes.matchesLayout(currentStyle.attributes)) {
                styleChanged = true;
            }
        } else {
            newStyle.getClass();
        }

        // Each update is its own statement, so all three are applied even when an earlier one
        // reports a change. Their results then reach applyChanges together.
        boolean textChanged = nodeState.updateText(text);
        boolean paramsChanged = nodeImpl.state.updateLayout(newStyle, placeholders, minLines, maxLines, softWrap, fontFamilyResolver, overflow);
        
        boolean affectsDrawing = nodeState.updateCallbacks(onTextLayout, onPlaceholderLayout, selectionColors, null);

        nodeState.applyChanges(styleChanged, textChanged, paramsChanged, affectsDrawing);
        // selectionColors is also stored on the node itself, after the state takes the changes and
        // before the node is invalidated.
        nodeImpl.selectionColors = selectionColors;
        
        NodeInvalidator.invalidate(nodeImpl);
    }

    @Override
    public final int hashCode() {

        // text and fontFamilyResolver are dereferenced directly and must be non-null, while the
        // nullable fields add 0 when null. Example: with placeholders, onPlaceholderLayout and
        // selectionColors all null, the result is linesHash times 31, 31 and 31, then times 961,
        // which is 31 squared.
        int hash = HashUtils.mixObject(text.hashCode() * 31, 31, style);
        int fontFamilyHash = (fontFamilyResolver.hashCode() + hash) * 31;
        
        Function1 f1 = onTextLayout;
        int f1Hash = (fontFamilyHash + ((f1 != null) ? f1.hashCode() : 0)) * 31;
        
        int overflowHash = StringUtils2.mixBoolean(HashUtils.mixInt(overflow, f1Hash, 31), 31, softWrap);
        int linesHash = (overflowHash + maxLines) * 31 + minLines;
        
        int placeholdersHash = (linesHash * 31);
        if (placeholders != null) {
            placeholdersHash += placeholders.hashCode();
        }
        
        placeholdersHash *= 31;
        
        Function1 f2 = onPlaceholderLayout;
        if (f2 != null) {
            placeholdersHash += f2.hashCode();
        }
        
        placeholdersHash *= 31;
        
        SelectionColors colors = selectionColors;
        if (colors != null) {
            placeholdersHash += colors.hashCode();
        }
        
        return placeholdersHash * 961;
    }
}
