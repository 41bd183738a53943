package com.brirobex.livoce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import unnamed.ComposeHostView;
import unnamed.NamedModifier;
import unnamed.UiModifier;
import unnamed.UiNode;

/** Reads the node tree the stand-in composer emitted: the texts shown, and the click handler of a control. */
public final class ScreenTree {
    private ScreenTree() {
    }

    /** The root of the activity's composed screen, once the main looper has run what is due. */
    public static UiNode root(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).composer.rootNode;
    }

    /** Every label on the activity's composed screen. */
    public static List<String> texts(Activity activity) {
        return texts(root(activity));
    }

    /** Presses the control labelled label on the activity's composed screen, then runs what it posted. */
    public static void press(Activity activity, String label) {
        onClick(root(activity), label).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The modifier elements of a node, chains flattened, in order. */
    static List<NamedModifier> elements(UiModifier modifier) {
        List<NamedModifier> out = new ArrayList<>();
        if (modifier instanceof UiModifier.Chain) {
            for (UiModifier part : ((UiModifier.Chain) modifier).parts) {
                out.addAll(elements(part));
            }
        } else if (modifier instanceof NamedModifier) {
            out.add((NamedModifier) modifier);
        }
        return out;
    }

    /** A node's own label: its text, or an icon's content description. */
    static String label(UiNode node) {
        for (NamedModifier element : elements(node.modifier)) {
            if (element.name.equals("text")) {
                return String.valueOf(element.value);
            }
            if (element.name.equals("semantics") && ((Map<?, ?>) element.value).containsKey("contentDescription")) {
                return String.valueOf(((Map<?, ?>) element.value).get("contentDescription"));
            }
        }
        return null;
    }

    /** Every label in the tree, in composition order. */
    public static List<String> texts(UiNode node) {
        List<String> out = new ArrayList<>();
        String label = label(node);
        if (label != null) {
            out.add(label);
        }
        for (UiNode child : node.children) {
            out.addAll(texts(child));
        }
        return out;
    }

    /**
     * The click handler of the control labelled (by itself or a child) with label, or else of the
     * control beside the label (a switch in the label's row), or null.
     */
    public static Function0 onClick(UiNode node, String label) {
        Function0 click = labelledClick(node, label);
        return click != null ? click : besideClick(node, label);
    }

    /** The first click in the innermost node that holds label and a click. */
    private static Function0 besideClick(UiNode node, String label) {
        if (!texts(node).contains(label)) {
            return null;
        }
        for (UiNode child : node.children) {
            Function0 found = besideClick(child, label);
            if (found != null) {
                return found;
            }
        }
        return firstClick(node);
    }

    private static Function0 firstClick(UiNode node) {
        for (NamedModifier element : elements(node.modifier)) {
            if (element.name.equals("onClick")) {
                return (Function0) element.value;
            }
        }
        for (UiNode child : node.children) {
            Function0 found = firstClick(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Function0 labelledClick(UiNode node, String label) {
        Function0 click = null;
        for (NamedModifier element : elements(node.modifier)) {
            if (element.name.equals("onClick")) {
                click = (Function0) element.value;
            }
        }
        if (click != null && texts(node).contains(label)) {
            return click;
        }
        for (UiNode child : node.children) {
            Function0 found = labelledClick(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
