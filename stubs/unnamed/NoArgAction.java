package unnamed;

/** Stand-in for the () -> Unit click/dismiss callbacks of Compose's context-menu items (renamed NoArgAction). */
public interface NoArgAction extends kotlin.jvm.functions.Function0, ValueHolder {
}
