/*
 * Holds one text context menu entry: a key given to the KeyedItem constructor, a label, an int
 * leadingIcon and a click callback, which TaskRunner kind 7 invokes with the ClickEvent; toString
 * prints all four values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends KeyedItem
{
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(final Object o, final String label, final int leadingIcon, final Function1 onClick) {
        super(o);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        return Strings.finishWith(new StringBuilder("TextContextMenuItem(key=").append(this.key).append(", label=\"").append(this.label)
                .append("\", leadingIcon="), this.leadingIcon, ')');
    }
}
