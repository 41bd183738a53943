/*
 * Runs one model install operation: it hands the resource batches to the installer, then checks
 * model readiness for an explicitly chosen language and reports the outcome through
 * ModelInstaller. Each kind of failure has its own branch. Cancellation stops any active session,
 * publishes a result inside a non-cancellable context and rethrows. Metered-network, no-network
 * and other errors instead rewrite manager.state, and only when the stored attempt still carries
 * this operationId, so a later operation's state is left alone. The error branches wrap readiness
 * checks in runCatching and turn a failing check into a null state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Holds the inputs for a single install attempt; operationId ties progress callbacks, log lines
 * and state writes to this attempt.
 */
class ModelInstallCoroutine(
    private val installer: ResourceInstaller,
    private val models: List<ModelResource>,
    private val allowMetered: Boolean,
    private val info: ModelInfo,
    private val manager: ModelInstaller,
    private val operationId: Long
) {
    /**
     * Returns normally on success and after the metered, no-network and general error branches;
     * only cancellation propagates to the caller.
     */
    suspend fun run(
        scope: CoroutineScope
    ) {
        try {
            // The progress listener and the batch lambda both report under the same operationId,
            // so the manager can tell this attempt's progress from others.
            installer.installBatches(
                models,
                allowMetered,
                InstallProgressListener(manager, operationId),
                { batch -> manager.onDownloadProgress(operationId, batch, null, true) }
            )
            // localeTag is non-null only when config is ExplicitLanguage; for any other config no
            // readiness check runs and modelState stays null.
            val localeTag = (info.config as? ExplicitLanguage)?.code
            val modelState: ModelState? = if (localeTag == null) {
                null
            } else {
                // Here a null tag makes requireNotNull throw IllegalArgumentException, and
                // checkModelReady is not wrapped, so either failure falls into the general
                // Exception branch below.
                val code = requireNotNull(info.tag?.let { LanguageCode(it) })
                manager.context.checkModelReady(localeTag, code.value)
            }
            manager.logger.info("Model install operation completed operationId=" + operationId)
            // Unlike the check above, this runs even when no specific locale is set. A null
            // languageCode is therefore published as null.
            val code = info.tag?.let { LanguageCode(it) }
            // The success result passes 0x30 as its last argument, where the cancellation branch
            // passes 0x20.
            ModelInstaller.publishCheckResult(manager, operationId, info.config, code?.value, modelState, null, 0x30)
        } catch (cancellation: CancellationException) {
            // A session is stopped only if one is active; with none, the branch goes straight to
            // publishing.
            val session = installer.activeSession.get()
            if (session != null) {
                installer.logger.log(LogLevel.INFO, "User requested model install cancellation", null)
                session.stop(ActionType.USER_CANCEL)
            }
            // Cleanup must finish even though this coroutine is already cancelled
            withContext(NonCancellable) {
                // runCatching keeps a failing readiness check from replacing the cancellation; the
                // check then yields null, and a non-explicit config also gives null.
                ModelInstaller.publishCheckResult(manager, operationId, info.config, info.tag, (info.config as? ExplicitLanguage)?.let { runCatching { manager.context.checkModelReady(it.code, info.tag) }.getOrNull() }, null, 0x20)
            }
            manager.logger.info(
                "Model install operation cancelled operationId=" + operationId + " cleanupComplete=true"
            )
            // Rethrowing lets the coroutine finish as cancelled instead of completing normally.
            throw cancellation
        } catch (error: MeteredNetworkException) {
            manager.logger.info(
                "Model install paused for renewed metered-network authorization operationId=" + operationId
            )
            val localeTag = (info.config as? ExplicitLanguage)?.code
            val state: ModelState? = if (localeTag == null) {
                null
            } else {
                runCatching {
                    val code = requireNotNull(info.tag?.let { LanguageCode(it) })
                    manager.context.checkModelReady(localeTag, code.value)
                }.getOrNull()
            }
            // If manager.state now belongs to another operation, takeIf gives null and nothing is
            // written.
            val currentAttempt = manager.state.value.takeIf { it.operationId == operationId }
            if (currentAttempt != null) {
                // The trailing == true turns a null state into false, so a check that was skipped
                // or that threw never counts as CHECK_FAILED.
                val checkFailed = state?.files?.any { it.status == CheckFailure.CHECK_FAILED } == true
                val nextStatus = if (checkFailed) InstallStatus.CHECK_FAILED else InstallStatus.NEEDS_INSTALL
                val announcement = if (checkFailed) {
                    "Download stopped after the network became metered; model status could not be checked."
                } else {
                    "Network became metered. Download stopped. Select Install to authorize metered data and continue, or close to cancel."
                }
                // When no fresh state is available, the attempt keeps the modelState it already
                // had.
                val nextModelState = state ?: currentAttempt.modelState
                val currentInfo = currentAttempt.info
                val updatedInfo = if (currentInfo != null) {
                    // A failed check empties the list; otherwise fresh names win, else the
                    // requested info.resources. For example, if the readiness check throws, state
                    // is null and info.resources is kept.
                    val installedModels = if (checkFailed) {
                        emptyList()
                    } else if (state != null) {
                        state.names
                    } else {
                        info.resources
                    }
                    // This branch marks info AVAILABLE with meteredConfirmed true, whereas the
                    // no-network branch sets FAILED and false.
                    currentInfo.copy(
                        availability = AvailabilityStatus.AVAILABLE,
                        resources = installedModels,
                        estimatedBytes = state?.totalBytes ?: currentInfo.estimatedBytes,
                        meteredConfirmed = true
                    )
                } else {
                    null
                }
                manager.state.value = currentAttempt.copy(
                    info = updatedInfo,
                    message = announcement,
                    status = nextStatus,
                    modelState = nextModelState
                )
            }
        } catch (error: NoNetworkException) {
            val warningText = StringBuilder(
                "Model install stopped because network became unavailable operationId="
            )
                .append(operationId)
                .toString()
            manager.logger.warn(warningText)
            val localeTag = (info.config as? ExplicitLanguage)?.code
            val state: ModelState? = if (localeTag == null) {
                null
            } else {
                runCatching {
                    val code = requireNotNull(info.tag?.let { LanguageCode(it) })
                    manager.context.checkModelReady(localeTag, code.value)
                }.getOrNull()
            }
            // Returns early without touching state when the stored attempt belongs to another
            // operation.
            val currentAttempt = manager.state.value.takeIf { it.operationId == operationId }
                ?: return
            val nextModelState = state ?: currentAttempt.modelState
            val currentInfo = currentAttempt.info
            val updatedInfo = if (currentInfo != null) {
                // Unlike the metered branch, resources are not emptied on CHECK_FAILED here; they
                // come from fresh names or the requested list.
                currentInfo.copy(
                    availability = AvailabilityStatus.FAILED,
                    resources = if (state != null) state.names else info.resources,
                    estimatedBytes = state?.totalBytes ?: currentInfo.estimatedBytes,
                    meteredConfirmed = false
                )
            } else {
                null
            }
            manager.state.value = currentAttempt.copy(
                info = updatedInfo,
                message = "Network became unavailable. The download stopped; reconnect and retry.",
                status = InstallStatus.FAILED,
                modelState = nextModelState
            )
        } catch (error: Exception) {
            val errorText = StringBuilder(
                "Model install failed operationId="
            )
                .append(operationId)
                .append(" errorType=")
                .append(error::class.java.simpleName)
                .toString()
            // The exception type name goes into the message, and the exception itself is passed to
            // the logger.
            manager.logger.error(errorText, error)
            val localeTag = (info.config as? ExplicitLanguage)?.code
            val state: ModelState? = if (localeTag == null) {
                null
            } else {
                runCatching {
                    val code = requireNotNull(info.tag?.let { LanguageCode(it) })
                    manager.context.checkModelReady(localeTag, code.value)
                }.getOrNull()
            }
            val currentAttempt = manager.state.value.takeIf { it.operationId == operationId }
                ?: return
            // ready needs a fresh, non-null state that reports isComplete; a skipped or failed
            // check always counts as not ready.
            val ready = state != null && state.isComplete()
            val checkFailed = state?.files?.any { it.status == CheckFailure.CHECK_FAILED } == true
            val storageUnconfirmed = error is StorageConfirmationException
            val installedModels = if (checkFailed) {
                emptyList()
            } else if (state != null) {
                state.names
            } else {
                info.resources
            }
            // Status priority: CHECK_FAILED over READY over FAILED, so a check failure hides
            // completeness.
            val nextStatus = if (checkFailed) {
                InstallStatus.CHECK_FAILED
            } else if (ready) {
                InstallStatus.READY
            } else {
                InstallStatus.FAILED
            }
            // The storage message takes priority even when ready. For example, a
            // StorageConfirmationException with a complete state gives status READY and
            // availability READY but still shows this warning; a ready state with any other error
            // leaves no message.
            val announcement = if (storageUnconfirmed) {
                "The model was published and verified, but durable storage could not be confirmed. Already installed files were retained."
            } else if (ready) {
                null
            } else if (checkFailed) {
                "Could not verify models after installation failed"
            } else {
                "Model installation failed"
            }
            val nextModelState = state ?: currentAttempt.modelState
            val currentInfo = currentAttempt.info
            val updatedInfo = if (currentInfo != null) {
                currentInfo.copy(
                    availability = if (ready) AvailabilityStatus.READY else AvailabilityStatus.FAILED,
                    resources = installedModels,
                    estimatedBytes = state?.totalBytes ?: currentInfo.estimatedBytes
                )
            } else {
                null
            }
            // This single write replaces info, message, status and modelState together, keeping
            // the other fields of currentAttempt.
            manager.state.value = currentAttempt.copy(
                info = updatedInfo,
                message = announcement,
                status = nextStatus,
                modelState = nextModelState
            )
        }
    }
}
