package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity's SystemBarStyle under its R8 name: the light and dark scrims and how dark mode is detected. */
public final class y72 {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    public y72(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
