package unnamed;

/** Stand-in for the library callback a RequestTask reports to. */
public interface RequestCallback {
    void onResult(Object result);
}
