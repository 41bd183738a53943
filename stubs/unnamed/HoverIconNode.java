package unnamed;

/** Stand-in for Compose's PointerHoverIconModifierNode base: the icon, its service, and the pointer-type match. */
public abstract class HoverIconNode {
    public HoverIcon icon;
    public final HoverIconOwner owner;

    public HoverIconNode(HoverIcon icon, HoverIconOwner owner) {
        this.icon = icon;
        this.owner = owner;
    }

    public abstract boolean matchesPointerType(int pointerType);

    public abstract Object traverseKey();
}
