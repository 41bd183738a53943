/*
 * Holder of a name, an enabled flag and a millisecond timestamp; instances compare by identity.
 */
package unnamed;

public final class VersionedRecord {
    public final String name;
    public final boolean enabled;
    public final long timestampMs;

    public VersionedRecord(String name, boolean enabled, long timestampMs) {
        this.name = name;
        this.enabled = enabled;
        this.timestampMs = timestampMs;
    }
}
