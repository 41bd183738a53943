package unnamed;

import android.graphics.Color;

/** Stand-in for androidx.activity's EdgeToEdge defaults: the navigation bar scrims. */
public final class EdgeToEdgeDefaults {
    public static final int navigationLightColor = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int navigationDarkColor = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private EdgeToEdgeDefaults() {
    }
}
