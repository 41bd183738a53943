package unnamed;

/** Stand-in for GMS PlatformVersion: instant apps exist from API 26. */
public final class VersionChecks {
    private VersionChecks() {
    }

    public static boolean supportsInstantApps() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }
}
