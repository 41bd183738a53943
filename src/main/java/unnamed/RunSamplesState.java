/*
 * Mutable per-run record for resource sampling. It holds the run id and start time, the first and
 * latest resource snapshots, and the jobs for the start, periodic and final samples. It also holds
 * flags that mark which boundary and temperature messages have already been logged. A new run
 * starts with periodic sampling enabled and every other field null or false. toString, equals and
 * hashCode cover every field, so mutating any field changes the hash of an instance already stored
 * in a hash-based set or map.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class RunSamplesState {

    public final String runId;
    public final long startedAtMs;
    /**
     * null until a snapshot is assigned; only the id and start time are fixed at construction.
     */
    public ResourceSnapshot startSnapshot;
    public ResourceSnapshot previousSnapshot;
    public Job startJob;
    public Job periodicJob;
    public Job finalJob;
    /**
     * The only flag that starts as true.
     */
    public boolean periodicEnabled;
    public boolean finishing;
    /**
     * These three markers start false and each records that one message has already been written
     * for this run.
     */
    public boolean startBoundaryLogged;
    public boolean endBoundaryLogged;
    public boolean highTemperatureWarningLogged;

    public RunSamplesState(long startedAtMs, String runId) {
        this.runId = runId;
        this.startedAtMs = startedAtMs;
        this.startSnapshot = null;
        this.previousSnapshot = null;
        this.startJob = null;
        this.periodicJob = null;
        this.finalJob = null;
        this.periodicEnabled = true;
        this.finishing = false;
        this.startBoundaryLogged = false;
        this.endBoundaryLogged = false;
        this.highTemperatureWarningLogged = false;
    }

    @Override
    public final String toString() {
        return "RunSamples(runId=" + this.runId + ", startedAtMs=" + this.startedAtMs + ", startSnapshot=" + this.startSnapshot + ", previousSnapshot=" + this.previousSnapshot + ", startJob=" + this.startJob + ", periodicJob=" + this.periodicJob + ", finalJob=" + this.finalJob + ", periodicEnabled=" + this.periodicEnabled + ", finishing=" + this.finishing + ", startBoundaryLogged=" + this.startBoundaryLogged + ", endBoundaryLogged=" + this.endBoundaryLogged + ", highTemperatureWarningLogged=" + this.highTemperatureWarningLogged + ")";
    }

    @Override
    public final int hashCode() {
        // The hash folds in the fields in declaration order, multiplying by 31 between steps, with
        // helpers mixing in the start time and flags. A null snapshot or job adds 0.
        int hash = StringUtils2.mixLong(this.runId.hashCode() * 31, 31, this.startedAtMs);
        ResourceSnapshot startSnapshot = this.startSnapshot;
        hash = (hash + (startSnapshot == null ? 0 : startSnapshot.hashCode())) * 31;
        ResourceSnapshot previousSnapshot = this.previousSnapshot;
        hash = (hash + (previousSnapshot == null ? 0 : previousSnapshot.hashCode())) * 31;
        Job startJob = this.startJob;
        hash = (hash + (startJob == null ? 0 : startJob.hashCode())) * 31;
        Job periodicJob = this.periodicJob;
        hash = (hash + (periodicJob == null ? 0 : periodicJob.hashCode())) * 31;
        Job finalJob = this.finalJob;
        int mixed = StringUtils2.mixBoolean(StringUtils2.mixBoolean(StringUtils2.mixBoolean(StringUtils2.mixBoolean(
                (hash + (finalJob != null ? finalJob.hashCode() : 0)) * 31, 31, this.periodicEnabled), 31, this.finishing),
                31, this.startBoundaryLogged), 31, this.endBoundaryLogged);
        // The last flag is added without a final multiply.
        return Boolean.hashCode(this.highTemperatureWarningLogged) + mixed;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true.
        if (this != other) {
            if (other instanceof RunSamplesState) {
                RunSamplesState state = (RunSamplesState) other;
                // Snapshots and jobs are compared with null-tolerant equality, so two states
                // differ as soon as any single field differs, including the one-shot flags.
                if (!IdentityUtils.equal(this.runId, state.runId) || this.startedAtMs != state.startedAtMs || !IdentityUtils.equal(this.startSnapshot, state.startSnapshot) || !IdentityUtils.equal(this.previousSnapshot, state.previousSnapshot) || !IdentityUtils.equal(this.startJob, state.startJob) || !IdentityUtils.equal(this.periodicJob, state.periodicJob) || !IdentityUtils.equal(this.finalJob, state.finalJob) || this.periodicEnabled != state.periodicEnabled || this.finishing != state.finishing || this.startBoundaryLogged != state.startBoundaryLogged || this.endBoundaryLogged != state.endBoundaryLogged || this.highTemperatureWarningLogged != state.highTemperatureWarningLogged) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
