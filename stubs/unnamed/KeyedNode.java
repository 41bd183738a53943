package unnamed;

// Stand-in for Compose's clickable/scrollable-style node (renamed): keeps what its element configures.
public final class KeyedNode extends ModifierNode {
    public Object first;
    public Object second;
    public CornerShape shape;
    public ScrollAxis style;
    public NodeSource source;
    public boolean enabled;
    public boolean immediate;

    public KeyedNode(Object first, Object second, CornerShape shape, ScrollAxis style, NodeSource source,
            boolean enabled, boolean immediate) {
        configure(first, second, shape, style, source, enabled, immediate);
    }

    public void configure(Object first, Object second, CornerShape shape, ScrollAxis style, NodeSource source,
            boolean enabled, boolean immediate) {
        this.first = first;
        this.second = second;
        this.shape = shape;
        this.style = style;
        this.source = source;
        this.enabled = enabled;
        this.immediate = immediate;
    }
}
