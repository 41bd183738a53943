package unnamed

// Stand-in for the value SuspendBlock kind 0 emits (an R8-named library event type).
interface EmitterEvent
