package unnamed;

import android.content.res.Configuration;

/** Stand-in for Compose's LocalConfiguration: the configuration of the context the host provides. */
public final class ComposeCompositionLocals {
    public static final LocalKey localConfiguration = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    private ComposeCompositionLocals() {
    }
}
