package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The panes of the main screen, as TranslationPairComposable lays them out: a text pane (title,
 * text or hint, segments and its menu; the original's edit field with Done and Cancel while it is
 * edited, and Edit in its menu), the dividers between panes and the debug pane. Each emits
 * nodes whose modifiers carry the texts and the click and drag callbacks, so running a pane's menu
 * entry runs the callback the pane layout gave it.
 */
public final class TranslationPanels {
    private TranslationPanels() {
    }

    /** Opens a node with the modifier; the caller closes it with composer.endGroup(true). */
    private static void startNode(Composer composer, UiModifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, modifier);
    }

    private static void text(Composer composer, String text) {
        startNode(composer, new NamedModifier("text", text));
        composer.endGroup(true);
    }

    /**
     * A menu entry: its label in the app language, and its action. The English label is the key
     * UiStrings translates for ja, de, fr and es; zh and pt-PT take their own text.
     */
    private static void menuItem(Composer composer, String language, String zh, String label, String pt, Function0 onClick) {
        String shown = UiStrings.localize(language, zh, label, pt);
        startNode(composer, new NamedModifier("text", shown).then(new NamedModifier("onClick", onClick)));
        composer.endGroup(true);
    }

    public static void textPanel(UiModifier modifier, String title, String language, String text, String subtitle,
            List segments, String hint, byte textSizeStep, PanelStyle style, Function0 onOpenSaved, Function0 onCopy,
            Function0 onShare, Function0 onSave, Function0 onChangeTextSize, boolean compactInput, String draft,
            boolean offline, Function1 onDraftChange, Function0 onOriginalPrimary, Function0 onOriginalSecondary,
            Function0 onOriginalTertiary, boolean original, boolean debugEnabled, boolean compactEnabled,
            SegmentMatch segmentMatch, Function1 onSegmentDisplayed, Composer composer, int changed, int defaults) {
        composer.startGroup(original ? 1720301 : 1720302);
        // The pane node keeps what the pane was given that has no entry of its own: the text size
        // step, the style, the flags and the newest matching segment.
        UiModifier paneModifier = modifier
                .then(new NamedModifier("textSizeStep", textSizeStep))
                .then(new NamedModifier("style", style))
                .then(new NamedModifier("compactInput", compactInput))
                .then(new NamedModifier("offline", offline))
                .then(new NamedModifier("debugEnabled", debugEnabled))
                .then(new NamedModifier("compactEnabled", compactEnabled))
                .then(new NamedModifier("segmentMatch", segmentMatch))
                .then(new NamedModifier("onSegmentDisplayed", onSegmentDisplayed));
        startNode(composer, paneModifier);
        // The newest matching segment is reported displayed once, when it first shows.
        if (composer.changed(segmentMatch != null ? segmentMatch.segment : null) && segmentMatch != null && onSegmentDisplayed != null) {
            onSegmentDisplayed.invoke(segmentMatch);
        }
        text(composer, title);
        if (subtitle != null) {
            text(composer, subtitle);
        }
        if (compactInput) {
            // Editing the original: the draft in a text field, with Done (keep it) and Cancel.
            TextFields.textField(draft, onDraftChange, null, true, null, null, null, null, null, false, 0, 0, null, null,
                    composer, 0, 0, 0);
            Buttons.button(onOriginalTertiary, null, true, null, null, null, new DialogButtonAction(language, (byte) 8), composer, 0, 0);
            Buttons.button(onOriginalSecondary, null, true, null, null, null, new DialogButtonAction(language, (byte) 7), composer, 0, 0);
        } else {
            // An empty pane shows its hint (e.g. "Waiting for transcription...").
            boolean empty = text.isEmpty() && (segments == null || segments.isEmpty());
            text(composer, empty ? hint : text);
        }
        if (segments != null) {
            for (Object segment : segments) {
                text(composer, String.valueOf(segment));
            }
        }
        // The menu's English labels are the ones UiStrings.localizeFallback translates.
        String pane = original ? "Original" : "Translation";
        if (original) {
            menuItem(composer, language, "编辑原文", "Edit Original", "Editar original", onOriginalPrimary);
        }
        menuItem(composer, language, original ? "更改原文文字大小" : "更改译文文字大小", "Change " + pane + " text size", original ? "Alterar o tamanho do texto original" : "Alterar o tamanho do texto da tradução", onChangeTextSize);
        menuItem(composer, language, original ? "复制原文" : "复制译文", "Copy " + pane, original ? "Copiar original" : "Copiar tradução", onCopy);
        menuItem(composer, language, original ? "分享原文" : "分享译文", "Share " + pane, original ? "Partilhar original" : "Partilhar tradução", onShare);
        menuItem(composer, language, original ? "保存原文" : "保存译文", "Save " + pane, original ? "Guardar original" : "Guardar tradução", onSave);
        menuItem(composer, language, original ? "打开已保存原文" : "打开已保存译文", "Open saved " + pane, original ? "Abrir original guardado" : "Abrir tradução guardada", onOpenSaved);
        composer.endGroup(true);
        composer.endGroup();
    }

    /** A divider between two panes side by side: dragging it resizes them, onReset restores them. */
    public static void rowDivider(Function1 onDrag, Function0 onReset, Composer composer, int changed) {
        divider("horizontalDrag", onDrag, onReset, composer);
    }

    /** A divider between two panes one above the other. */
    public static void columnDivider(Function1 onDrag, Function0 onReset, Composer composer, int changed) {
        divider("verticalDrag", onDrag, onReset, composer);
    }

    private static void divider(String orientation, Function1 onDrag, Function0 onReset, Composer composer) {
        composer.startGroup(1720303);
        startNode(composer, new NamedModifier(orientation, onDrag).then(new NamedModifier("onDoubleClick", onReset)));
        composer.endGroup(true);
        composer.endGroup();
    }

    /** The debug pane: the runtime log lines, with copy and share in its menu. */
    public static void alternativesPanel(UiModifier modifier, String language, ArrayList lines,
            AlternativesHandler handler, Composer composer, int changed) {
        composer.startGroup(1720304);
        startNode(composer, modifier);
        text(composer, UiStrings.localize(language, "调试信息", "Debug information", "Informações de depuração"));
        StringBuilder joined = new StringBuilder();
        for (Object line : lines) {
            if (joined.length() > 0) {
                joined.append('\n');
            }
            joined.append(line);
        }
        String body = joined.toString();
        text(composer, body);
        menuItem(composer, language, "复制调试信息", "Copy Debug", "Copiar informações de depuração", () -> {
            handler.copy(body);
            return kotlin.Unit.INSTANCE;
        });
        menuItem(composer, language, "分享调试信息", "Share Debug", "Partilhar informações de depuração", () -> {
            handler.share(body);
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(true);
        composer.endGroup();
    }
}
