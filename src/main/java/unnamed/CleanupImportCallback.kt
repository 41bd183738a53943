package unnamed

/**
 * Shows a legacy import's progress on the installer state while the check that started it is
 * still current (kind 0).
 */
class CleanupImportCallback(
    private val manager: ModelInstaller,
    private val operationId: Long,
    private val kind: Int,
) : (ProgressEvent) -> Unit {
    override fun invoke(event: ProgressEvent) {
        val state = manager.state.value
        val info = state.info ?: return
        if (manager.closed || state.operationId != operationId) return
        manager.state.value = state.copy(
            info = info.copy(
                installingName = event.id,
                progress = event.percent,
                availability = if (event.phase == ImportPhase.COMPLETE) info.availability else AvailabilityStatus.VERIFYING,
            ),
        )
    }
}
