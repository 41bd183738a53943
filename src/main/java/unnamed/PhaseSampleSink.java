package unnamed;

import java.util.Map;

/** Receives the resource sample taken at a run's start or end boundary. */
public interface PhaseSampleSink {
    void onSample(String phase, Map<String, String> sample);
}
