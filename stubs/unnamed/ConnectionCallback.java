package unnamed;

// Stand-in for the close callback of Compose's NullableInputConnectionWrapper (renamed); not called by callers.
public interface ConnectionCallback {
}
