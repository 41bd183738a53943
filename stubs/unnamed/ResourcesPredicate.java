package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in for SystemBarStyle.auto's dark-mode detector: whether the resources are in night mode. */
public final class ResourcesPredicate implements kotlin.jvm.functions.Function1 {
    public static final ResourcesPredicate INSTANCE = new ResourcesPredicate();

    @Override
    public Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
