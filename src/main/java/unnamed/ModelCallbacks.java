package unnamed;

import kotlin.jvm.functions.Function1;

/** The saved-documents list's handler (ContentLambda2 kind 6): open a document. */
public final class ModelCallbacks {
    public final Function1 onOpen;

    public ModelCallbacks(Function1 onOpen) {
        this.onOpen = onOpen;
    }
}
