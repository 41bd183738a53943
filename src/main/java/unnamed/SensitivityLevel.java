package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The five speech sensitivities of the speech segmentation settings, stored by name as speech_<type>_sensitivity. */
public enum SensitivityLevel {
    VERY_LOW,
    LOW,
    STANDARD,
    HIGH,
    VERY_HIGH;

    /** In the dropdown's order: ContentLambda2 names each level by its position here. */
    public static final List<SensitivityLevel> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    /** The stored name's level; STANDARD when none or an unknown name is stored. */
    public static SensitivityLevel fromStored(String name) {
        for (SensitivityLevel level : ALL) {
            if (level.name().equals(name)) {
                return level;
            }
        }
        return STANDARD;
    }
}
