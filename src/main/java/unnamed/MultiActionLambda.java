/*
 * One Function0 whose kind byte selects which of sixteen small actions invoke runs on its payload.
 * The actions cancel scopes, drop file-scoped entries under a global lock, dismiss popups, fetch
 * input services, mark layout or slot state dirty, validate preferences files, dispatch position
 * callbacks and trigger invalidation. The payload type must match the kind, or the cast fails.
 * Most cases return Unit, while the service, entry, compute, Boolean, file and input-connection
 * cases return a value.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final byte kind;
    public final Object payload;

    public MultiActionLambda(Object payload, byte kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                ScopedData2 scopedData2 = (ScopedData2) this.payload;
                // The scope is cancelled with a null cause.
                AppHelpers.cancelScope(scopedData2.scope, null);

                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                File file = (File) this.payload;

                Object object = ScopedDispatcher.GLOBAL_LOCK;

                // Removal happens while holding GLOBAL_LOCK, so it cannot interleave with other
                // code that uses ALL_SCOPES under the same lock. Entries are keyed by absolute
                // path.
                synchronized (object) {
                    String absolutePath = file.getAbsolutePath();
                    ScopedDispatcher.ALL_SCOPES.remove(absolutePath);
                }

                return Unit.INSTANCE;
            case 3:
                PopupHost popupLayout = (PopupHost) this.payload;
                popupLayout.dismiss();

                return Unit.INSTANCE;
            case 4:
                View view = (View) ((InputTarget) this.payload).view;
                Context context = view.getContext();
                Object inputMethodManager = context.getSystemService("input_method");
                // getClass throws if the context returns no input method service, so the cast
                // below never sees null.
                inputMethodManager.getClass();
                return (InputMethodManager) inputMethodManager;
            case 5:
                UiNode node = (UiNode) this.payload;
                NodeLayoutDelegate delegate = node.layoutDelegate;
                // Both the measure pass and, when one exists, the lookahead pass are flagged, so
                // neither keeps stale child delegates.
                delegate.measurePass.childDelegatesDirty = true;

                LookaheadPass lookaheadPass = delegate.lookaheadPass;

                if (lookaheadPass != null)
                    lookaheadPass.childDelegatesDirty = true;

                return Unit.INSTANCE;
            case 6:
                SlotNodeState slot = (SlotNodeState) this.payload;
                Object isActive = slot.activeState.getValue();

                // The composition is deactivated only while the slot's active state reads false. A
                // missing composition is skipped.
                if (!(Boolean) isActive) {
                    SlotComposition composition = slot.composition;
                    if (composition != null)
                        composition.deactivate();
                }

                return Unit.INSTANCE;
            case 7:
                StoreOwner owner = (StoreOwner) this.payload;
                b01 store = (b01) owner.holder.value;

                // Flag m makes this step a no-op. Otherwise, if n is already set, hk1.a receives
                // the double-entry message before a() runs. n is set after a() completes.
                if (!store.m) {
                    if (store.n)
                        hk1.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");

                    store.a();

                    store.n = true;
                }

                return Unit.INSTANCE;
            case 8:
                ExecutionScope executionScope = (ExecutionScope) this.payload;

                return (ScopeEntry) executionScope.entry;
            case 9:
                DeferredResult block = (DeferredResult) this.payload;

                return block.compute();
            case 10:
                PopupWindowHost popup = (PopupWindowHost) this.payload;

                ViewTransform windowScopedValue = PopupWindowHost.parentCoordinates(popup);

                ViewTransform viewTransform = null;
                if (windowScopedValue != null && windowScopedValue.isAttached())
                    viewTransform = windowScopedValue;

                // Returns Boolean true only when the parent coordinates exist and are attached and
                // the popup content size is known.
                return viewTransform == null || popup.getPopupContentSize_bOM6tXw() == null ? false : true;
            case 11:
                Function0 producer = (Function0) this.payload;
                File file2 = (File) producer.invoke();

                String extension = kotlin.io.FilesKt.getExtension(file2);

                // The file name must end in "preferences_pb". For example,
                // "settings.preferences_pb" passes and "settings.pb" throws IllegalStateException.
                if (!extension.equals("preferences_pb"))
                    throw new IllegalStateException( ("File extension for file: " + file2 + " does not match required extension for Preferences file: " + "preferences_pb").toString());

                File absoluteFile = file2.getAbsoluteFile();
                absoluteFile.getClass();

                return absoluteFile;
            case 12:
                PositionDispatcher dispatcher = (PositionDispatcher) this.payload;

                // pendingTask is cleared before dispatch, so a task that dispatch schedules afresh
                // is not wiped out afterwards.
                dispatcher.pendingTask = null;

                Trace.beginSection("OnPositionedDispatch");

                try {
                    dispatcher.dispatch();
                } finally {
                    // The finally block ends the trace section even when dispatch throws, which
                    // keeps the begin and end calls paired.
                    Trace.endSection();
                }

                return Unit.INSTANCE;
            case 13:
                SubcomposeHost host = (SubcomposeHost) this.payload;
                SubcompositionState state = host.state();

                UiNode layoutNode = state.root;
                ChildList children = (ChildList) layoutNode.children();
                int size = ((ObjectArrayList) children.items).size;

                // The slots are flagged only when the reusable count differs from the root's
                // current number of children.
                if (state.reusableCount != size) {
                    // Flags every occupied slot of the map for recomposition.
                    KeyedSlotMap keyedSlotMap = state.slotStates;
                    Object[] objArr = keyedSlotMap.values;
                    long[] jArr = keyedSlotMap.metadata;
                    int length = jArr.length;
                    int n = length + -2;

                    // The metadata words are scanned group by group. i2 is 8 for every group
                    // except the last (i == n), where it is 7. With three words, for example, n is
                    // 1, so group 0 checks 8 bytes and group 1 checks 7 and then stops.
                    if (n >= 0) {
                        int i = 0;

                        label:
                        do {
                            long j = jArr[i];

                            if ( ( ( ~j << 7 ) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i2 = 8 - (~(i - n) >>> 31);
                                int j2 = 0;

                                do {
                                    // A metadata byte below 128 marks an occupied slot, and its
                                    // value sits at index group*8 + byte position.
                                    if ( ( j & 255) < 128)
                                        ((SlotNodeState) objArr[(i << 3) + j2]).forceRecompose = true;

                                    j >>= 8;
                                    j2++;
                                } while (j2 < i2);

                                if (i2 != 8) {
                                    break label;
                                }
                            }

                            if (i == n)
                                break label;
                            i++;
                        } while (true);
                    }

                    // A node with a lookahead root gets a lookahead remeasure unless one is
                    // already pending. Otherwise it gets a normal remeasure unless a measure is
                    // already pending.
                    if (layoutNode.lookaheadRoot != null) {
                        if (!layoutNode.layoutDelegate.lookaheadPending)
                            UiNode.requestLookaheadRemeasure(layoutNode, false, 7);
                    } else if (!layoutNode.isMeasurePending()) {
                        UiNode.requestRemeasure(layoutNode, false, 7);
                    }
                }

                return Unit.INSTANCE;
            case 14:
                // The connection is created with fullEditor set to false on the target's view.
                BaseInputConnection baseInputConnection = new BaseInputConnection(((InputTarget) this.payload).view, false);

                return baseInputConnection;
            default:
                InvalidationHolder invalidation = (InvalidationHolder) this.payload;
                // Writing Unit to the invalidations state counts as a change that its observers
                // can see.
                invalidation.invalidations.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
