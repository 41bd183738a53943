package unnamed;

// Stand-in for the message ServiceActions forwards its calls to (a generated protobuf-lite message).
public interface ServiceController {
    void onStart();

    void onStop();

    void onPause();

    void onResume();
}
