/*
 * Record of one runtime event in final fields: a category, an action name, a details map and a
 * Severity. The shorter constructors default the level to INFO and the details to EventKind.EMPTY.
 * The static copy rebuilds an event, keeping its category and level.
 */
package unnamed;

import java.util.Map;

public final class RuntimeEvent {
    public final EventCategory category;

    public final String action;

    public final Map details;

    public final Severity level;

    /**
     * Bit 4 of byteMask swaps in EventKind.EMPTY for details, and the level is always INFO;
     * byteMask 4 ignores the passed map, while byteMask 0 keeps it.
     */
    public RuntimeEvent(EventCategory category, String action, Map details, int byteMask) {
        this(category, action, (byteMask & 4) != 0 ? EventKind.EMPTY : details, Severity.INFO);
    }

    public RuntimeEvent(EventCategory category, String action, Map details, Severity level) {
        this.category = category;
        this.action = action;
        this.details = details;
        this.level = level;
    }

    /**
     * Category and level always come from event, and details always come from the argument. Bit 2
     * of byteMask replaces action with event.action, so byteMask 2 keeps the old action and
     * byteMask 0 uses the new one.
     */
    public static RuntimeEvent copy(RuntimeEvent event, String action, Map details, int byteMask) {
        EventCategory category = event.category;
        if ((byteMask & 2) != 0) {
            action = event.action;
        }
        Severity level = event.level;
        return new RuntimeEvent(category, action, details, level);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RuntimeEvent))
            return false;
        RuntimeEvent that = (RuntimeEvent) other;
        // Category and level are compared by reference; action and details go through
        // IdentityUtils.areEqual.
        if (category != that.category)
            return false;
        if (!IdentityUtils.areEqual(action, that.action))
            return false;
        if (!IdentityUtils.areEqual(details, that.details))
            return false;
        return level == that.level;
    }

    @Override
    public final int hashCode() {
        int result = category.hashCode();
        result = HashUtils.combine(result * 31, 31, action);
        // details.hashCode() is called directly, so hashing needs a non-null details map.
        result = (details.hashCode() + result) * 31;
        result = level.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "RuntimeEvent(category=" + category + ", action=" + action + ", details=" + details + ", level=" + level + ")";
    }

    /** An INFO event with its details (Kotlin callers leave out the level). */
    public RuntimeEvent(EventCategory category, String action, Map details) {
        this(category, action, details, Severity.INFO);
    }

    /** An INFO event without details. */
    public RuntimeEvent(EventCategory category, String action) {
        this(category, action, EventKind.EMPTY, Severity.INFO);
    }
}
