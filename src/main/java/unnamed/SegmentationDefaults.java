package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * RMS thresholds per sensitivity: the more sensitive, the quieter the speech that still counts.
 */
public final class SegmentationDefaults {
    public static final Map<SegmentationSettings, BufferPool> DEFAULTS;

    static {
        EnumMap<SegmentationSettings, BufferPool> map = new EnumMap<>(SegmentationSettings.class);
        map.put(SegmentationSettings.LOW, new BufferPool((short) 900));
        map.put(SegmentationSettings.NORMAL, new BufferPool((short) 500));
        map.put(SegmentationSettings.HIGH, new BufferPool((short) 250));
        DEFAULTS = map;
    }
}
