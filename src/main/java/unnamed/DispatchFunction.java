/*
 * A single Function1 implementation whose invoke runs one of thirty bodies, chosen by the kind
 * byte. Each body casts owner, argument and the invoke argument to the types it expects. Creator
 * and kind must therefore match, because a wrong pairing only fails with ClassCastException when
 * invoke runs. Most bodies return Unit. Kinds 7, 10, 11, 12, 27 and the default branch return
 * values. Kind 27 builds a kind-28 instance that captures the computed outline, so two kinds
 * cooperate across a cache step and later draws.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared function object; kind selects which body invoke runs.
public final class DispatchFunction implements Function1 {

    /**
     * Kind values 0 to 28 have their own branches. Any other value, such as the 29 used by the
     * two-argument constructor, runs the default branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object argument;

    /**
     * The instance becomes owner and the target becomes argument. Every branch relies on this
     * mapping.
     */
    public DispatchFunction(Object instance, Object target, byte kind) {
        this.kind = kind;
        this.owner = instance;
        this.argument = target;
    }

    /**
     * The cancel handler is stored as owner and the cell as argument, under kind 29. The default
     * branch then builds a SaveableAction from these two objects.
     */
    public DispatchFunction(MutableCell first, CancelHandler second) {
        this(second, first, (byte) 29);
    }

    // The first argument is not stored.
    public DispatchFunction(Object ignored, Object instance, Object target, byte kind) {
        this.kind = kind;
        this.owner = instance;
        this.argument = target;
    }

    @Override
    public final Object invoke(Object arg) {
        byte k = kind;
        Unit u = Unit.INSTANCE;
        switch (k) {
            case 0:
                ((CancelHandler) owner).remove((Subscription) argument);

                return u;
            case 1:
                HandleHolder holder =
                        (HandleHolder) owner;
                JobHolder limited =
                        (JobHolder) argument;

                // The handle and the job are both cleared after use, so a second invocation finds
                // nulls and does nothing more.
                ReleaseHandle handle = holder.handle;
                if (handle != null) {
                    handle.release();
                }
                holder.handle = null;

                ActiveSequence active = limited.job;
                if (active != null) {
                    active.complete(u);
                }
                limited.job = null;

                return u;
            case 2:
                PathWrapper wrapper =
                        (PathWrapper) owner;
                Brush brush =
                        (Brush) argument;
                DrawCanvas canvas =
                        (DrawCanvas) arg;

                // Content is drawn first, so the path drawn with the brush appears on top of it.
                canvas.drawContent();
                DrawScope.s(canvas, wrapper, brush, 0.0F, null, 60);

                return u;
            case 3:
                OutlinePathHolder pathHolder =
                        (OutlinePathHolder) owner;
                Brush pathBrush =
                        (Brush) argument;
                DrawCanvas pathCanvas =
                        (DrawCanvas) arg;

                pathCanvas.drawContent();
                DrawScope.s(pathCanvas, pathHolder.path, pathBrush, 0.0F, null, 60);

                return u;
            case 4:
                ((RequestSink) owner).queue.remove((Request) argument);

                return u;
            case 5:
                IndicationFlags flagHolder =
                        (IndicationFlags) owner;
                Brush flagBrush =
                        (Brush) argument;
                DrawCanvas flagCanvas =
                        (DrawCanvas) arg;

                // The brush overlay is drawn only while at least one of the two flags is true, and
                // content is always drawn beneath it.
                flagCanvas.drawContent();
                if (((Boolean) flagHolder.firstFlag.getValue()).booleanValue() || ((Boolean) flagHolder.secondFlag.getValue()).booleanValue()) {
                    DrawScope.W(flagCanvas, flagBrush, 0L, 0L, 0.0F, null, 126);
                }

                return u;
            case 6:
                ScrollDelta outer =
                        (ScrollDelta) owner;
                ScrollSettings scrollableState =
                        (ScrollSettings) argument;
                long offset = ((PackedVector) arg).packed;

                // The offset is scaled by -1 when reverseDirection is set. Then one packed float
                // is picked by orientation: Vertical takes the low 32 bits and any other
                // orientation takes the high 32 bits. For example, with x=3 in the high half and
                // y=-5 in the low half, a vertical consumer receives the scaled y.
                long vector = scrollableState.reverseDirection
                        ? OffsetMath.scale(-1.0F, offset)
                        : OffsetMath.scale(1.0F, offset);
                Orientation orientation =
                        scrollableState.orientation;
                ScrollDefault def =
                        ScrollDefaults.DEFAULT;
                float componentOnAxis = Float.intBitsToFloat((int) (orientation == Orientation.Vertical
                        ? vector & 0xFFFFFFFFL
                        : vector >> 32));
                outer.consumer.consume(componentOnAxis);

                return u;
            case 7:
                String name =
                        ((File) arg).getName();

                // The file's name alone, not its path, is passed to the store together with the
                // text type.
                return ((SavedTextStore) owner).loadText((SavedTextType) argument, name);
            case 8:
                ((CancelHandler) owner).remove((Marker) argument);

                return u;
            case 9:
                ((HandlerHolder) owner).handler.removeCallbacks((PendingRunnable) argument);

                return u;
            case 10:
                RegexMatcher matcher =
                        (RegexMatcher) arg;

                // A start of -1 means no match has been recorded yet, so only the first match sets
                // it. The argument's start moves one past the end of each match; for example, a
                // range of 4..7 sets it to 8.
                if (((MatchState) owner).start == -1) {
                    ((MatchState) owner).start = matcher.getRange().getFirst();
                }
                ((MatchState) argument).start = matcher.getRange().getLast() + 1;

                return "";
            case 11:
                ((StateBinding) owner).tracked.add(argument);
                return new SaveableAction((StateBinding) owner, argument, (byte) 2);
            case 12:
                return new StateBinding((StateRegistry) owner, (Map) arg, (SavedStateSlot) argument);
            case 13:
                List entries =
                        (List) owner;
                ProviderHolder2 container =
                        (ProviderHolder2) argument;
                LayoutScope scope =
                        (LayoutScope) arg;

                // When collect returns null, nothing is placed. Otherwise each key is placed at
                // its provider's time value, or at 0 when the provider is null.
                List collected =
                        IdentityUtils.collect(entries, (ValueProvider) container.provider);
                if (collected != null) {
                    int size = collected.size();
                    for (int index = 0; index < size; index++) {
                        AdmitResult pair = (AdmitResult) collected.get(index);
                        TaskStep key = (TaskStep) pair.key;
                        ValueProvider provider = (ValueProvider) pair.value;
                        LayoutScope.placeAt(scope, key, provider != null
                                ? ((TimeValue) provider.get()).value
                                : 0L);
                    }
                }

                return u;
            case 14:
                Function1 action =
                        (Function1) owner;
                ArrayList list =
                        (ArrayList) argument;
                Float value =
                        (Float) arg;

                // The float is converted to an index and capped at the list's last index, so the
                // callback is never given a position past the end.
                action.invoke(CollectionUtils3.coerceAtMost(Units.fromFloat(value),
                        ListFactory.lastIndex(list)));

                return u;
            case 15:
                // The range always spans the whole text, from 0 to the text's length.
                TextLayoutUtil.updateRange(
                        (TextEditor) owner,
                        (Selection) argument,
                        (TextLayoutResult) arg,
                        0,
                        ((TextLayoutResult) arg).f.a.a.m.length());

                return u;
            case 16:
                ShapeParams cfg =
                        (ShapeParams) owner;
                TaskStep step =
                        (TaskStep) argument;
                LayoutScope placementScope =
                        (LayoutScope) arg;

                // The filled flag chooses placeRelative over place. Both receive the two offsets
                // converted to pixels.
                if (cfg.filled) {
                    LayoutScope.placeRelative(placementScope, step, placementScope.toPixels(cfg.startOffset), placementScope.toPixels(cfg.endOffset));
                } else {
                    LayoutScope.place(placementScope, step, placementScope.toPixels(cfg.startOffset), placementScope.toPixels(cfg.endOffset));
                }

                return u;
            case 17:
                DrawScope drawScope =
                        (DrawScope) arg;

                // The stroke width is 2 units in pixels, and the first draw position is reduced by
                // half that width. For example, a width of 4 px and a half size of 24 px give 22.
                float offsetPx = drawScope.x(2.0f);
                long color = ((Constants) ((ReadableCell) owner).getValue()).color;
                float centerTop = drawScope.x(Units.defaultSize / 2.0f) - (offsetPx / 2.0f);
                StrokeStyle style = new StrokeStyle(offsetPx, 0.0f, 0, 0, 30);
                DrawScope.C(drawScope, color, centerTop, 0L, style, 108);

                // The second, filled drawing happens only when the dimension cell holds a value
                // above 0. It reuses the color cell and the same half-width reduction.
                if (Dimension.compare(((Dimension) ((ReadableCell) argument).getValue()).value, 0.0f) > 0) {
                    long bottomColor = ((Constants) ((ReadableCell) owner).getValue()).color;
                    float bottomOffset = drawScope.x(((Dimension) ((ReadableCell) argument).getValue()).value) - (offsetPx / 2.0f);
                    DrawScope.C(drawScope, bottomColor, bottomOffset, 0L, Fill.INSTANCE, 108);
                }

                return u;
            case 18:
                ((ValueListener) owner).onValue(arg);
                IdentitySet set = (IdentitySet) argument;
                if (set != null) {
                    set.add(arg);
                }

                return u;
            case 19:
                ShutdownState internalState;
                Throwable cancel =
                        (Throwable) arg;
                LoopCoordinator2 coordinator =
                        (LoopCoordinator2) owner;
                Object lock = coordinator.lock;
                // The cause and the state change are both set under the coordinator's lock, so
                // readers holding that lock see them together.
                synchronized (lock) {
                    Throwable base = (Throwable) argument;
                    if (base != null) {
                        // The invoke argument is attached to the stored throwable as suppressed
                        // only when it is not null and not a CancellationException. When the
                        // stored throwable is null, the cause becomes null.
                        if (cancel != null) {
                            Throwable throwable = CancellationException.class.isInstance(cancel)
                                    ? null
                                    : cancel;
                            if (throwable != null) {
                                CollectionUtils3.addSuppressed(base, cancel);
                            }
                        }
                    } else {
                        base = null;
                    }
                    coordinator.cause = base;
                    StateCell stateFlow = coordinator.state;
                    // The state always ends at ShutDown, whatever the cause.
                    internalState = ShutdownState.ShutDown;
                    stateFlow.update(null, internalState);

                    return u;
                }
            case 20:
                MeasurerSlot delegating =
                        (MeasurerSlot) owner;
                IntrinsicMeasurer base =
                        (IntrinsicMeasurer) argument;
                IntrinsicMeasurer extended =
                        (IntrinsicMeasurer) arg;

                // Base and extended measurers are combined into a LazyExtension, which then
                // replaces the lazy delegate's value.
                LazyExtension extension =
                        new LazyExtension(base, extended);
                delegating.lazyDelegate.setValue(extension);

                return u;
            case 21:
                long packedOffset =
                        ((PackedVector) arg).packed;
                ViewportState viewport =
                        (ViewportState) owner;
                ScrollTarget scrollTarget =
                        (ScrollTarget) argument;
                boolean axisSwapped = ((PackedVector) arg).negated;

                // The negated flag flips the direction. copy zeroes one component, chosen by
                // orientation, so the viewport scrolls along a single axis only.
                float vectorX = axisSwapped ? -1.0f : 1.0f;
                long axisVector = scrollTarget.orientation == Orientation.Horizontal
                        ? OffsetMath.copy(packedOffset, 0.0f, 1)
                        : OffsetMath.copy(packedOffset, 0.0f, 2);
                viewport.scrollBy(1, OffsetMath.scale(vectorX, axisVector));

                return u;
            case 22:
                TextSource textSource =
                        (TextSource) arg;
                // With UNDISPATCHED start, the collector runs in the current thread right away,
                // until its first suspension.
                ContextSwitch.launch((ObjectProvider) owner,
                        null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new TextSourceCollector((SourceOwner) argument, textSource, null, (byte) 26), 1);

                return u;
            case 23:
                Selection selection =
                        (Selection) arg;
                SelectionController state =
                        (SelectionController) owner;
                Function1 callback =
                        (Function1) argument;

                // The controller's selection is updated before the callback runs, so the callback
                // sees state that already holds the new selection.
                state.setSelection(selection);
                callback.invoke(selection);

                return u;
            case 24:
                SelectionController toolbarState =
                        (SelectionController) owner;
                Context ctx =
                        (Context) argument;
                MenuScope menu =
                        (MenuScope) arg;

                menu.update();
                MenuItemList items = menu.items;
                MenuItemKind kind = MenuItemKind.Autofill;
                // The copy item is added only when the controller reports a selection.
                boolean hasAutofill = toolbarState.hasSelection();
                MapActionLambda copyLambda =
                        new MapActionLambda(toolbarState, (byte) 5);
                Resources res = ctx.getResources();
                MenuAction copyAction = new MenuAction(copyLambda, null, (byte) 0);
                if (hasAutofill) {
                    Object copyKey = ListFactory.copyItemKey;
                    items.add(new TextContextMenuItem(copyKey, res.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyAction));
                }
                MenuItemKind selectAllKind = MenuItemKind.Autofill;
                SelectionRegistrar selectionSource = toolbarState.selectionSource;
                ArrayList candidateIds = selectionSource.sortedEntries(toolbarState.requireContainer());

                // Stays true while every non-empty entry is fully selected.
                boolean hasMatchingMask = true;
                if (!candidateIds.isEmpty()) {
                    int count = candidateIds.size();
                    for (int idx = 0; idx < count; idx++) {
                        SelectionEntry entry = (SelectionEntry) candidateIds.get(idx);
                        TextSource source = entry.getText();

                        // Entries with empty text are skipped. Any other entry counts as fully
                        // selected only if it has a selection whose span equals its text length.
                        // For example, text of length 10 with ends at 2 and 12 is full, while ends
                        // at 0 and 5 are not.
                        if (source.value.length() != 0) {
                            Selection selectionState = (Selection) selectionSource.getSelections().get(entry.key);
                            if (selectionState == null
                                    || Math.abs(selectionState.start.b - selectionState.end.b) != source.value.length()) {
                                hasMatchingMask = false;
                                break;
                            }
                        }
                    }
                }
                MapActionLambda suppress = new MapActionLambda(toolbarState, (byte) 6);
                MapActionLambda selectAllLambda = new MapActionLambda(toolbarState, (byte) 7);
                Resources resources = ctx.getResources();
                MenuAction selectAllMenu = new MenuAction(selectAllLambda, suppress, (byte) 0);
                // Select-all is offered only when some non-empty entry is not fully selected. An
                // empty entry list therefore never adds it.
                if (!hasMatchingMask) {
                    Object selectAllKey = ListFactory.selectAllItemKey;
                    items.add(new TextContextMenuItem(selectAllKey, resources.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllMenu));
                }
                menu.update();

                return u;
            case 25:
                Object lock2;
                SessionCoordinator session =
                        (SessionCoordinator) owner;
                SessionToken token = (SessionToken) argument;

                lock2 = session.lock;
                synchronized (lock2) {
                    // The body acts only if this token is still the active one and its id equals
                    // lastId, so a stale token changes no state.
                    if (session.activeToken == token && session.lastId == token.id) {
                        session.activeToken = null;

                        StateCell stateFlow = session.state;
                        SessionSnapshot snapshot = (SessionSnapshot) stateFlow.getValue();
                        stateFlow.update(null, SessionSnapshot.copy(snapshot, null, null, null, null,
                                null, false, false, null, 0, 0, null, 16127));

                        // A further snapshot copy is applied only in two cases. The first is when
                        // the phase is COMPLETED, nothing is pending, and resumeId equals the
                        // token's id. The second is when the phase is COMPLETED and the snapshot
                        // is not done. Each case passes different flag arguments.
                        if (session.pending == null
                                && session.resumeId != null && session.resumeId.longValue() == token.id
                                && ((SessionSnapshot) session.state.getValue()).phase == SessionPhase.COMPLETED) {
                            StateCell completedFlow = session.state;
                            SessionSnapshot completedSnapshot = (SessionSnapshot) completedFlow.getValue();
                            StopPhase reason = StopPhase.NONE;
                            completedFlow.update(null, SessionSnapshot.copy(completedSnapshot, null, null, null, null,
                                    null, true, false, reason, 0, 0, null, 15807));
                        } else if (((SessionSnapshot) session.state.getValue()).phase == SessionPhase.COMPLETED
                                && !((SessionSnapshot) session.state.getValue()).done) {
                            StateCell pendingFlow = session.state;
                            SessionSnapshot pendingSnapshot = (SessionSnapshot) pendingFlow.getValue();
                            StopPhase noneReason = StopPhase.NONE;
                            pendingFlow.update(null, SessionSnapshot.copy(pendingSnapshot, null, null, null, null,
                                    null, false, false, noneReason, 0, 0, null, 15871));
                        }
                    }
                }
                // The job is completed outside the lock and even for a stale token, so anything
                // waiting on it always resumes.
                token.job.complete(u);
                return u;
            case 26:
                PackedSize sizeValue =
                        (PackedSize) arg;

                long packedSize = sizeValue.packed;
                // Width sits in the high 32 bits and height in the low 32 bits, and both are
                // multiplied by the factor held in the owner cell.
                float width = Float.intBitsToFloat((int) (packedSize >> 32));
                float factor = ((Number) ((ReadableCell) owner).getValue()).floatValue();
                float heightFactor = Float.intBitsToFloat((int) (sizeValue.packed & 0xFFFFFFFFL));

                float targetX = width * factor;
                float targetY = heightFactor * factor;
                MutableCell outputState =
                        (MutableCell) argument;
                float prevX = Float.intBitsToFloat((int) (((PackedSize) outputState.getValue()).packed >> 32));
                float prevY = Float.intBitsToFloat((int) (((PackedSize) outputState.getValue()).packed & 0xFFFFFFFFL));
                // The output is written only when a component changes, which avoids redundant
                // state updates. For example, a size of 100x50 with factor 0.5 gives 50x25, and
                // nothing is written if the output already holds 50x25.
                if (prevX != targetX || prevY != targetY) {
                    long encoded = (long) Float.floatToRawIntBits(targetX) << 32;
                    // Masking the height bits keeps the sign extension of a negative float's bits
                    // from overwriting the width in the high half.
                    long bottom = (long) Float.floatToRawIntBits(targetY) & 0xFFFFFFFFL;
                    outputState.setValue(new PackedSize(encoded | bottom));
                }

                return u;
            case 27:
                CachedDrawScope cacheScope =
                        (CachedDrawScope) arg;

                MountaineerGrid shapeProvider =
                        (MountaineerGrid) owner;
                // The outline is built once for the cache scope's current size and layout
                // direction, and the kind-28 function created next reuses it.
                Outline outline = shapeProvider.createOutline(cacheScope.density.getSize(), cacheScope.density.getLayoutDirection(), cacheScope);
                DispatchFunction dispatch =
                        new DispatchFunction(outline, argument, (byte) 28);

                return cacheScope.onDraw(new FunctionWrapper(dispatch, (byte) 6));
            case 28:
                DrawScope outlineScope =
                        (DrawScope) arg;

                // The color is read from the border state's reference at draw time, so a color
                // change needs no new outline.
                ListFactory.drawOutline(outlineScope, (Outline) owner,
                        ((Constants) ((BorderState) argument).colorRef.get()).color);

                return u;
            default:
                return new SaveableAction((MutableCell) argument, (CancelHandler) owner, (byte) 3);
        }
    }
}
