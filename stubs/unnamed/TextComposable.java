package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

// Stand-in for androidx.compose.material3.Text (renamed). text() emits one node carrying its text (as LabelText);
// render() leaves nothing behind, as this build neither measures nor draws, so onTextLayout is never reached.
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
        LabelText.draw(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, 0, softWrap, overflow, maxLines, style,
                composer, changed, changed1, defaults);
    }
}
