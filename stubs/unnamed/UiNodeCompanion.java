package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposeUiNode.Companion: the node constructor and the setters that
 * Updater applies to the node being emitted.
 */
public final class UiNodeCompanion {
    public static final NodeConstructor CONSTRUCTOR = UiNode::new;
    public static final Function2 SET_POLICY = (node, policy) -> {
        ((UiNode) node).measurePolicy = policy;
        return Unit.INSTANCE;
    };
    public static final Function2 SET_LOCALS = (node, locals) -> {
        ((UiNode) node).locals = (LocalMap) locals;
        return Unit.INSTANCE;
    };
    public static final Function2 SET_KEY_HASH = (node, hash) -> {
        ((UiNode) node).compoundKeyHash = (Integer) hash;
        return Unit.INSTANCE;
    };
    public static final Function2 SET_MODIFIER = (node, modifier) -> {
        ((UiNode) node).modifier = (UiModifier) modifier;
        return Unit.INSTANCE;
    };
    /** Nothing to set up on a stand-in node once it is created. */
    public static final Function1 INIT = node -> Unit.INSTANCE;

    UiNodeCompanion() {
    }
}
