package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * RMS thresholds per sensitivity: the more sensitive, the quieter the speech that still counts.
 */
public final class SegmentationDefaults {
    public static final Map<SensitivityLevel, BufferPool> DEFAULTS;

    static {
        EnumMap<SensitivityLevel, BufferPool> map = new EnumMap<>(SensitivityLevel.class);
        map.put(SensitivityLevel.VERY_LOW, new BufferPool((short) 1400));
        map.put(SensitivityLevel.LOW, new BufferPool((short) 900));
        map.put(SensitivityLevel.STANDARD, new BufferPool((short) 500));
        map.put(SensitivityLevel.HIGH, new BufferPool((short) 250));
        map.put(SensitivityLevel.VERY_HIGH, new BufferPool((short) 120));
        DEFAULTS = map;
    }
}
