// Stand-in for a running animation as R8 left it (obfuscated ls): when it started, and how far it has run under a spec.
package unnamed;

public final class ls {
    public long startTime;

    public long elapsedMillis(cj spec, long time) {
        return Math.min(Math.max(0L, time - startTime), spec.durationMillis);
    }
}
