package unnamed;

/** Stand-in for Compose's RowScope, the receiver of a button's content (the one instance Buttons passes). */
public final class MenuHost {
    public static final MenuHost INSTANCE = new MenuHost();

    private MenuHost() {
    }
}
