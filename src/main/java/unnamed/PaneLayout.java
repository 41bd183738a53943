package unnamed;

import android.util.DisplayMetrics;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The panes of the main screen: a box with constraints that runs TranslationPairComposable,
 * the original and translation panes side by side (expanded) or one above the other, with the
 * debug pane third while it is visible. The constraints are the screen's size, as the host view is
 * never measured. Each pane's menu reaches the screen's handlers: open saved (onOpen), copy, share,
 * save, change text size; the original's edit (begin, cancel, finish, draft); the dividers (resize,
 * reset) and the translation's display receipt.
 */
public final class PaneLayout {
    private PaneLayout() {
    }

    public static void render(UiModifier modifier, boolean horizontal, PaneContent content, boolean debugVisible, List weights,
            float sourceWeight, EdgeSpacing spacing, PanelStyle originalStyle, EdgeSpacing contentPadding,
            PanelStyle translationStyle, Function3 onResize, Callback onReset, BinaryFunction onCopy, BinaryFunction onShare,
            Function1 onTextSize, BinaryFunction onSave, Function1 onOpen, Callback onCancelEdit, Function1 onDraftChange,
            Callback onBeginEdit, Callback onFinishEdit, Function1 onDisplayed, boolean debugEnabled, boolean compactEnabled,
            Composer composer, int changed) {
        composer.startGroup(1740001);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, LayoutModifiers.applySpacing(modifier, contentPadding));
        Density density = (Density) composer.consume(Locals.DENSITY);
        DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        long constraints = ((long) metrics.widthPixels << 32) | (metrics.heightPixels & 0xFFFFFFFFL);
        String language = content.uiLanguage;
        String originalHint = UiStrings.localize(language, "正在等待转写…", "Waiting for transcription...",
                "A aguardar a transcrição…");
        String translationHint = UiStrings.localize(language, "正在等待翻译…", "Waiting for translation...",
                "A aguardar a tradução…");
        // The debug pane's copy and share go through the same handlers as the other panes'.
        AlternativesHandler debugActions = new AlternativesHandler() {
            @Override
            public void copy(String text) {
                onCopy.combine("Debug information", text);
            }

            @Override
            public void share(String text) {
                onShare.combine("Debug information", text);
            }
        };
        new TranslationPairComposable(content, horizontal, debugVisible ? 2 : 1, debugVisible, weights, sourceWeight, spacing,
                originalHint, originalStyle, onOpen, onCopy, onShare, onSave, onTextSize, onDraftChange, (Function0) onBeginEdit,
                (Function0) onCancelEdit, (Function0) onFinishEdit, debugEnabled, compactEnabled, onResize, (Function0) onReset,
                translationHint, translationStyle, onDisplayed, debugActions)
                .invoke(new ConstrainedScope(constraints, density), composer, 0);
        composer.endGroup(true);
        composer.endGroup();
    }
}
