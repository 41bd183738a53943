package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

// Stand-in for androidx.compose.material3.Text (renamed). Text is only measured and drawn, which this build
// does not do, so composing it leaves nothing behind and onTextLayout is never reached.
public final class TextComposable {
    private TextComposable() {
    }

    public static void render(TextSource text, SpanSpec modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1) {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
    }
}
