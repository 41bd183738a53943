package unnamed;

/**
 * One resource reading taken by DiagnosticsSnapshotTask kind 2 for PerfSampler: elapsed-realtime
 * timestamp, process CPU time, PSS (KiB), Java and native heap, available memory (bytes), battery
 * percent and temperature (tenths of a degree), charging, thermal status. Unknown values are null.
 */
public final class ResourceSnapshot {
    public final long timestamp;
    public final Long cpuTimeMs;
    public final Long pssBytes;
    public final Long javaHeapBytes;
    public final Long nativeHeapBytes;
    public final Long availableMemoryBytes;
    public final Integer batteryPercent;
    public final Integer batteryTemperature;
    public final Boolean charging;
    public final String thermalStatus;

    public ResourceSnapshot(long timestamp, Long cpuTimeMs, Long pssBytes, Long javaHeapBytes, Long nativeHeapBytes,
            Long availableMemoryBytes, Integer batteryPercent, Integer batteryTemperature, Boolean charging, String thermalStatus) {
        this.timestamp = timestamp;
        this.cpuTimeMs = cpuTimeMs;
        this.pssBytes = pssBytes;
        this.javaHeapBytes = javaHeapBytes;
        this.nativeHeapBytes = nativeHeapBytes;
        this.availableMemoryBytes = availableMemoryBytes;
        this.batteryPercent = batteryPercent;
        this.batteryTemperature = batteryTemperature;
        this.charging = charging;
        this.thermalStatus = thermalStatus;
    }

    @Override
    public String toString() {
        return "ResourceSnapshot(timestamp=" + timestamp + ", cpuTimeMs=" + cpuTimeMs + ", pssBytes=" + pssBytes + ", javaHeapBytes=" + javaHeapBytes + ", nativeHeapBytes=" + nativeHeapBytes + ", availableMemoryBytes=" + availableMemoryBytes + ", batteryPercent=" + batteryPercent + ", batteryTemperature=" + batteryTemperature + ", charging=" + charging + ", thermalStatus=" + thermalStatus + ")";
    }
}
