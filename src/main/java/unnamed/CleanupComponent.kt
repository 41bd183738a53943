package unnamed

/**
 * One named part of the exit teardown, built by ResourceTaskFactory's default kind in the
 * order coordinator, microphone, asrNativeResources, containerScope, translationResources,
 * translationEngine, logger: [action] is the part's orderly release, run by TeardownCoordinator
 * in turn and again in its concurrent retry; [bestEffortAction] is the part's quick release.
 */
class CleanupComponent(
    val name: String,
    val action: suspend () -> Unit,
    val bestEffortAction: suspend () -> Unit,
)
