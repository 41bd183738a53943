package unnamed;

import com.brirobex.livoce.app.TranslationApplication;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged lambda class; tag 7 is TranslationApplication's lazy app component: on first access it
 * builds the LiveTranslationRuntime over the application.
 */
public final class AppComponentInitializer implements Function0 {
    public final TranslationApplication app;
    public final byte tag;

    public AppComponentInitializer(TranslationApplication app, byte tag) {
        this.app = app;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return new LiveTranslationRuntime(app);
    }
}
