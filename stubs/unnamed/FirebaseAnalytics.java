package unnamed;

import android.content.Context;

/** Stand-in for com.google.firebase.analytics.FirebaseAnalytics: one instance per process, its measurement client in the obfuscated field a. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient a;

    private FirebaseAnalytics(MeasurementClient client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new MeasurementClient());
        }
        return instance;
    }
}
