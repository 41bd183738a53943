/*
 * Builds a TranslationPairComposable whose handlers only append a line to calls, then composes it
 * into a 400 by 600 scope to get a UiNode tree. The helpers flatten each node's modifier chain
 * into NamedModifier elements. Where a node carries the wanted text element, they invoke that
 * node's handler by element name. Each test then compares the log, in call order, with the
 * expected lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** The panes' menu entries and dividers call the pane layout's handlers with the pane they belong to. */
public class TranslationPairComposableTest {
    /**
     * JUnit 4 makes a new instance for each test, so each test starts with an empty log.
     */
    private final List<String> calls = new ArrayList<>();

    private TranslationPairComposable pair(boolean horizontal) {
        PaneContent content = new PaneContent("hola", "hello", new ArrayList<>(), "", new ArrayList<>(Arrays.asList("log")),
                "en", (byte) 2, (byte) 2, false, "", false, null);
        // The same copy lambda fills two handler slots below, which is why clicking "Share
        // Translation" logs a "copy" line.
        BinaryFunction copy = (label, text) -> calls.add("copy " + label + " " + text);
        BinaryFunction save = (kind, text) -> calls.add("save " + kind + " " + text);
        Function1 open = kind -> calls.add("open " + kind);
        // The resize lambda logs the divider index, the drag delta and the space it was given, in
        // that order.
        return new TranslationPairComposable(content, horizontal, 2, false, null, 0.5F, new EdgeSpacing(0, 0, 0, 0), "",
                null, open, copy, copy, save, kind -> calls.add("size " + kind), null, null, null, null, false, false,
                (index, delta, size) -> calls.add("resize " + index + " " + delta + " " + size), null, "", null, null, null);
    }

    private static UiNode compose(TranslationPairComposable pair) {
        Composer composer = new Composer();
        composer.beginComposition();
        // 400 x 600 px at 1 px per dp.
        pair.invoke(new ConstrainedScope((400L << 32) | 600L, dp -> dp), composer, 0);
        return composer.rootNode;
    }

    /** Runs the node's element of that name (the click or drag handler), if the node has the given text. */
    private static boolean run(UiModifier modifier, String text, String name, Object arg) {
        // Flattening first lets the text check and the handler search look at the same element
        // list.
        List<NamedModifier> elements = new ArrayList<>();
        collect(modifier, elements);
        // A null text matches every node, so a null text runs the named handler wherever it
        // appears.
        boolean match = text == null || elements.stream().anyMatch(e -> e.name.equals("text") && e.value.equals(text));
        for (NamedModifier e : elements) {
            // Only the first element with that name runs, and the method then returns true.
            if (match && e.name.equals(name)) {
                // A null arg means a no-argument click handler (Function0). Otherwise the handler
                // takes one argument, such as a drag delta. A handler of the other kind throws
                // ClassCastException.
                if (arg == null) {
                    ((Function0) e.value).invoke();
                } else {
                    ((Function1) e.value).invoke(arg);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Recurses through nested chains depth first, so elements keep their order. Modifiers that are
     * neither a chain nor named are skipped.
     */
    private static void collect(UiModifier modifier, List<NamedModifier> out) {
        if (modifier instanceof UiModifier.Chain) {
            for (UiModifier part : ((UiModifier.Chain) modifier).parts) {
                collect(part, out);
            }
        } else if (modifier instanceof NamedModifier) {
            out.add((NamedModifier) modifier);
        }
    }

    /**
     * The result of run is ignored and every node is visited, so a handler found on several
     * matching nodes fires once for each.
     */
    private static void runAll(UiNode node, String text, String name, Object arg) {
        run(node.modifier, text, name, arg);
        for (UiNode child : node.children) {
            runAll(child, text, name, arg);
        }
    }

    @Test
    public void copyShareAndSaveCarryThePaneAndItsText() {
        UiNode root = compose(pair(true));
        // The order of these clicks sets the order of the expected log lines.
        runAll(root, "Copy Original", "onClick", null);
        runAll(root, "Share Translation", "onClick", null);
        runAll(root, "Save Translation", "onClick", null);
        runAll(root, "Open saved Original", "onClick", null);
        runAll(root, "Change Translation text size", "onClick", null);
        assertEquals(Arrays.asList("copy Source transcript hola", "copy Translation hello", "save TRANSLATION hello",
                "open ORIGINAL", "size TRANSLATION"), calls);
    }

    @Test
    public void draggingTheDividerResizesWithTheSpaceLeftByTheMargins() {
        // With no text filter, every verticalDrag handler gets 12.0F. The single logged line shows
        // one divider, index 0. pair(false) gives the layout that the existing comment calls a
        // column.
        runAll(compose(pair(false)), null, "verticalDrag", 12.0F);
        // Column: 600 px high less two 32 dp margins.
        assertEquals(Arrays.asList("resize 0 12.0 536.0"), calls);
    }
}
