package unnamed

/**
 * What the installer publishes: the model info, the message shown with it, the operation that
 * produced it, the status, the last check result and the legacy-cleanup outcome. The Java side
 * builds and copies it with a mask whose bit k keeps (or defaults) field k.
 */
data class InstallerState(
    @JvmField val info: ModelInfo? = null,
    @JvmField val message: String? = null,
    @JvmField val operationId: Long = 0L,
    @JvmField val status: InstallStatus = InstallStatus.CHECKING,
    @JvmField val modelState: ModelState? = null,
    @JvmField val reason: FailureReason? = null,
) {
    constructor(
        info: ModelInfo?,
        message: String?,
        operationId: Long,
        status: InstallStatus?,
        modelState: ModelState?,
        reason: FailureReason?,
        mask: Int,
    ) : this(
        if (mask and 1 != 0) null else info,
        if (mask and 2 != 0) null else message,
        if (mask and 4 != 0) 0L else operationId,
        if (mask and 8 != 0 || status == null) InstallStatus.CHECKING else status,
        if (mask and 16 != 0) null else modelState,
        if (mask and 32 != 0) null else reason,
    )

    companion object {
        @JvmStatic
        fun copy(
            state: InstallerState,
            info: ModelInfo?,
            message: String?,
            operationId: Long,
            status: InstallStatus?,
            modelState: ModelState?,
            reason: FailureReason?,
            mask: Int,
        ): InstallerState = InstallerState(
            if (mask and 1 != 0) state.info else info,
            if (mask and 2 != 0) state.message else message,
            if (mask and 4 != 0) state.operationId else operationId,
            if (mask and 8 != 0 || status == null) state.status else status,
            if (mask and 16 != 0) state.modelState else modelState,
            if (mask and 32 != 0) state.reason else reason,
        )
    }
}
