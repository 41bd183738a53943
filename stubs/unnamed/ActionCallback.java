package unnamed;

// Stand-in for a library confirm/cancel callback (renamed).
public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
