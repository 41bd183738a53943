package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.runtime.Composer. It runs every composable body it is handed, each
 * time the host composes, and keeps what the bodies remember in a tree of groups keyed as the
 * bodies key them, so remembered values and states survive from one composition to the next.
 * Nothing is measured or drawn, and nothing is skipped: shouldExecute always answers yes. Nodes
 * the bodies emit (startReusableNode, createNode/useNode, endGroup(true)) form a tree under rootNode,
 * rebuilt in call order on each pass; consume reads composition locals.
 */
public final class Composer {
    /** One group of the slot tree: its key, its remembered slots and its child groups, in call order. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        long hash;
        UiNode node;

        Group(int key) {
            this.key = key;
        }
    }

    private final Group root = new Group(0);
    /** The scope effects of this composition run in; the host sets it before composing. */
    public kotlinx.coroutines.CoroutineScope effectScope;
    private final ArrayList<Group> stack = new ArrayList<>();
    /** The node tree the bodies emitted in the last pass. */
    public final UiNode rootNode = new UiNode();
    private final ArrayList<UiNode> nodeStack = new ArrayList<>();
    /** Values provided for composition locals; a local without one gives its default. */
    final HashMap<LocalKey, Object> provided = new HashMap<>();
    /** Whether the node group just started is new in this pass, so its node must be created. */
    public boolean inserting;
    /** A hash of the keys of the groups from the root to the current one. */
    public long compoundKeyHash;

    public Composer() {
        stack.add(root);
        nodeStack.add(rootNode);
    }

    /** Starts a composition pass from the root group: the host calls it before running the content. */
    public void beginComposition() {
        stack.clear();
        stack.add(root);
        root.slotCursor = 0;
        root.childCursor = 0;
        nodeStack.clear();
        nodeStack.add(rootNode);
        rootNode.children.clear();
        compoundKeyHash = 0;
    }

    private Group current() {
        return stack.get(stack.size() - 1);
    }

    private void enter(int key) {
        Group parent = current();
        Group group = parent.childCursor < parent.children.size() ? parent.children.get(parent.childCursor) : null;
        if (group == null || group.key != key) {
            // A different group at this place: what the old one remembered is forgotten.
            group = new Group(key);
            if (parent.childCursor < parent.children.size()) {
                parent.children.set(parent.childCursor, group);
            } else {
                parent.children.add(group);
            }
        }
        parent.childCursor++;
        group.slotCursor = 0;
        group.childCursor = 0;
        group.hash = Long.rotateLeft(parent.hash, 3) ^ key;
        compoundKeyHash = group.hash;
        stack.add(group);
    }

    private void exit() {
        Group group = current();
        // Groups and slots that this pass did not reach are dropped, as they left the composition.
        while (group.children.size() > group.childCursor) {
            group.children.remove(group.children.size() - 1);
        }
        while (group.slots.size() > group.slotCursor) {
            group.slots.remove(group.slots.size() - 1);
        }
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
        compoundKeyHash = current().hash;
    }

    public Composer startRestartGroup(int key) {
        enter(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        exit();
        return new RestartScope();
    }

    public void startGroup(int key) {
        enter(key);
    }

    public void endGroup() {
        exit();
    }

    /** Closes a group; isNode says it is the group of a node, whose children are then complete. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            nodeStack.remove(nodeStack.size() - 1);
        }
        exit();
    }

    /** Starts the group of a node; inserting tells whether the node must be created. */
    public void startReusableNode() {
        enter(125);
        inserting = current().node == null;
    }

    public void createNode(Function0 factory) {
        UiNode node = (UiNode) factory.invoke();
        current().node = node;
        attach(node);
    }

    public void useNode() {
        UiNode node = current().node;
        node.children.clear();
        attach(node);
    }

    private void attach(UiNode node) {
        nodeStack.get(nodeStack.size() - 1).children.add(node);
        nodeStack.add(node);
    }

    /** The node whose group is open: what Updater sets its properties on. */
    UiNode currentNode() {
        return nodeStack.get(nodeStack.size() - 1);
    }

    public LocalMap currentLocals() {
        return new LocalMap(new HashMap<>(provided));
    }

    public Object consume(LocalKey key) {
        return provided.containsKey(key) ? provided.get(key) : key.defaultValue();
    }

    public void startReplaceableGroup(int key) {
        enter(key);
    }

    public void endReplaceableGroup() {
        exit();
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    /** Ends the defaults block of a body; the stand-in evaluates defaults in the body itself. */
    public void endDefaults() {
    }

    public void startReplaceGroup(int key) {
        enter(key);
    }

    public void endReplaceGroup() {
        exit();
    }

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    public boolean shouldCompose(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean P(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void skipCurrentGroup() {
    }

    /** The next slot of the current group, or EMPTY where nothing was remembered there yet. */
    public Object rememberedValue() {
        Group group = current();
        if (group.slotCursor == group.slots.size()) {
            group.slots.add(ComposerDefaults.EMPTY);
        }
        return group.slots.get(group.slotCursor++);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    /** Stores a value in the slot that rememberedValue just read. */
    public void updateRememberedValue(Object value) {
        Group group = current();
        group.slots.set(group.slotCursor - 1, value);
    }

    /** Whether value differs from what this slot held in the last composition; the slot keeps value. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous != ComposerDefaults.EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != ComposerDefaults.EMPTY && previous == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedValue(float value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    // Group reuse: the stand-in never reuses groups, so reusing stays false and reusingGroup -1;
    // reader.parent is the depth of the last reusable group started.
    public boolean reusing;
    public int reusingGroup = -1;
    public final SlotReader reader = new SlotReader();

    /** The slot reader's position as callers read it: the parent group. */
    public static final class SlotReader {
        public int parent = -1;
    }

    /** A group keyed by an object (a saveable-state key): each key gets its own group and remembered slots. */
    public void startReusableGroup(Object key) {
        enter(Objects.hashCode(key));
        reader.parent = stack.size() - 1;
    }

    /** Closes a group (end(isNode) in Compose): a node's group also closes its node. */
    public void end(boolean isNode) {
        endGroup(isNode);
    }

    // The obfuscated call forms R8 left in some bodies (ModelInstallContent), same work as above.
    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean f(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public Object M() {
        return rememberedValue();
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    public void S() {
        skipToGroupEnd();
    }

    public void a0() {
        startReusableNode();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void k0() {
        useNode();
    }

    public void X(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        endGroup(isNode);
    }

    public Object j(LocalKey key) {
        return consume(key);
    }

    // The defaults block of a body with default arguments; the stand-in never skips it, so its
    // defaults are always evaluated afresh (never "invalid" to reuse).
    public void startDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }
}
