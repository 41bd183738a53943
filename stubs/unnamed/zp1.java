package unnamed;

/** Stand-in for Compose's press/tap seed value (obfuscated zp1): the time it was taken and the timing. */
public final class zp1 {
    public final long time;
    public final sc timing;

    public zp1(long time, sc timing) {
        this.time = time;
        this.timing = timing;
    }
}
