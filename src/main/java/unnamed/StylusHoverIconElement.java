/*
 * Hover-icon node that matches only pointer types 3 and 4 and uses a fixed stylus key string as
 * its traversal key.
 */
package unnamed;

public final class StylusHoverIconElement extends HoverIconNode {

    public StylusHoverIconElement(HoverIcon hoverIcon, HoverIconOwner owner) {
        super(hoverIcon, owner);
    }

    @Override
    public final boolean matchesPointerType(int i) {
        if (i == 3) {
            return true;
        }
        return i == 4;
    }

    @Override
    public final Object traverseKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

}
