package unnamed

/**
 * Progress of a legacy import: the resource, the step and, while moving or copying, the percent.
 */
data class ProgressEvent(val id: String, val phase: ImportPhase, val percent: Int?)
