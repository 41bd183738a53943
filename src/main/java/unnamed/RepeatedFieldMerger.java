/*
 * An IntVersionSpec subtype, with DEFAULT holding 0, 1, 1. Its apply step looks up the group entry
 * for the restart scope found in argument slot 0. When it finds one, it redirects the sampler's
 * current handler list to that entry.
 */
package unnamed;

import java.util.ArrayList;

public final class RepeatedFieldMerger extends IntVersionSpec {
    public static final RepeatedFieldMerger DEFAULT = new RepeatedFieldMerger(0, 1, 1);

    public RepeatedFieldMerger(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    @Override
    public final void apply(OperationArgs partialData, OperationSink wireType, SlotEditor options, PerfSampler sampler, ItemListProvider item) {
        RestartScope slotKey = (RestartScope) partialData.objectAt(0);
        // samplerGate serves as the map from scope to SlotGroupEntry, and a null map means nothing
        // is redirected.
        KeyedSlotMap KeyedSlotMap = (KeyedSlotMap) sampler.samplerGate;

        SlotGroupEntry entry = null;

        if (KeyedSlotMap != null) {
            Object object = KeyedSlotMap.get(slotKey);

            if (object != null)
                entry = (SlotGroupEntry) object;
        }

        // When no entry is found, the sampler is left untouched. When one is found, the previous
        // list goes onto activeRun, which is created on first use, so it can be restored later.
        if (entry != null) {

            ArrayList arrayList = (ArrayList) sampler.activeRun;
            if (arrayList == null) {
                arrayList = new ArrayList();

                sampler.activeRun = arrayList;
            }

            // Saves the current list and switches to the entry's one.
            arrayList.add((ObjectArrayList) sampler.currentRememberingOrSummaryHandler);
            sampler.currentRememberingOrSummaryHandler = entry.items;
        }

    }
}
