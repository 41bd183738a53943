package unnamed;

/**
 * The app's capture format: 16 kHz mono signed 16-bit little-endian PCM, the only format the
 * microphone opens (not android.media.AudioFormat).
 */
public final class AudioFormat {
    public final int sampleRate;
    public final int channelCount;
    public final int bitsPerSample;

    public AudioFormat() {
        this(16000, 1, 16);
    }

    public AudioFormat(int sampleRate, int channelCount, int bitsPerSample) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitsPerSample = bitsPerSample;
    }

    // 32000 bytes a second for the default format, the figure the frame queue's drop log uses.
    public final int bytesPerSecond() {
        return sampleRate * channelCount * bitsPerSample / 8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AudioFormat)) return false;
        AudioFormat f = (AudioFormat) obj;
        return sampleRate == f.sampleRate && channelCount == f.channelCount && bitsPerSample == f.bitsPerSample;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(sampleRate) * 31 + Integer.hashCode(channelCount)) * 31 + Integer.hashCode(bitsPerSample);
    }

    @Override
    public final String toString() {
        return "AudioFormat(sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", bitsPerSample=" + bitsPerSample + ")";
    }
}
