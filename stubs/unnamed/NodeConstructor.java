package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ComposeUiNode.Constructor: makes a new node.
 */
public interface NodeConstructor extends Function0 {
}
