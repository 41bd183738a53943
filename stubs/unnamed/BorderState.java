package unnamed;

// Stand-in for a border modifier node: the border color (boxed Color) it draws with.
public final class BorderState {
    public final java.util.concurrent.atomic.AtomicReference<Constants> colorRef;

    public BorderState(Constants color) {
        this.colorRef = new java.util.concurrent.atomic.AtomicReference<>(color);
    }
}
