package unnamed

// Stand-in for the value SuspendBlock kind 8 emits (an R8-named library signal type).
interface EmitterSignal
