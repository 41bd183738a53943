/*
 * Runs one of several selection actions on the owning SelectionController, picked by the byte id
 * set at construction; every branch reads or changes that shared controller. The default branch
 * selects the whole text of every registered item, stores one range per item id in the registry's
 * subselections and reports a single combined range through onSelectionChange. Branches 0 and 1
 * return the current start or end position, and branch 3 computes the on-screen rectangle around
 * the selection while a handle is being dragged. Branch 4 ends a drag, setting the finished flag
 * that branch 6 reads, and may launch an asynchronous copy; branch 5 clears and refreshes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MapActionLambda implements rb0 {
    /**
     * Selects the branch taken in a(); any value other than 0 to 6 runs the select-all default
     * branch.
     */
    public final byte id;
    public final SelectionController owner;

    public MapActionLambda(SelectionController mapController,
            byte event) {
        this.id = event;
        this.owner = mapController;
    }

    @Override
    public final Object a() {
        // Packed value of an unspecified offset
        long unspecified = 9205357640488583168L;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SelectionController mapController = owner;
        switch (id) {
            default: {
                SelectableRegistry mapSource = mapController.registry;
                // Items arrive in the order sortedItems returns for the controller's layout, so
                // the first and last usable items become the ends of the combined selection.
                ArrayList arrayList = mapSource.sortedItems(mapController.requireLayout());
                if (!arrayList.isEmpty()) {
                    LongObjectMap emptyMap = LongMaps.EMPTY;
                    LongObjectMap longMap = new LongObjectMap();
                    int size = arrayList.size();
                    SelectionRange selectionRange = null;
                    SelectionRange selectionRange2 = null;
                    for (int i3 = 0; i3 < size; i3++) {
                        SelectableEntry mapItem = (SelectableEntry) arrayList.get(i3);
                        long itemId = mapItem.id;
                        AxisScale layout = (AxisScale) mapItem.layoutSupplier.get();
                        SelectionRange itemRange;
                        // An item whose layoutSupplier yields null gets no range, and it is left
                        // out of both the map and the combined selection.
                        if (layout == null) {
                            itemRange = null;
                        } else {
                            int codePointCount = layout.input.text.value.length();
                            TextPosition textPosition = layout.positionAt(0);
                            SelectionAnchor anchor = new SelectionAnchor(textPosition, 0, itemId);
                            // The focus sits at the last character's position but carries the full
                            // length as its offset, so for "abc" the anchor offset is 0, the focus
                            // offset is 3, and the position comes from index 2; empty text uses
                            // index 0 for both.
                            TextPosition textPosition2 = layout.positionAt(Math.max(codePointCount - 1, 0));
                            SelectionAnchor focus = new SelectionAnchor(textPosition2, codePointCount, itemId);
                            itemRange = new SelectionRange(anchor, focus, false);
                        }
                        if (itemRange != null) {
                            // Only the first usable range is kept here, while selectionRange2 is
                            // overwritten on each pass and ends as the last one.
                            if (selectionRange == null) {
                                selectionRange = itemRange;
                            }
                            long id2 = mapItem.id;
                            // The range is written into the slot that indexFor returns for this
                            // id, so each item id maps to one range.
                            int index = longMap.indexFor(id2);
                            Object[] values = longMap.values;
                            Object previous = values[index];
                            longMap.keys[index] = id2;
                            values[index] = itemRange;
                            selectionRange2 = itemRange;
                        }
                    }
                    // When no item had a layout, nothing is published and onSelectionChange is not
                    // called.
                    if (longMap.size != 0) {
                        // Join the first and the last item's ranges into one selection
                        if (selectionRange != selectionRange2) {
                            SelectionAnchor start = selectionRange.start;
                            SelectionAnchor end = selectionRange2.end;
                            selectionRange = new SelectionRange(start, end, false);
                        }
                        // The per-item map is stored before the callback runs, so listeners see
                        // subselections that already match the reported range.
                        mapSource.subselections.setValue(longMap);
                        mapController.onSelectionChange.invoke(selectionRange);
                        mapController.lastSelection = null;
                    }
                }
                return unit;
            }
            case 0: {
                PackedOffset start = (PackedOffset) mapController.startPosition.getValue();
                // If no start position is set, a fresh PackedOffset wraps the unspecified value.
                return new PackedOffset(start != null ? start.packedValue : unspecified);
            }
            case 1: {
                PackedOffset end = (PackedOffset) mapController.endPosition.getValue();
                return new PackedOffset(end != null ? end.packedValue : unspecified);
            }
            case 2:
                mapController.refresh();
                return unit;
            case 3: {
                Rect2 emptyBounds = AppHelpers.emptyBounds;
                SelectableRegistry mapSource2 = mapController.registry;
                mapController.dragPosition.getValue();
                // Bounds are computed only while a handle is dragged and the controller's
                // transform exists and is attached; every other path returns null.
                if (mapController.getDraggingHandle() != null) {
                    ViewTransform viewTransform = mapController.transform;
                    if (viewTransform != null && viewTransform.isAttached()) {
                        ArrayList filterNotNull = mapSource2.sortedItems(mapController.requireLayout());
                        ArrayList arrayList2 = new ArrayList<>(filterNotNull.size());
                        List sortedWith = arrayList2;
                        int size1 = filterNotNull.size();
                        for (int i3 = 0; i3 < size1; i3++) {
                            SelectableEntry item2 = (SelectableEntry) filterNotNull.get(i3);
                            // Each item is paired with its range from selections(), and items
                            // without a range are skipped.
                            SelectionRange selectionRange6 = (SelectionRange) mapSource2.selections().get(item2.id);
                            we1 pairEntry = selectionRange6 != null ? new we1(item2, selectionRange6) : null;
                            if (pairEntry != null) {
                                arrayList2.add(pairEntry);
                            }
                        }
                        int size2 = arrayList2.size();
                        // Only the first and the last selected items matter for the bounds
                        if (size2 != 0 && size2 != 1) {
                            sortedWith = ListUtils.listOf(CollectionUtils.first(sortedWith), CollectionUtils.last(sortedWith));
                        }
                        if (!sortedWith.isEmpty()) {
                            Rect2 rect22;
                            if (sortedWith.isEmpty()) {
                                rect22 = emptyBounds;
                            } else {
                                int size3 = sortedWith.size();
                                // These hold a running minimum of left and top and a running
                                // maximum of right and bottom over all contributing items, in the
                                // controller transform's coordinates.
                                float f11 = Float.POSITIVE_INFINITY;
                                float f12 = Float.POSITIVE_INFINITY;
                                float f13 = Float.NEGATIVE_INFINITY;
                                float f14 = Float.NEGATIVE_INFINITY;
                                for (int i4 = 0; i4 < size3; i4++) {
                                    we1 p3 = (we1) sortedWith.get(i4);
                                    SelectableEntry mapItem4 = (SelectableEntry) p3.l;
                                    SelectionRange selectionRange5 = (SelectionRange) p3.m;
                                    int b13 = selectionRange5.start.offset;
                                    int b122 = selectionRange5.end.offset;
                                    // Collapsed ranges (equal offsets) and items without
                                    // coordinates add nothing; if no item contributes, the four
                                    // values stay infinite.
                                    if (b13 != b122) {
                                        ViewTransform itemTransform = mapItem4.coordinates();
                                        if (itemTransform != null) {
                                            int min = Math.min(b13, b122);
                                            // The end offset is exclusive, so offsets 3 and 7
                                            // measure characters {3, 6}, while offsets 4 and 5
                                            // give the single character {4}.
                                            int max2 = Math.max(b13, b122) - 1;
                                            int[] ints = min == max2 ? new int[]{min} : new int[]{min, max2};
                                            int length = ints.length;
                                            float boxLeft = Float.POSITIVE_INFINITY;
                                            float boxTop = Float.POSITIVE_INFINITY;
                                            float boxRight = Float.NEGATIVE_INFINITY;
                                            float boxBottom = Float.NEGATIVE_INFINITY;
                                            for (int i5 = 0; i5 < length; i5++) {
                                                int i7 = ints[i5];
                                                AxisScale layout2 = (AxisScale) mapItem4.layoutSupplier.get();
                                                Rect2 charBounds = Rect2.ZERO;
                                                if (layout2 != null) {
                                                    int i10 = layout2.input.text.value.length();
                                                    // Empty text leaves Rect2.ZERO, and any other index
                                                    // is clamped into 0..length-1 before its character
                                                    // box is read.
                                                    if (i10 >= 1) {
                                                        i10--;
                                                        charBounds = layout2.boundsAt(CollectionUtils3.clamp(i7, 0, i10));
                                                    }
                                                }
                                                boxLeft = Math.min(boxLeft, charBounds.left);
                                                boxTop = Math.min(boxTop, charBounds.top);
                                                boxRight = Math.max(boxRight, charBounds.right);
                                                boxBottom = Math.max(boxBottom, charBounds.bottom);
                                            }
                                            // Two floats are packed into one long, with the x
                                            // value (left or right) in the upper 32 bits and the y
                                            // value (top or bottom) in the lower 32, before the
                                            // point is mapped from the item's coordinates into
                                            // viewTransform's.
                                            long coverT = viewTransform.positionOf(itemTransform, (Float.floatToRawIntBits(boxTop) & 0xFFFFFFFFL) | ((Float.floatToRawIntBits(boxLeft) & 0xFFFFFFFFL) << 32));
                                            long coverTB = viewTransform.positionOf(itemTransform, (Float.floatToRawIntBits(boxBottom) & 0xFFFFFFFFL) | ((Float.floatToRawIntBits(boxRight) & 0xFFFFFFFFL) << 32));
                                            // Unpacks the mapped points the same way: the upper
                                            // half feeds the horizontal extremes and the lower
                                            // half the vertical ones.
                                            f11 = Math.min(f11, Float.intBitsToFloat((int) (coverT >> 32)));
                                            f12 = Math.min(f12, Float.intBitsToFloat((int) (coverT & 0xFFFFFFFFL)));
                                            f13 = Math.max(f13, Float.intBitsToFloat((int) (coverTB >> 32)));
                                            f14 = Math.max(f14, Float.intBitsToFloat((int) (coverTB & 0xFFFFFFFFL)));
                                        }
                                    }
                                }
                                rect22 = new Rect2(f11, f12, f13, f14);
                            }
                            if (!rect22.equals(emptyBounds)) {
                                Rect2 rect3 = AppHelpers.computeBounds(viewTransform).intersect(rect22);
                                // The result is clipped to the rectangle AppHelpers.computeBounds
                                // gives for the transform; a negative width or height after
                                // clipping means no overlap, and null is returned.
                                if (!(rect3.right - rect3.left < 0.0F) && !(rect3.bottom - rect3.top < 0.0F)) {
                                    // Shifts the clipped rectangle by the root position of the
                                    // transform's origin; 0L packs the point (0, 0).
                                    Rect2 moved = rect3.translate(viewTransform.toRoot(0L));
                                    float bottom = moved.bottom;
                                    HandleConfig config = HandleDefaults.config;
                                    // The moved bottom plus 100 is passed to copyWith together
                                    // with the mask 7.
                                    return Rect2.copyWith(moved, 0.0F, 0.0F, bottom + 100.0F, 7);
                                }
                            }
                        }
                    }
                }
                return null;
            }
            case 4: {
                // Setting finished here is what lets branch 6 return false while the controller
                // stays active.
                mapController.finished = true;
                mapController.hideToolbar();
                mapController.dragStart.setValue(null);
                mapController.dragDistance.setValue(null);
                // A copy is attempted only if one was requested and the controller has focus; the
                // drag state above is reset in every case.
                if (mapController.copyRequested && mapController.hasFocus()) {
                    kotlin.jvm.internal.Ref.ObjectRef copy = new kotlin.jvm.internal.Ref.ObjectRef();
                    kotlin.jvm.internal.Ref.ObjectRef span = new kotlin.jvm.internal.Ref.ObjectRef();
                    kotlin.jvm.internal.Ref.LongRef textKey = new kotlin.jvm.internal.Ref.LongRef();

                    SelectableRegistry mapSource4 = mapController.registry;
                    ArrayList sortedWith2 = mapSource4.sortedItems(mapController.requireLayout());
                    ListIterator listIterator = sortedWith2.listIterator(sortedWith2.size());
                    // Index of the last item with a non-empty selection
                    int lastSelected;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            lastSelected = -1;
                            break;
                        }
                        SelectableEntry previousItem = (SelectableEntry) listIterator.previous();
                        SelectionRange previousRange = (SelectionRange) mapSource4.selections().get(previousItem.id);
                        if (previousRange != null && previousRange.start.offset != previousRange.end.offset) {
                            // After previous(), nextIndex() is the index of the element just
                            // returned; with four items whose last non-empty range is on index 2,
                            // lastSelected becomes 2.
                            lastSelected = listIterator.nextIndex();
                            break;
                        }
                    }
                    if (lastSelected != -1) {
                        int size22 = sortedWith2.size();
                        // The loop stops at the first item that holds any range, even an empty
                        // one, and its text is taken only if its index is at or after
                        // lastSelected. Ranges on items 1 and 3, with 3 as the last non-empty one,
                        // stop the loop at 1 and set nothing; a range on item 2 alone sets all
                        // three refs.
                        for (int index = 0; index < size22; index++) {
                            SelectableEntry item = (SelectableEntry) sortedWith2.get(index);
                            SelectionRange itemRange = (SelectionRange) mapSource4.selections().get(item.id);
                            if (itemRange != null) {
                                TextSource text = item.text();
                                // The start and end offsets are packed into one long, which is the
                                // form TextSpan takes.
                                long packedRange = RangeUtil.pack(itemRange.start.offset, itemRange.end.offset);
                                boolean atOrAfterLast = index >= lastSelected;
                                long itemId = item.id;
                                if (atOrAfterLast) {
                                    copy.element = text;
                                    span.element = new TextSpan(packedRange);
                                    textKey.element = itemId;
                                }
                                break;
                            }
                        }
                    }
                    Object copied = copy.element;
                    // The copy goes ahead only with non-null text and span, a non-zero item id and
                    // non-empty text; a textKey still at 0 means no item matched.
                    if (copied != null && span.element != null && textKey.element != 0L && ((CharSequence) copied).length() > 0) {
                        ObjectProvider objectProvider = mapController.scope;
                        if (objectProvider != null) {
                            // The three refs are handed to SuspendTask2 and launched in the
                            // controller's scope; without a scope, nothing is copied.
                            ContextSwitch.launch(objectProvider, null, null, new SuspendTask2(mapController, copy, span, textKey, null, (byte) 8), 3);
                        }
                    }
                }
                // The request is cleared on every path, so it covers only one pass through this
                // branch.
                mapController.copyRequested = false;
                return unit;
            }
            case 5:
                mapController.clear();
                // The clear always happens, but the refresh only happens while the controller is
                // active.
                if (mapController.isActive()) {
                    mapController.refresh();
                }
                return unit;
            case 6:
                // Returns false only when the controller is both finished and active.
                if (!mapController.finished || !mapController.isActive()) {
                    return true;
                }
                return false;
        }
    }
}
