package unnamed;

/**
 * What one enqueue of a microphone frame dropped: how many frames and how many ms of audio (both
 * zero when nothing was dropped).
 */
public final class FrameInfo {
    public final int count;
    public final long durationMs;

    public FrameInfo(int count, long durationMs) {
        this.count = count;
        this.durationMs = durationMs;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FrameInfo && count == ((FrameInfo) other).count && durationMs == ((FrameInfo) other).durationMs);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(count) * 31 + Long.hashCode(durationMs);
    }

    @Override
    public String toString() {
        return "FrameInfo(count=" + count + ", durationMs=" + durationMs + ")";
    }
}
