package unnamed;

import java.util.List;

/**
 * The keys of the startup device line, in the order DeviceInfoProvider.describeDevice prints them;
 * a value is printed only under a key listed here.
 */
public final class DeviceInfoFields {
    public static final List KEYS = ListFactory.listOf("manufacturer", "model", "soc", "androidRelease", "sdk", "cpuAbi",
            "logicalCpus", "totalRamMiB", "modelStorageFreeMiB", "versionName", "versionCode");

    private DeviceInfoFields() {
    }
}
