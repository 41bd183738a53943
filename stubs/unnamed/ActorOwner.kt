package unnamed

// Stand-in for the owner of a DataStore-style SimpleActor as SuspendBlock kind 3 reads it: the source whose snapshot goes with each message, and the actor queue.
class ActorOwner(@JvmField val source: ActorSource, @JvmField val queue: ActorQueue)
