package unnamed;

import java.util.List;

/**
 * What the runtime reports to the view model at once: its status for the screen (value) and the
 * runtime events logged since, each with its sequence number (IndexedEntry). StateReducer kind 1
 * folds it. (StateReducer calls it TranslationUpdate, which names the translator's result elsewhere.)
 */
public final class RuntimeStatusUpdate {
    public final RuntimeStatus value;
    public final List events;

    public RuntimeStatusUpdate(RuntimeStatus value, List events) {
        this.value = value;
        this.events = events;
    }
}
