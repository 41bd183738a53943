/*
 * Runs one of many small actions chosen by kind over two untyped operands, first and second, which
 * each branch casts to the types that action needs. A caller must pair each kind with matching
 * operands, or the cast fails. Side-effect branches return Unit, while others return a built value
 * such as a task, native handle, slot path, packed offset, Boolean or regex match. A few locals
 * declared before the switch hold defaults shared by several branches. Any Throwable is rethrown
 * unchecked, so run declares none.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TaskRunner implements Thunk {
    /**
     * Selects the branch in run; a value with no case label falls to the default branch.
     */
    public final byte kind;
    /**
     * Operands whose meaning depends on kind; each branch casts them itself.
     */
    public final Object first;
    public final Object second;

    public TaskRunner(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        try {
            final byte kind = this.kind;
            // packed unspecified offset
            long center = 9205357640488583168L;
            // Stays -1 when kind 16 finds no job with the requested id.
            int index = -1;
            // Zero serves as the request code fallback for kind 23 and as the not-updated flag for
            // kind 16.
            int counter = 0;
            // Set by kind 5 when the target is found; result also supplies the null that kinds 18,
            // 20 and 24 return on their no-result paths.
            SlotLocation location = null;
            Object result = null;
            switch (kind) {
                case 14: {
                    final LegacyFileSource legacyFileSource = (LegacyFileSource)this.first;
                    final Releaser releaser = (Releaser)this.second;
                    // The releaser is called only once the counter reads zero; any other count
                    // leaves it alone.
                    if (((Counter)legacyFileSource.counter).get() == 0) {
                        releaser.release();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    final RequestSpec requestSpec = (RequestSpec)this.first;
                    final RequestCallback requestCallback = (RequestCallback)this.second;
                    // Only builds the task with an empty coroutine context and returns it to the
                    // caller.
                    return new RequestTask(requestSpec, EmptyCoroutineContext.INSTANCE, requestCallback);
                }
                case 6: {
                    // The thunk supplies the coordinates first, then positionOf resolves them and
                    // roundToPacked turns the position into one packed long, wrapped for return.
                    final long packed = Geometry.roundToPacked(((PositionSource)this.first).positionOf((Coordinates)((Thunk)this.second).run()));
                    return new PackedValue(packed);
                }
                case 5: {
                    // finds the group and slot that hold the target
                    final CompositionRef compositionRef = (CompositionRef)this.first;
                    final Object target = this.second;
                    final SlotOwner composition = compositionRef.composition;
                    final SlotStore slotTable = composition.slotTable;
                    // Matching is by identity, and a value also matches when it is an
                    // ObserverHolder whose wrapped object is the target; the finally closes this
                    // reader on every exit.
                    final SlotStoreReader reader = slotTable.openReader();
                    // Exit paths: a matching node breaks nodeFound and records a group-only
                    // location; a matching slot records group and slot, then leaves the loop; a
                    // full scan with no match leaves search with result still null.
                    search: {
                        nodeFound: {
                            try {
                                int next;
                                groups: for (int group = 0; group < slotTable.groupsSize; group = next) {
                                    nodeCheck: {
                                        // A node group that fails to match still falls through to
                                        // the scan of its slots, as every non-node group does.
                                        if (reader.isNode(group)) {
                                            final Object node = reader.node(group);
                                            if (node != target) {
                                                ObserverHolder holder;
                                                if (node instanceof ObserverHolder) {
                                                    holder = (ObserverHolder)node;
                                                } else {
                                                    holder = null;
                                                }
                                                if ((holder != null ? holder.wrapped : null) != target) {
                                                    break nodeCheck;
                                                }
                                            }
                                            // A null slot means the match is the group's node
                                            // rather than one of its slots.
                                            location = new SlotLocation(group, null);
                                            break nodeFound;
                                        }
                                    }
                                    final int[] groupData = reader.groups;
                                    final int anchor = SlotMath.slotAnchor(groupData, group);
                                    next = group + 1;
                                    // Each group takes five ints, and the fifth int of the next
                                    // group's entry is where its slots begin, so this group's
                                    // count is that start minus its own anchor; the last group
                                    // uses the reader's slotCount. For example, anchors 12 and 15
                                    // give 3 slots.
                                    final int slotCount = (next < reader.groupCount ? groupData[next * 5 + 4] : reader.slotCount) - anchor;
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        final Object value = reader.groupGet(group, slot);
                                        if (value != target) {
                                            ObserverHolder holder;
                                            if (value instanceof ObserverHolder) {
                                                holder = (ObserverHolder)value;
                                            } else {
                                                holder = null;
                                            }
                                            if ((holder != null ? holder.wrapped : null) != target) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        location = new SlotLocation(group, slot);
                                        // result is set here because break groups leads to break
                                        // search, which skips the assignment below.
                                        result = location;
                                        break groups;
                                    }
                                }
                                break search;
                            } finally {
                                reader.close();
                            }
                        }
                        // Reached only through break nodeFound, which means a node match.
                        result = location;
                    }
                    List list;
                    // A second reader is opened because the first was closed in the finally; the
                    // path from slotPath is followed by the composition's extraEntries.
                    if (result != null) {
                        final int group = location.group;
                        final Integer slot = location.slot;
                        final SlotStoreReader pathReader = slotTable.openReader();
                        ArrayList path;
                        try {
                            path = Helpers.slotPath(pathReader, group, slot);
                        } finally {
                            pathReader.close();
                        }
                        list = ListUtils.plus(path, composition.extraEntries());
                    } else {
                        // No match yields an empty list rather than null.
                        list = EmptyList.INSTANCE;
                    }
                    return new PathResult(list);
                }
                case 11: {
                    ((Function1)this.first).invoke((ScopeValue)this.second);
                    return Unit.INSTANCE;
                }
                case 17: {
                    // visits every occupied slot of the set
                    final ObjectHashSet set = (ObjectHashSet)this.first;
                    final ElementConsumer consumer = (ElementConsumer)this.second;
                    final Object[] elements = set.elements;
                    final long[] metadata = set.metadata;
                    // Each long packs eight one-byte slot controls. lastIndex is length minus 2,
                    // so the final long is never read, and with fewer than two longs nothing is
                    // visited.
                    final int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long slotGroup = metadata[i];
                            // The mask test is true unless all eight bytes have the high bit set
                            // and the lowest bit clear, so such words are skipped without
                            // inspecting their bytes.
                            if ((~slotGroup << 7 & slotGroup & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 at lastIndex.
                                // At lastIndex, i - lastIndex is 0, ~0 is -1 and -1 >>> 31 is 1.
                                // Earlier, the negative difference becomes a non-negative value
                                // whose top bit is 0.
                                final int count = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // A byte below 128 marks an occupied slot, and its element
                                    // sits at word index times eight plus byte position; for
                                    // example, word 2, byte 3 is element 19.
                                    if ((0xffL & slotGroup) < 128L) {
                                        consumer.accept(elements[(i << 3) + j]);
                                    }
                                    // Moves the next byte into the low eight bits for the check
                                    // above.
                                    slotGroup >>= 8;
                                }
                                // A count below eight means the word at lastIndex was just
                                // scanned, so the loop ends.
                                if (count != 8) {
                                    break;
                                }
                            }
                            // Also stops the loop when the word at lastIndex was skipped by the
                            // mask test.
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ((Receiver)this.first).receive(this.second);
                    return Unit.INSTANCE;
                }
                case 2: {
                    final MediaMux mediaMux = (MediaMux)this.first;
                    final DrawingScope drawingScope = (DrawingScope)this.second;
                    // output is replaced on each run, built from the scope's current draw size and
                    // layout direction.
                    mediaMux.output = mediaMux.source.create(drawingScope.drawContext.getSize(), drawingScope.getLayoutDirection(), drawingScope);
                    return Unit.INSTANCE;
                }
                case 13: {
                    final PickerState pickerState = (PickerState)this.first;
                    final ReadableCell cell = (MutableCell)this.second;
                    final Integer current = pickerState.selection.current();
                    final Boolean value = (Boolean)cell.getValue();
                    // Pairs the current selection with the cell's value read as a Boolean.
                    return new ValuePair(current, value);
                }
                case 3: {
                    final EditorValue editorValue = (EditorValue)this.first;
                    final MutableCell cell = (MutableCell)this.second;
                    // The cell is written only when selection or composition differs from what it
                    // holds; a value that differs in other fields only is not stored.
                    if (!TextRanges.equal(editorValue.selection, ((EditorValue)cell.getValue()).selection) || !Checks.areEqual(editorValue.composition, ((EditorValue)cell.getValue()).composition)) {
                        cell.setValue(editorValue);
                    }
                    return Unit.INSTANCE;
                }
                // Runs the thunk and stores its result in the holder.
                case 0: {
                    ((Holder)this.first).value = ((Thunk)this.second).run();
                    return Unit.INSTANCE;
                }
                case 9: {
                    final LogLevel error = LogLevel.ERROR;
                    final GipformerRecognizer recognizer = (GipformerRecognizer)this.first;
                    final NativeResources resources = (NativeResources)this.second;
                    // Logs through the recognizer's settings logger: one info line before loading
                    // and one after success.
                    final ILogger logger = recognizer.settings;
                    final String resourceName = GipformerRecognizer.RESOURCE_NAME;
                    final String message = Strings.concat("Gipformer native recognizer loading resource=", resourceName);
                    final LogLevel info = LogLevel.INFO;
                    logger.log(info, message, null);
                    try {
                        // The raw value from loadNative is wrapped in a NativeHandle here, unlike
                        // kind 15.
                        final NativeHandle handle = new NativeHandle(GipformerRecognizer.loadNative(resources.handle));
                        logger.log(info, "Gipformer native recognizer loaded resource=" + resourceName, null);
                        return handle;
                    } catch (Exception e) {
                        logger.log(error, "Gipformer native recognizer load failed errorType="
                                .concat(e.getClass().getSimpleName()), e);
                        throw e;
                    } catch (LinkageError e) {
                        logger.log(error, "Gipformer native recognizer load failed errorType="
                                .concat(e.getClass().getSimpleName()), e);
                        throw e;
                    }
                }
                case 7: {
                    final TextContextMenuItem item = (TextContextMenuItem)this.first;
                    final ClickEvent event = (ClickEvent)this.second;
                    item.onClick.invoke(event);
                    return Unit.INSTANCE;
                }
                case 19: {
                    final AppLogWriter task = (AppLogWriter)this.first;
                    final WriterSetup sink = (WriterSetup)this.second;
                    Object outcome;
                    // Any Throwable from task.sink.run is captured as a Failure instead of
                    // escaping.
                    try {
                        outcome = task.sink.run();
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    // When exceptionOrNull reports an exception, droppedCount grows by one; only
                    // outcomes that are not a Failure reach deliver.
                    if (Results.exceptionOrNull(outcome) != null) {
                        task.droppedCount.incrementAndGet();
                    }
                    if (!(outcome instanceof Failure)) {
                        sink.deliver(outcome);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    final Context context = (Context)this.first;
                    final TextClassification classification = (TextClassification)this.second;
                    // The request code is the text's hashCode, or counter's 0 when the
                    // classification has no text, so classifications with different texts mostly
                    // get separate request codes.
                    final String text = classification.getText();
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    final PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : counter,
                            classification.getIntent(), 201326592);
                    // From API level 34, the intent is sent with basic ActivityOptions passed
                    // through allowBackgroundActivityStart, and a CanceledException is only
                    // logged. On older levels, send() is called plainly, and a CanceledException
                    // propagates through the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    final JobController controller = (JobController)this.first;
                    final JobRequest request = (JobRequest)this.second;
                    final JobRegistry registry = controller.registry;
                    final String id = request.spec.id;
                    // Lookup and update run under registry.lock, so the index found stays valid
                    // while the record is replaced.
                    synchronized (registry.lock) {
                        final ArrayList jobs = registry.jobs;
                        final int size = jobs.size();
                        int position = 0;
                        int i = 0;
                        // Scans for the first record whose id equals the request's id; position
                        // tracks its index.
                        while (i < size) {
                            final Object job = jobs.get(i);
                            i++;
                            if (Checks.areEqual(((JobRecord)job).id, id)) {
                                index = position;
                                break;
                            }
                            position++;
                        }
                        // Updates only a RUNNING record, and only while the registry's stopReason
                        // is none of FAST_FINISH, CANCEL or FAILURE.
                        if (index >= 0 && ((JobRecord)registry.jobs.get(index)).state == JobState.RUNNING
                                && !Helpers.setOf(new StopReason[]{StopReason.FAST_FINISH, StopReason.CANCEL, StopReason.FAILURE}).contains(registry.stopReason)) {
                            final ArrayList updated = registry.jobs;
                            // The record is replaced by the copy JobRecord.copy builds with true
                            // as one argument, and notifyChanged follows while the lock is still
                            // held.
                            updated.set(index,
                                    JobRecord.copy((JobRecord)updated.get(index), null, null, null, null, null, null, null, null, null,
                                    null, null, null, true, null, 98303));
                            registry.notifyChanged();
                            counter = 1;
                        }
                    }
                    // Returns true only when a record was updated; counter serves as the flag.
                    return counter != 0;
                }
                case 21: {
                    final NativeResources resources = (NativeResources)this.first;
                    final String path = (String)this.second;
                    // Loads from the given path using the resources' handle and wraps the result.
                    return new NativeHandle(NativeLoader.load(resources.handle, path));
                }
                case 15: {
                    final LogLevel error = LogLevel.ERROR;
                    final ParakeetRecognizer recognizer = (ParakeetRecognizer)this.first;
                    final NativeResources resources = (NativeResources)this.second;
                    final ILogger logger = recognizer.settings;
                    final String resourceName = ParakeetResources.RESOURCE_NAME;
                    final String message = Strings.concat("Parakeet native recognizer loading resource=", resourceName);
                    final LogLevel info = LogLevel.INFO;
                    logger.log(info, message, null);
                    try {
                        // Unlike kind 9, loadNative already returns the NativeHandle here.
                        final NativeHandle handle = ParakeetRecognizer.loadNative(resources.handle);
                        logger.log(info, "Parakeet Q4 native recognizer loaded resource=" + resourceName, null);
                        return handle;
                    } catch (Exception e) {
                        logger.log(error, "Parakeet native recognizer load failed errorType="
                                .concat(e.getClass().getSimpleName()), e);
                        throw e;
                    } catch (LinkageError e) {
                        logger.log(error, "Parakeet native recognizer load failed errorType="
                                .concat(e.getClass().getSimpleName()), e);
                        throw e;
                    }
                }
                case 4: {
                    final Chain chain = (Chain)this.first;
                    TextSource textSource = (TextSource)this.second;
                    // A null chain returns second unchanged.
                    if (chain != null) {
                        final HandlerList handlers = chain.handlers;
                        final boolean empty = handlers.isEmpty();
                        TextSource source = chain.source;
                        // With handlers present, each is invoked in list order on one Builder
                        // seeded with chain.source, and the builder's final source replaces it;
                        // with none, the current source is kept.
                        if (!empty) {
                            final Builder builder = new Builder(source);
                            final int size = handlers.size();
                            int i = 0;
                            while (i < size) {
                                ((Function1)handlers.get(i)).invoke(builder);
                                ++i;
                            }
                            source = builder.source;
                        }
                        // The source is written back even when null, and the return falls back to
                        // second only in that null case.
                        chain.source = source;
                        if (source != null) {
                            textSource = source;
                        }
                    }
                    return textSource;
                }
                // Evaluates the context with DefaultMode and stores the result in the holder.
                case 8: {
                    ((Holder)this.first).value = TaskBuilders.evaluate((ExecutionContext)this.second, DefaultMode.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 12: {
                    ((Function1)this.first).invoke((NodeValue)this.second);
                    return Unit.INSTANCE;
                }
                case 25: {
                    final CoroutineScope scope = (CoroutineScope)this.first;
                    final Function1 function = (Function1)this.second;
                    // CoroutineStart.UNDISPATCHED makes the new coroutine start running in the
                    // caller's thread until its first suspension; its body is a kind-19 LambdaTask
                    // around the function.
                    TaskBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, new LambdaTask(function, null, (byte)19), 1);
                    return Unit.INSTANCE;
                }
                case 20: {
                    final SelectionController controller = (SelectionController)this.first;
                    final long size = ((PackedSize)((MutableCell)this.second).getValue()).packed;
                    final SelectionRange selection = controller.getSelection();
                    // With no selection or no dragging handle, the center stays the unspecified
                    // value set before the switch.
                    if (selection != null) {
                        final SelectionHandle handle = controller.getDraggingHandle();
                        int branch;
                        if (handle == null) {
                            branch = -1;
                        } else {
                            // The mapping turns the handle into branch 1, 2 or 3: 1 uses the
                            // selection start, 2 the end, and 3 is rejected as a cursor; any other
                            // value goes to noWhenBranchMatched.
                            branch = SelectionControllerMappings.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                        }
                        if (branch != -1) {
                            if (branch != 1) {
                                if (branch != 2) {
                                    if (branch != 3) {
                                        Errors.noWhenBranchMatched();
                                        return result;
                                    }
                                    Errors.illegalState("SelectionContainer does not support cursor");
                                    return result;
                                }
                                center = SelectionGeometry.magnifierCenter(controller, size, selection.end);
                            } else {
                                center = SelectionGeometry.magnifierCenter(controller, size, selection.start);
                            }
                        }
                    }
                    result = new OffsetValue(center);
                    return result;
                }
                case 22: {
                    final NativeResourceOwner owner = (NativeResourceOwner)this.first;
                    final ResourceBorrow borrow = (ResourceBorrow)this.second;
                    synchronized (owner.lock) {
                        // The release must come from the borrow the owner currently holds. A
                        // mismatch throws IllegalStateException while the owner is open, and
                        // ResourceClosedException once it is closed.
                        if (owner.currentPool != borrow) {
                            if (!owner.closed) {
                                throw new IllegalStateException("Native resource borrow is no longer owned");
                            }
                            throw new ResourceClosedException(null);
                        }
                        // currentPool is cleared before notifyWaiters, both under owner.lock, so
                        // woken waiters find it empty.
                        owner.currentPool = null;
                        owner.notifyWaiters();
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    final TextFieldSelectionController controller = (TextFieldSelectionController)this.first;
                    final long size = ((PackedSize)((MutableCell)this.second).getValue()).packed;
                    final OffsetValue dragPosition = controller.getDragPosition();
                    // The center stays unspecified when there is no drag position, no transformed
                    // text, empty text, no handle, no field state, layout or text source, or when
                    // the point is too far from the line.
                    if (dragPosition != null) {
                        final long position = dragPosition.packed;
                        final TextSource transformed = controller.getTransformedText();
                        if (transformed != null && transformed.text.length() != 0) {
                            final SelectionHandle handle = (SelectionHandle)controller.draggingHandle.getValue();
                            int branch;
                            if (handle == null) {
                                branch = -1;
                            } else {
                                branch = TextFieldSelectionMappings.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                            }
                            if (branch != -1) {
                                long offset;
                                // Branches 1 and 2 take the selection's upper 32 bits, and branch
                                // 3 its lower 32 bits, as the offset in the original text.
                                if (branch != 1 && branch != 2) {
                                    if (branch != 3) {
                                        Errors.noWhenBranchMatched();
                                        return result;
                                    }
                                    final long selection = controller.currentValue().selection;
                                    offset = selection & 0xffffffffL;
                                } else {
                                    final long selection = controller.currentValue().selection;
                                    offset = selection >> 32;
                                }
                                final int originalOffset = (int) offset;
                                final FieldState fieldState = controller.fieldState;
                                if (fieldState != null) {
                                    final LayoutResultHolder layoutResult = fieldState.getLayoutResult();
                                    if (layoutResult != null) {
                                        final FieldState currentFieldState = controller.fieldState;
                                        if (currentFieldState != null) {
                                            final TextSource source = currentFieldState.textDelegate.text;
                                            if (source != null) {
                                                // The offset is mapped into the transformed text and
                                                // clamped to 0 through its length, so a mapping past
                                                // the end lands on the last position.
                                                final int transformedOffset = Helpers.clampInt(controller.offsetMapping.originalToTransformed(originalOffset), 0, source.text.length());
                                                // x is the float held in the upper 32 bits of the
                                                // drag position after translation into layout
                                                // coordinates.
                                                final float x = Float.intBitsToFloat((int) (layoutResult.translateToLayout(position) >> 32));
                                                final TextLayout layout = layoutResult.value;
                                                final Paragraphs paragraphs = layout.paragraphs;
                                                final int line = paragraphs.getLineForOffset(transformedOffset);
                                                final float left = layout.getLineLeft(line);
                                                final float right = layout.getLineRight(line);
                                                // The bounds are ordered with min and max, so the
                                                // clamp works whichever edge is further left.
                                                final float clampedX = Helpers.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                // The center is set when size is zero, or when the
                                                // clamp moved x by no more than half the value read
                                                // from size's upper 32 bits.
                                                if (PackedSize.equal(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    final float top = paragraphs.getLineTop(line);
                                                    // The vertical center is the line's midpoint; for
                                                    // example, top 10 and bottom 30 give 20.
                                                    final float centerY = (paragraphs.getLineBottom(line) - top) / 2.0F + top;
                                                    final long packedX = Float.floatToRawIntBits(clampedX);
                                                    // Puts clampedX's bits in the upper half and
                                                    // centerY's bits in the lower half; the mask stops a
                                                    // negative int's sign extension from overwriting the
                                                    // x half.
                                                    center = Float.floatToRawIntBits(centerY) & 0xffffffffL | packedX << 32;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    result = new OffsetValue(center);
                    return result;
                }
                case 18: {
                    final RegexPattern pattern = (RegexPattern)this.first;
                    final String input = (String)this.second;
                    final Matcher matcher = pattern.nativePattern.matcher(input);
                    Object match;
                    // Searches from index 0; with no match, null is returned.
                    if (matcher.find(0)) {
                        match = new RegexMatch(matcher, input);
                    }
                    else {
                        match = result;
                    }
                    return match;
                }
                default: {
                    final StateBox box = (StateBox)this.first;
                    final ValueConsumer consumer = (ValueConsumer)this.second;
                    final LoadState state = (LoadState)box.state;
                    // Only a LoadedState passes its value to the consumer; any other state does
                    // nothing.
                    if (state instanceof LoadedState) {
                        try {
                            consumer.accept(((LoadedState)state).value);
                        } catch (IllegalArgumentException e) {
                            // rejected values are ignored
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw here only satisfies flow analysis, and the
            // original Throwable, checked or not, reaches the caller unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same as the three-argument constructor; the first parameter is ignored.
     */
    public TaskRunner(Object unused, Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and a checked
        // exception escapes undeclared.
        throw (T) thrown;
    }
}
