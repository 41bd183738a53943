package unnamed;

/** What a pipeline job was asked to do; its id names it in the registry. */
public final class JobSpec {
    public final String id;

    public JobSpec(String id) {
        this.id = id;
    }
}
