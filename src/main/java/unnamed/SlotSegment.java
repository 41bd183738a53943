/*
 * Linked segment whose lifetime rests on one packed int that holds a pointer count and a
 * cleaned-slot count. tryPin and tryUnpin add or drop a pointer, and unpin records one cleaned
 * slot. The segment reads as removed once the packed value equals getMaxSlots() and a successor is
 * present, meaning no pointers remain and every slot is cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class SlotSegment extends LinkedSegmentNode implements PendingMarker {
    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(SlotSegment.class, "cleanedAndPointers$volatile");
    public static final long CLEANED_AND_POINTERS_OFFSET;
    public final long baseId;
    // Upper 16 bits count pointers, lower bits count cleaned slots
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            // The offset lets Unsafe read and CAS the same field that the updater changes; a
            // lookup failure is rethrown out of static init.
            CLEANED_AND_POINTERS_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SlotSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public SlotSegment(long id, SlotSegment prev, int pointers) {
        super(prev);
        this.baseId = id;
        // The cleaned count starts at 0; two initial pointers, for example, give 2 << 16 = 131072.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getMaxSlots();

    @Override
    public final boolean isRemoved() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, CLEANED_AND_POINTERS_OFFSET) == getMaxSlots() && getNext() != null;
    }

    public final boolean tryUnpin() {
        // Subtracting 65536 drops one pointer; with 32 max slots all cleaned, going from 65568 to
        // 32 returns true, but only if a next segment exists.
        if (CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) != getMaxSlots() || getNext() == null) {
            return false;
        }
        return true;
    }

    public final void unpin() {
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public abstract void setSlot(int i, kotlin.coroutines.CoroutineContext cancelToken2);

    public final boolean tryPin() {
        Unsafe unsafe;
        long offset;
        int value;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = CLEANED_AND_POINTERS_OFFSET;
            value = unsafe.getIntVolatile(this, offset);
            // A removed segment is never pinned; otherwise the CAS adds one pointer and retries if
            // another thread changed the value in between.
            if (value == getMaxSlots() && getNext() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, value, value + 65536));
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
