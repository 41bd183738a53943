package unnamed

/** Why the tracker stops taking new work: NONE while running, else how the run ends. */
enum class TrackerAction { NONE, STOP, FAST_FINISH, CANCEL, FAILURE }
