package unnamed

import android.app.Activity

/**
 * The exit teardown (J32) that MainActivity.shutdown's release task runs once the app component
 * has shut down. The components come in ResourceTaskFactory's order (coordinator, microphone,
 * asrNativeResources, containerScope, translationResources, translationEngine, logger), each with
 * the runtime steps ResourceTaskFactory pairs with it; the coordinator, microphone and ASR parts
 * use their runtime steps for the orderly release as well, as long as the pipeline's controller,
 * microphone and engine are not held by the app component. Failures go to
 * LiveTranslationRuntime.reportExitCleanupFailure through ThreeStringAdapter.
 */
internal fun exitTeardownCoordinator(runtime: LiveTranslationRuntime): TeardownCoordinator {
    val components = listOf(
        CleanupComponent("coordinator", RuntimeShutdownStep(runtime, null, 2) as suspend () -> Unit, RuntimeShutdownStep(runtime, null, 2) as suspend () -> Unit),
        CleanupComponent("microphone", RuntimeReleaseStep(runtime, null, 3) as suspend () -> Unit, RuntimeReleaseStep(runtime, null, 3) as suspend () -> Unit),
        CleanupComponent("asrNativeResources", RuntimeShutdownStep(runtime, null, 3) as suspend () -> Unit, RuntimeShutdownStep(runtime, null, 3) as suspend () -> Unit),
        CleanupComponent("containerScope", RuntimeShutdownStep(runtime, null, 4) as suspend () -> Unit, RuntimeReleaseStep(runtime, null, 4) as suspend () -> Unit),
        CleanupComponent("translationResources", RuntimeReleaseStep(runtime, null, 5) as suspend () -> Unit, RuntimeReleaseStep(runtime, null, 0) as suspend () -> Unit),
        CleanupComponent("translationEngine", RuntimeShutdownStep(runtime, null, 0) as suspend () -> Unit, RuntimeShutdownStep(runtime, null, 1) as suspend () -> Unit),
        CleanupComponent("logger", RuntimeReleaseStep(runtime, null, 1) as suspend () -> Unit, RuntimeReleaseStep(runtime, null, 2) as suspend () -> Unit),
    )
    val reporter = ThreeStringAdapter(3, runtime, LiveTranslationRuntime::class.java, "reportExitCleanupFailure",
        "reportExitCleanupFailure(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0)
    return TeardownCoordinator(components, reporter)
}

/** Runs the teardown once for the app component, then the activity finishes and leaves the recents list. */
suspend fun runExitTeardown(runtime: LiveTranslationRuntime, activity: Activity): TeardownResult {
    AppLogger.INSTANCE.info("MainActivity", "Exit teardown requested")
    val result = runtime.exitTeardown().teardown(null)
    // Logged before the logger component has closed the log would be lost, so it goes to the
    // runtime, which keeps the last result.
    runtime.lastTeardownResult = result
    activity.finishAndRemoveTask()
    return result
}
