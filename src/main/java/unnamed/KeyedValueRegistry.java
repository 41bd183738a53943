/*
 * Keeps string-keyed values in two maps: static lists copied from the constructor's map, and
 * dynamic lists of ValueSuppliers added through register. next takes static values off one at a
 * time per key. toMap snapshots both maps, calling each supplier and checking its value with the
 * validator function. Dynamic entries are written after static ones, so a key present in both ends
 * up with its dynamic list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class KeyedValueRegistry implements KeyedRegistry {
    /**
     * Created on the first register call with a non-blank key; each key maps to an ArrayList of
     * suppliers kept in registration order.
     */
    public KeyedSlotMap dynamicEntries;
    public final Function1 validator;
    /**
     * Null when the constructor's map was null or empty; otherwise it holds the copied entries,
     * which next removes or shortens.
     */
    public final KeyedSlotMap staticEntries;

    public KeyedValueRegistry(Map map, Function1 function1) {
        this.validator = function1;
        KeyedSlotMap staticEntries = null;
        if (map != null && !map.isEmpty()) {
            KeyedSlotMap keyedSlotMap = new KeyedSlotMap(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                keyedSlotMap.put(entry.getKey(), entry.getValue());
            }
            staticEntries = keyedSlotMap;
        }
        this.staticEntries = staticEntries;
    }

    @Override
    public final LegacyFileSource register(String key, ValueSupplier provider) {
        Object findOrInsert;
        int length = key.length();
        for (int i2 = 0; i2 < length; i2++) {
            if (!kotlin.text.CharsKt.isWhitespace(key.charAt(i2))) {
                KeyedSlotMap keyedSlotMap = this.dynamicEntries;
                if (keyedSlotMap == null) {
                    long[] emptyControl = SlotMapDefaults.EMPTY_CONTROL;
                    keyedSlotMap = new KeyedSlotMap();
                    this.dynamicEntries = keyedSlotMap;
                }
                findOrInsert = keyedSlotMap.lookup(key);
                if (findOrInsert == null) {
                    ArrayList arrayList = new ArrayList();
                    keyedSlotMap.put(key, arrayList);
                    findOrInsert = arrayList;
                }
                ((List) findOrInsert).add(provider);
                return new LegacyFileSource(keyedSlotMap, key, provider, (byte) 18);
            }
        }
        Logger2.warn("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean validate(Object value) {
        // The validator's result is cast to Boolean, so it must return a Boolean for every value
        // passed to it.
        return ((Boolean) this.validator.invoke(value)).booleanValue();
    }

    @Override
    public final Map toMap() {
        KeyedSlotMap staticEntries = this.staticEntries;
        // With neither map present, the result is Kotlin's empty map rather than a fresh HashMap.
        if (staticEntries == null && this.dynamicEntries == null) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        int index = 0;
        int staticSize = staticEntries != null ? staticEntries.size : 0;
        KeyedSlotMap dynamicEntries = this.dynamicEntries;
        int dynamicSize = dynamicEntries != null ? dynamicEntries.size : 0;
        // Sized for the combined entry counts; a key held in both maps makes this larger than
        // needed.
        Map map = new HashMap<>(staticSize + dynamicSize);
        if (staticEntries != null) {
            Object[] keys = staticEntries.keys;
            Object[] values = staticEntries.values;
            long[] control = staticEntries.metadata;
            // lastGroup is the index of the last control word scanned; a control array shorter
            // than two words leaves nothing to scan.
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walks the occupied slots of each group of eight control bytes.
                while (true) {
                    long word = control[group];
                    // A group is skipped only when every one of its bytes has the high bit set and
                    // the low bit clear, so none of its slots can be occupied. The right-hand
                    // constant is 0x8080808080808080L written in decimal.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives eight slots for each group before lastGroup and seven for
                        // lastGroup itself. With lastGroup 1, group 0 scans slots 0 to 7 and group
                        // 1 scans slots 8 to 14, and then the loop stops.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128 marks an occupied slot, whose key and value
                            // sit at index group * 8 + slot.
                            if ((word & 0xffL) < 128L) {
                                int slotIndex = (group << 3) + slot;
                                Object key = keys[slotIndex];
                                List list = (List) values[slotIndex];
                                // Static lists go into the result exactly as stored; their entries
                                // are not passed through suppliers or the validator.
                                map.put((String) key, list);
                            }
                            // Shifting by one byte brings the next slot's control byte into the
                            // low eight bits for the same test.
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        KeyedSlotMap registered = this.dynamicEntries;
        if (registered != null) {
            Object[] keys = registered.keys;
            Object[] values = registered.values;
            long[] control = registered.metadata;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = control[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        int slot = 0;
                        while (slot < slotCount) {
                            if ((word & 0xffL) < 128L) {
                                int slotIndex = (group << 3) + slot;
                                Object keyObject = keys[slotIndex];
                                List list = (List) values[slotIndex];
                                String key = (String) keyObject;
                                // When a key has a single supplier and it yields null, the key is
                                // left out of the result. A non-null value that fails validate
                                // throws IllegalStateException carrying ValueDescriber's text for
                                // that value.
                                if (list.size() == 1) {
                                    Object value = ((ValueSupplier) list.get(0)).get();
                                    if (value != null) {
                                        if (!validate(value)) {
                                            String strDescribe = ValueDescriber.describe(value);
                                            throw new IllegalStateException(strDescribe.toString());
                                        }
                                        // Wrapped in a one-element list so that every value in the
                                        // returned map is a list.
                                        map.put(key, kotlin.collections.CollectionsKt.listOf(value));
                                    }
                                } else {
                                    // With two or more suppliers, null results stay in the list
                                    // and only non-null values are validated. For example,
                                    // suppliers giving 3, null and 5 produce [3, null, 5] when 3
                                    // and 5 pass.
                                    int size = list.size();
                                    ArrayList arrayList = new ArrayList<>(size);
                                    for (; index < size; index++) {
                                        Object value = ((ValueSupplier) list.get(index)).get();
                                        if (value != null && !validate(value)) {
                                            String strDescribe = ValueDescriber.describe(value);
                                            throw new IllegalStateException(strDescribe.toString());
                                        }
                                        arrayList.add(value);
                                    }
                                    map.put(key, arrayList);
                                }
                            }
                            word >>= 8;
                            slot++;
                            // index is declared outside the loops, so it is reset here before the
                            // next slot's list is read.
                            index = 0;
                        }
                        if (slotCount != 8) {
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                    index = 0;
                }
            }
        }
        return map;
    }

    @Override
    public final Object next(String key) {
        List list;
        KeyedSlotMap keyedSlotMap = this.staticEntries;
        if (keyedSlotMap != null) {
            list = (List) keyedSlotMap.remove(key);
        } else {
            list = null;
        }
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            if (keyedSlotMap != null) {
                List list2 = list.subList(1, list.size());
                int i2 = keyedSlotMap.indexOf(key);
                // A negative indexOf result is bitwise-complemented to get the slot to write.
                if (i2 < 0) {
                    i2 ^= -1;
                }
                Object[] objArr = keyedSlotMap.values;
                Object obj = objArr[i2];
                keyedSlotMap.keys[i2] = key;
                objArr[i2] = list2;
                List list3 = (List) obj;
            } else {
                return list.get(0);
            }
        }
        return list.get(0);
    }
}
