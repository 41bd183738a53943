package unnamed;

import java.util.Map;

// Stand-in for com.google.firebase.FirebaseApp: j = the lock, k = the named instances, d() = start
// the eager components once the user has unlocked the device.
public final class b80 {
    public static final Object j = new Object();
    public static final Map k = new ObjectHashMap();
    public boolean eagerStarted;

    public void d() {
        eagerStarted = true;
    }
}
