package unnamed;

/** One pipeline job in the JobRegistry: its id, its state and the mark TaskRunner kind 16 sets. */
public final class JobRecord {
    public final String id;
    public final JobState state;
    public final boolean marked;

    public JobRecord(String id, JobState state, boolean marked) {
        this.id = id;
        this.state = state;
        this.marked = marked;
    }

    /** Data-class copy: each set mask bit keeps the record's own value; marked is argument 12. */
    public static JobRecord copy(JobRecord record, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5,
            Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Boolean marked, Object a13, int mask) {
        return new JobRecord(record.id, record.state, marked != null ? marked : record.marked);
    }
}
