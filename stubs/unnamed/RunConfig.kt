package unnamed

// Stand-in for the configuration SuspendBlock kind 17 passes to its SessionRunner.
interface RunConfig
