package unnamed;

// Stand-in for kotlinx.coroutines.internal's systemProp (a long system property with a default and a
// range), under the name and argument order the code uses.
public final class SystemProps {
    private SystemProps() {
    }

    public static long systemProp(long defaultValue, long minValue, long maxValue, String name) {
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < minValue || value > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + "'");
        }
        return value;
    }
}
