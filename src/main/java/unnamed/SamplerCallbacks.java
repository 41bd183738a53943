package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambda class of the sampler. Tag 4 runs once per complete 60 s period of a live run
 * with that period's sample and writes it to the app log as one PERF_MINUTE line. Tag 5 takes the
 * sampler's warning line (BATTERY_TEMP_HIGH ...) and writes it to the app log as a warning.
 */
public final class SamplerCallbacks implements Function1 {
    public final byte tag;

    public SamplerCallbacks(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 4:
                StringBuilder line = new StringBuilder("PERF_MINUTE");
                for (java.util.Map.Entry entry : ((java.util.Map<?, ?>) value).entrySet()) {
                    line.append(' ').append(entry.getKey()).append('=').append(entry.getValue());
                }
                AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.INFO, "PERF", line.toString(), null, 24);
                break;
            default:
                AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.WARN, "PERF", (String) value, null, 24);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
