package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The panes of the main screen, as TranslationPairComposable lays them out: a text pane (title,
 * text or hint, segments and its menu), the dividers between panes and the debug pane. Each emits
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
     * A menu entry: its label, in the app language where UiStrings knows it, and its action. The
     * labels are English keys that UiStrings translates for ja, de, fr and es; zh and pt-PT have no
     * table or rules there, so they show the English label.
     */
    private static void menuItem(Composer composer, String language, String label, Function0 onClick) {
        String shown = UiStrings.localize(language, label, label, label);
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
        // step, the style, the flags, the draft and its handlers, and the newest matching segment.
        UiModifier paneModifier = modifier
                .then(new NamedModifier("textSizeStep", textSizeStep))
                .then(new NamedModifier("style", style))
                .then(new NamedModifier("compactInput", compactInput))
                .then(new NamedModifier("offline", offline))
                .then(new NamedModifier("debugEnabled", debugEnabled))
                .then(new NamedModifier("compactEnabled", compactEnabled))
                .then(new NamedModifier("draft", draft))
                .then(new NamedModifier("onDraftChange", onDraftChange))
                .then(new NamedModifier("onOriginalPrimary", onOriginalPrimary))
                .then(new NamedModifier("onOriginalSecondary", onOriginalSecondary))
                .then(new NamedModifier("onOriginalTertiary", onOriginalTertiary))
                .then(new NamedModifier("segmentMatch", segmentMatch))
                .then(new NamedModifier("onSegmentDisplayed", onSegmentDisplayed));
        startNode(composer, paneModifier);
        // The newest matching segment is reported displayed once, when it first shows (J6).
        if (composer.changed(segmentMatch != null ? segmentMatch.segment : null) && segmentMatch != null && onSegmentDisplayed != null) {
            onSegmentDisplayed.invoke(segmentMatch);
        }
        text(composer, title);
        if (subtitle != null) {
            text(composer, subtitle);
        }
        // An empty pane shows its hint (e.g. "Waiting for transcription...").
        boolean empty = text.isEmpty() && (segments == null || segments.isEmpty());
        text(composer, empty ? hint : text);
        if (segments != null) {
            for (Object segment : segments) {
                text(composer, String.valueOf(segment));
            }
        }
        // The menu's English labels are the ones UiStrings.localizeFallback translates.
        String pane = original ? "Original" : "Translation";
        menuItem(composer, language, "Change " + pane + " text size", onChangeTextSize);
        menuItem(composer, language, "Copy " + pane, onCopy);
        menuItem(composer, language, "Share " + pane, onShare);
        menuItem(composer, language, "Save " + pane, onSave);
        menuItem(composer, language, "Open saved " + pane, onOpenSaved);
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
        text(composer, UiStrings.localize(language, "Debug information", "Debug information", "Debug information"));
        StringBuilder joined = new StringBuilder();
        for (Object line : lines) {
            if (joined.length() > 0) {
                joined.append('\n');
            }
            joined.append(line);
        }
        String body = joined.toString();
        text(composer, body);
        menuItem(composer, language, "Copy Debug", () -> {
            handler.copy(body);
            return kotlin.Unit.INSTANCE;
        });
        menuItem(composer, language, "Share Debug", () -> {
            handler.share(body);
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(true);
        composer.endGroup();
    }
}
