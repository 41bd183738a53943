package unnamed

import android.app.Activity

/**
 * The exit teardown that MainActivity.shutdown's release task runs once the app component
 * has shut down, built by ResourceTaskFactory's default kind (any kind past 4): the components in
 * its order (coordinator, microphone, asrNativeResources, containerScope, translationResources,
 * translationEngine, logger). The coordinator, microphone and ASR parts are released through the
 * app component's session controller (shutdownAndJoin), microphone (closeAndJoin) and pipeline
 * (shutdown), a part the component does not hold having nothing to release, with the runtime
 * steps as their quick form. Failures go to LiveTranslationRuntime.reportExitCleanupFailure
 * through ThreeStringAdapter.
 */
internal fun exitTeardownCoordinator(runtime: LiveTranslationRuntime): TeardownCoordinator =
    ResourceTaskFactory(runtime, 5.toByte()).produce() as TeardownCoordinator

/** Runs the teardown once for the app component, then the activity finishes and leaves the recents list. */
suspend fun runExitTeardown(runtime: LiveTranslationRuntime, activity: Activity): TeardownResult {
    AppLogger.INSTANCE.info("MainActivity", "Exit teardown requested")
    val result = runtime.exitTeardown().teardown(null)
    runtime.lastTeardownResult = result
    // The teardown's end; its last component (logger) has closed the log files, so the line stays in the in-app log.
    val end = when {
        result.timedOut -> "Exit cleanup timed out"
        runtime.exitCleanupFailures.isNotEmpty() -> "Exit cleanup failed"
        else -> "Exit session teardown complete"
    }
    AppLogger.INSTANCE.info("MainActivity", "$end completedComponents=${result.completedComponents}")
    activity.finishAndRemoveTask()
    return result
}
