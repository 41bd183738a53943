package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * R8-merged lambda class of the sampler. Tag 12 keeps the latest start and end boundary sample by
 * phase name, so the end of a run can be compared with its start.
 */
public final class PhaseSampleListener implements PhaseSampleSink {
    public final byte tag;
    public final Map<String, Map<String, String>> boundaries = new LinkedHashMap<>();

    public PhaseSampleListener(byte tag) {
        this.tag = tag;
    }

    @Override
    public synchronized void onSample(String phase, Map<String, String> sample) {
        boundaries.put(phase, new LinkedHashMap<>(sample));
    }
}
