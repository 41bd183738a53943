package unnamed;

// Helper of the SlotMap/SlotSet stand-ins: androidx.collection's scatter layout of n occupied slots
// (capacity 2^k-1, one metadata byte a slot: 0x00 full, 0x80 empty, 0xFF the sentinel after the last).
final class SlotLayout {
    private SlotLayout() {
    }

    static int capacity(int size) {
        int capacity = 7;
        while (capacity < size) {
            capacity = capacity * 2 + 1;
        }
        return capacity;
    }

    static long[] metadata(int size) {
        int capacity = capacity(size);
        long[] metadata = new long[(capacity + 15) / 8];
        for (int group = 0; group < metadata.length; group++) {
            long word = 0L;
            for (int b = 0; b < 8; b++) {
                int slot = group * 8 + b;
                long value = slot < size ? 0x00L : slot == capacity ? 0xFFL : 0x80L;
                word |= value << (8 * b);
            }
            metadata[group] = word;
        }
        return metadata;
    }
}
