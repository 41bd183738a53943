package unnamed;

/** One row of the offline-model list (ContentLambda2 kind 3): the model's name and its status line. */
public final class InstallMeta {
    public final String name;
    public final String status;

    public InstallMeta(String name, String status) {
        this.name = name;
        this.status = status;
    }
}
