package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Updater: applies a setter to the node whose group is open. Every pass
 * sets the values again, as nothing is skipped; init runs only when the node was just created.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    public static void setKeyHash(Composer composer, int keyHash, Function2 setter) {
        setter.invoke(composer.currentNode(), keyHash);
    }

    public static void init(Composer composer, Function1 block) {
        if (composer.inserting) {
            block.invoke(composer.currentNode());
        }
    }
}
