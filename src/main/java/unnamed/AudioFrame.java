/*
 * Carries one chunk of PCM audio with its capture timestamp and format. Optional fields describe
 * audio dropped before this chunk: its start and end, its total duration and how many frames were
 * lost. The three-argument constructor builds a frame with no drop recorded, meaning null start
 * and end and zero duration and count.
 */
package unnamed;

import java.util.Arrays;

public final class AudioFrame {
    public final long droppedAudioDurationMs;
    public final AudioFormat format;
    public final Long droppedAudioEndMs;
    public final int droppedAudioFrameCount;

    public final Long droppedAudioStartMs;

    public final byte[] pcm;

    public final long timestampMs;

    public AudioFrame(byte[] pcm, long timestampMs, AudioFormat format,
                      Long droppedAudioStartMs, Long droppedAudioEndMs,
                      long droppedAudioDurationMs, int droppedAudioFrameCount) {
        // Rejects a null pcm or format with NullPointerException; the drop start and end may be
        // null.
        pcm.getClass();
        format.getClass();
        this.pcm = pcm;
        this.timestampMs = timestampMs;
        this.format = format;
        this.droppedAudioStartMs = droppedAudioStartMs;
        this.droppedAudioEndMs = droppedAudioEndMs;
        this.droppedAudioDurationMs = droppedAudioDurationMs;
        this.droppedAudioFrameCount = droppedAudioFrameCount;
    }

    public AudioFrame(byte[] pcm, long timestampMs, AudioFormat format) {
        this(pcm, timestampMs, format, null, null, 0L, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AudioFrame)) {
            return false;
        } else {
            AudioFrame f = (AudioFrame) obj;
            if (!IdentityUtils.areEqual(this.pcm, f.pcm)) {
                return false;
            } else if (this.timestampMs != f.timestampMs) {
                return false;
            } else if (!IdentityUtils.areEqual(this.format, f.format)) {
                return false;
            } else if (!IdentityUtils.areEqual(this.droppedAudioStartMs, f.droppedAudioStartMs)) {
                return false;
            } else if (!IdentityUtils.areEqual(this.droppedAudioEndMs, f.droppedAudioEndMs)) {
                return false;
            } else if (this.droppedAudioDurationMs != f.droppedAudioDurationMs) {
                return false;
            } else {
                return this.droppedAudioFrameCount == f.droppedAudioFrameCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the pcm by content through Arrays.hashCode, then folds in each remaining field
        // with multiplier 31, counting a null drop start or end as 0.
        int res = StringUtils2.mixLong(Arrays.hashCode(this.pcm) * 31, 31, this.timestampMs);
        res = (this.format.hashCode() + res) * 31;

        Long startMs = this.droppedAudioStartMs;
        res = (res + (startMs == null ? 0 : startMs.hashCode())) * 31;

        Long endMs = this.droppedAudioEndMs;
        res = StringUtils2.mixLong((res + (endMs == null ? 0 : endMs.hashCode())) * 31, 31, this.droppedAudioDurationMs);
        return Integer.hashCode(this.droppedAudioFrameCount) + res;
    }

    @Override
    public final String toString() {
        // Prints every sample byte, so the output grows with the buffer size.
        return "AudioFrame(pcm=" + Arrays.toString(this.pcm) +
                ", timestampMs=" + this.timestampMs +
                ", format=" + this.format +
                ", droppedAudioStartMs=" + this.droppedAudioStartMs +
                ", droppedAudioEndMs=" + this.droppedAudioEndMs +
                ", droppedAudioDurationMs=" + this.droppedAudioDurationMs +
                ", droppedAudioFrameCount=" + this.droppedAudioFrameCount +
                ")";
    }
}
