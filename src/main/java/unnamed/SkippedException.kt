package unnamed

/** A translation that was stopped, carried up as a skip with its reason. */
class SkippedException(val reason: SkipReason) : Exception(reason.name)
