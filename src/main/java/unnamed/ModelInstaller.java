/*
 * Drives a model's check-and-install lifecycle and publishes each step as a new InstallerState in
 * one StateCell. check launches a background job whose outcome arrives through publishCheckResult;
 * authorize validates the current state and network before launching the install job on the IO
 * dispatcher; onDownloadProgress updates progress while installing; cancel and close stop work.
 * Each check and install takes a fresh number from operationIds and records it in the state, and
 * results or progress carrying an older number are ignored, so superseded work is dropped. The
 * closed flag blocks new checks and installs once close has run.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ModelInstaller {
    public final ComponentContainer context;
    public final ResourceInstaller session;
    public final LegacyFileSource network;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final Logger logger;
    public final LegacyModelImporter storage;
    public final Settings settings;
    /**
     * Holds the current InstallerState; every change replaces the whole value through updateState.
     */
    public final StateCell<InstallerState> state;
    public final ReadOnlyState stateFlow;
    /**
     * Starts at 1, so getAndIncrement hands out 1, 2, 3 and so on; ids do not repeat within one
     * instance, which lets late callbacks be matched against the current operation.
     */
    public final AtomicLong operationIds;
    /**
     * Volatile so a job reference written by check, authorize or close is visible to cancel
     * running on another thread.
     */
    public volatile kotlinx.coroutines.Job checkJob;
    public volatile kotlinx.coroutines.Job installJob;
    public volatile kotlinx.coroutines.Job prepareJob;
    /**
     * Set once by close and never cleared; check, authorize and publishCheckResult return early
     * when it is true.
     */
    public volatile boolean closed;

    /**
     * The IO dispatcher is fixed here rather than passed in; only authorize launches on it.
     */
    public ModelInstaller(ComponentContainer context, ResourceInstaller session, LegacyFileSource network, Logger logger, LegacyModelImporter storage, Settings settings) {
        kotlinx.coroutines.CoroutineDispatcher backgroundScheduler = kotlinx.coroutines.Dispatchers.getIO();
        this.context = context;
        this.session = session;
        this.network = network;
        this.dispatcher = backgroundScheduler;
        this.logger = logger;
        this.storage = storage;
        this.settings = settings;
        this.state = ModifierHelper.create(new InstallerState(null, null, 0L, null, null, null, 127));
        this.stateFlow = new ReadOnlyState(this.state);
        this.operationIds = new AtomicLong(1L);
    }

    /**
     * Turns a finished check into the next InstallerState. Bit 0x10 of mask turns the cancelled
     * flag off (it is on otherwise) and bit 0x20 discards failureReason. Nothing is written if the
     * installer is closed or if operationId no longer matches the one in the state, so a check
     * overtaken by a newer check or install leaves no trace.
     */
    public static void publishCheckResult(ModelInstaller installer, long operationId, ConfigSource config, String tag, ModelState modelState, FailureReason failureReason, int mask) {
        InstallStatus status = InstallStatus.FAILED;
        AvailabilityStatus ready = AvailabilityStatus.READY;
        CheckFailure checkFailed = CheckFailure.CHECK_FAILED;
        int cancelled = (mask & 0x10) != 0 ? 0 : 1;
        FailureReason reason;
        if ((mask & 0x20) != 0) {
            reason = null;
        } else {
            reason = failureReason;
        }
        List noNames = kotlin.collections.EmptyList.INSTANCE;
        if (!installer.closed && ((InstallerState) installer.state.getValue()).operationId == operationId) {
            AvailabilityStatus availability;
            // Availability: null modelState gives UNSUPPORTED; any file whose status is
            // CHECK_FAILED gives FAILED; otherwise a complete state gives READY, a cancelled one
            // CANCELLED, and anything else AVAILABLE. A null or empty file list skips the file
            // scan.
            availabilityResolved: {
                if (modelState == null) {
                    availability = AvailabilityStatus.UNSUPPORTED;
                } else {
                    List files = modelState.files;
                    noCheckFailure: {
                        if (files != null && !files.isEmpty()) {
                            Iterator iterator = files.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noCheckFailure;
                                }
                            } while (((ModelEntry) iterator.next()).status != checkFailed);
                            availability = AvailabilityStatus.FAILED;
                            break availabilityResolved;
                        }
                    }
                    if (modelState.isComplete()) {
                        availability = ready;
                    } else if (cancelled != 0) {
                        availability = AvailabilityStatus.CANCELLED;
                    } else {
                        availability = AvailabilityStatus.AVAILABLE;
                    }
                }
            }
            // Insufficient storage wins only when modelState exists, no file failed its check and
            // the model is incomplete; the status is then MIGRATION_STORAGE_INSUFFICIENT and the
            // availability mapping below is skipped.
            statusResolved: {
                fromAvailability: {
                    if (reason == FailureReason.STORAGE_INSUFFICIENT && modelState != null) {
                        List files = modelState.files;
                        noCheckFailure: {
                            if (files != null && !files.isEmpty()) {
                                Iterator iterator = files.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noCheckFailure;
                                    }
                                } while (((ModelEntry) iterator.next()).status != checkFailed);
                                break fromAvailability;
                            }
                        }
                        if (!modelState.isComplete()) {
                            status = InstallStatus.MIGRATION_STORAGE_INSUFFICIENT;
                            break statusResolved;
                        }
                    }
                }
                // Maps availability by ordinal; ordinals 2 and 3, and ordinal 5 without a
                // CHECK_FAILED file, keep the FAILED default set at the top. Example: ordinal 5
                // with one file in CHECK_FAILED yields CHECK_FAILED, with none it stays FAILED.
                int ordinal = availability.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                if (ordinal != 6) {
                                    if (ordinal == 7) {
                                        status = InstallStatus.UNSUPPORTED;
                                    }
                                } else {
                                    status = InstallStatus.CANCELLED;
                                }
                            } else if (modelState != null) {
                                List files = modelState.files;
                                if (files != null && !files.isEmpty()) {
                                    Iterator iterator = files.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break statusResolved;
                                        }
                                    } while (((ModelEntry) iterator.next()).status != checkFailed);
                                    status = InstallStatus.CHECK_FAILED;
                                }
                            }
                        } else {
                            status = InstallStatus.READY;
                        }
                    } else {
                        status = InstallStatus.NEEDS_INSTALL;
                    }
                } else {
                    status = InstallStatus.CHECKING;
                }
            }
            List names;
            // A check failure on any file hides the model's names and publishes an empty list
            // instead; otherwise the names come from modelState, with null treated as empty.
            namesResolved: {
                fromModelState: {
                    if (modelState != null) {
                        List files = modelState.files;
                        if (files != null && !files.isEmpty()) {
                            Iterator iterator = files.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break fromModelState;
                                }
                            } while (((ModelEntry) iterator.next()).status != checkFailed);
                            names = noNames;
                            break namesResolved;
                        }
                    }
                }
                if (modelState != null) {
                    names = modelState.names;
                } else {
                    names = null;
                }
                if (names == null) {
                    names = noNames;
                }
            }
            int statusOrdinal;
            // Progress is 100 only when availability is READY. The message is picked by status
            // ordinal: 5 asks to retry the check, 6 offers an install retry, 8 reports an
            // unsupported language configuration, and any other status carries no message.
            installer.state.updateState(null,
                    new InstallerState(new ModelInfo(CollectionUtils.joinToString(names, ",", null, null, new ItemLabeler((byte) 29), 30), config,
                    availability == ready ? Integer.valueOf(100) : null, availability, tag, names, modelState != null ? modelState.totalBytes : null, 3968),
                    (statusOrdinal = status.ordinal()) != 5
                    ? statusOrdinal != 6 ? statusOrdinal != 8 ? null : "The selected language configuration is not supported."
                    : "Model installation failed. Retry is available."
                    : "Could not check model availability. Retry the check.", operationId, status, modelState, reason, 32));
        }
    }

    /**
     * Both config and tag must match the stored info and the status must be READY; a null stored
     * tag never matches, even against a null tag.
     */
    public final boolean isReady(ConfigSource config, String tag) {
        InstallerState installerState = (InstallerState) this.state.getValue();
        ModelInfo modelInfo = installerState.info;
        if (modelInfo != null && installerState.status == InstallStatus.READY && IdentityUtils.equal(modelInfo.config, config)) {
            String infoTag = modelInfo.tag;
            if (infoTag == null ? false : infoTag.equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the session's active batch first, logging the user request, then cancels the install,
     * check and prepare jobs. The state is not touched here, and closed is not set, so later
     * checks and installs still run.
     */
    public final void cancel() {
        ResourceInstaller session = this.session;
        if (session != null) {
            ModelInstallBatch activeSession = (ModelInstallBatch) ((AtomicReference) session.activeSession).get();
            if (activeSession != null) {
                ((Logger) session.logger).log(LogLevel.INFO, "User requested model install cancellation", null);
                activeSession.stop(ActionType.USER_CANCEL);
            }
        }

        kotlinx.coroutines.Job installJob = this.installJob;
        if (installJob != null) {
            installJob.cancel(new CancellationException("Model installation cancelled by user"));
        }

        kotlinx.coroutines.Job checkJob = this.checkJob;
        if (checkJob != null) {
            checkJob.cancel(null);
        }

        kotlinx.coroutines.Job prepareJob = this.prepareJob;
        if (prepareJob != null) {
            prepareJob.cancel(null);
        }
    }

    /**
     * Starts a model check unless the installer is closed or an install job is active; both cases
     * return silently.
     */
    public final void check(kotlinx.coroutines.CoroutineScope scope, ConfigSource config, String tag) {
        InstallStatus checking = InstallStatus.CHECKING;
        if (!this.closed) {
            kotlinx.coroutines.Job installJob = this.installJob;
            if (installJob == null || !installJob.isActive()) {
                InstallerState state = (InstallerState) this.state.getValue();
                kotlinx.coroutines.Job checkJob = this.checkJob;
                // A check for the same configuration and tag is already running.
                if (checkJob != null && checkJob.isActive() && state.status == checking) {
                    // Only an equal config and an equal non-null tag count as the same check; any
                    // other request replaces the running one.
                    ModelInfo info = state.info;
                    if (IdentityUtils.equal(info != null ? info.config : null, config)) {
                        String currentTag = state.info.tag;
                        if (currentTag == null ? false : currentTag.equals(tag)) {
                            return;
                        }
                    }
                }
                // The new id, written into the state below, makes any result from the cancelled
                // check fail the operationId test in publishCheckResult.
                long operationId = this.operationIds.getAndIncrement();
                kotlinx.coroutines.Job previousCheck = this.checkJob;
                if (previousCheck != null) {
                    previousCheck.cancel(null);
                }

                kotlinx.coroutines.Job prepareJob = this.prepareJob;
                if (prepareJob != null) {
                    prepareJob.cancel(null);
                }

                // Only an ExplicitLanguage config passes a language code to the check job; other
                // configs pass null.
                String explicitLanguageTag = config instanceof ExplicitLanguage ? ((ExplicitLanguage) config).code : null;
                // The state switches to CHECKING with the new id before the job starts, so callers
                // see the check at once and the duplicate test above can recognise it.
                this.state.updateState(null,
                        new InstallerState(new ModelInfo("", config, null, AvailabilityStatus.CHECKING, tag, null, null, 4064), null, operationId, checking, null,
                        null, 114));
                // Launched in the caller's scope with no dispatcher argument, unlike authorize,
                // which passes the IO dispatcher.
                this.checkJob = ContextSwitch.launch(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new CleanupModelsJob(this, explicitLanguageTag, operationId, config, tag, scope).run((kotlin.coroutines.Continuation) c), 3);
            }
        }
    }

    /**
     * Only the first call sets closed and cancels work. closed is set before the cancellations so
     * a check or authorize that reads it afterwards returns early.
     */
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        kotlinx.coroutines.Job prepareJob = this.prepareJob;
        if (prepareJob != null) {
            prepareJob.cancel(null);
        }
        cancel();
    }

    /**
     * Starts installing the checked model after validating state and network. It proceeds only
     * when no install is active, info exists, status is NEEDS_INSTALL, FAILED or CANCELLED,
     * availability is AVAILABLE, FAILED or CANCELLED, and there is at least one resource;
     * otherwise it returns without change.
     */
    public final void authorize(kotlinx.coroutines.CoroutineScope scope) {
        AvailabilityStatus failedAvailability = AvailabilityStatus.FAILED;
        InstallStatus failed = InstallStatus.FAILED;
        if (!this.closed) {
            kotlinx.coroutines.Job installJob = this.installJob;
            boolean allowMetered = true;
            if (installJob == null || !installJob.isActive()) {
                InstallerState state = (InstallerState) this.state.getValue();
                ModelInfo info = state.info;
                if (info != null && ListUtils.listOf(new InstallStatus[]{InstallStatus.NEEDS_INSTALL, failed, InstallStatus.CANCELLED}).contains(state.status)
                        && ListUtils.listOf(new AvailabilityStatus[]{AvailabilityStatus.AVAILABLE, failedAvailability, AvailabilityStatus.CANCELLED}).contains(info.availability)
                        && state.status != InstallStatus.CHECK_FAILED && !info.resources.isEmpty()) {
                    LegacyFileSource network = this.network;
                    Object queryResult;
                    // A throwing network query is wrapped and then treated as UNAVAILABLE, so a
                    // query failure reports no network instead of propagating.
                    try {
                        queryResult = network.queryNetworkType("query");
                    } catch (Throwable e) {
                        queryResult = new lp1(e);
                    }
                    NetworkType unavailable = NetworkType.UNAVAILABLE;
                    NetworkType networkType = (NetworkType) (queryResult instanceof lp1 ? unavailable : queryResult);
                    // No network marks availability and status FAILED with a retry message and
                    // stops.
                    if (networkType == unavailable) {
                        this.state.updateState(null,
                                InstallerState.copy(state, ModelInfo.copy(info, null, null, failedAvailability, null, null, null, null, null, false, false, 2039),
                                "No usable network is available. Connect to a network and retry.", 0L, failed, null, null,
                                116));
                        return;
                    }

                    NetworkType metered = NetworkType.METERED;
                    // On a metered network without prior confirmation or permission, the info is
                    // flagged as needing confirmation and no install starts on this call.
                    if (networkType == metered && !info.meteredConfirmed && !info.meteredAllowed) {
                        this.logger.info("Metered-network installation confirmation required");
                        this.state.updateState(null,
                                InstallerState.copy(state,
                                ModelInfo.copy(info, null, null, null, null, null, null, null, null, true, false, 3071), null, 0L,
                                null, null, null, 126));
                        return;
                    }

                    // allowMetered stays true only if the user confirmed, or the network is
                    // metered and metered use is already allowed. Example: an unmetered network
                    // with no confirmation gives false, and false is what the install job
                    // receives.
                    if (!info.meteredConfirmed && (networkType != metered || !info.meteredAllowed)) {
                        allowMetered = false;
                    }

                    ResourceInstaller session = this.session;
                    // Without a ResourceInstaller the install fails immediately with a message.
                    if (session == null) {
                        this.state.updateState(null, InstallerState.copy(state, null, "Model installation is unavailable", 0L, failed, null, null, 117));
                        return;
                    }

                    long operationId = this.operationIds.getAndIncrement();
                    // The resources are copied into one list that the log line, the initial
                    // progress state and the install job all share.
                    List resources = CollectionUtils.toList(info.resources);
                    this.logger.info("Model install authorization granted operationId=" + operationId + " resources="
                            + CollectionUtils.joinToString(resources, ",", null, null, new ItemLabeler((byte) 28), 30) + " allowMetered=" + allowMetered);
                    StateCell stateCell = this.state;
                    ModelResource firstResource = (ModelResource) CollectionUtils.firstOrNull(resources);
                    String firstResourceId = firstResource != null ? firstResource.id : null;
                    // Total size counts only the first resource's files; with file sizes 40 and 60
                    // it is 100. No resource leaves it null.
                    ModelResource sizedResource = (ModelResource) CollectionUtils.firstOrNull(resources);
                    Long totalSize;
                    if (sizedResource != null) {
                        Iterator iterator = sizedResource.files.iterator();
                        long sum = 0L;
                        while (iterator.hasNext()) {
                            sum += ((ModelFile) iterator.next()).size;
                        }
                        totalSize = sum;
                    } else {
                        totalSize = null;
                    }
                    // State moves to INSTALLING with progress 0 and the new operation id before
                    // the job starts, so progress callbacks from this job pass the operationId
                    // check in onDownloadProgress.
                    stateCell.updateState(null,
                            InstallerState.copy(state, ModelInfo.copy(info, null, 0, AvailabilityStatus.DOWNLOADING, null, null, firstResourceId, 0L, totalSize, false, allowMetered, 115), null,
                            operationId, InstallStatus.INSTALLING, null, null, 112));
                    // Copied into a final local because the lambda cannot capture the reassigned
                    // allowMetered.
                    final boolean jobAllowsMetered = allowMetered;
                    this.installJob = ContextSwitch.launch(scope, this.dispatcher, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new ModelInstallCoroutine(session, resources, jobAllowsMetered, info, this, operationId).run((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 2);
                }
            }
        }
    }

    /**
     * Applies a progress report only when it belongs to the current install (same operationId,
     * status INSTALLING) and the info has both config and tag; otherwise it is ignored.
     */
    public final void onDownloadProgress(long operationId, ModelResource resource, Long downloadedBytes, boolean extracting) {
        StateCell stateCell = this.state;
        InstallerState state = (InstallerState) stateCell.getValue();
        if (state.operationId == operationId && state.status == InstallStatus.INSTALLING) {
            ModelInfo info = state.info;
            if ((info != null ? info.config : null) != null && info.tag != null) {
                ModelState modelState = state.modelState;
                Long totalBytes;
                if (modelState != null) {
                    totalBytes = modelState.totalBytes;
                } else {
                    totalBytes = null;
                }
                // The percentage uses the model state's total bytes, not this resource's size, and
                // is clamped to 0..100. Example: 30,000 of 120,000 bytes gives 25; a missing total
                // or count gives null.
                Integer progress = totalBytes != null && downloadedBytes != null
                        ? Integer.valueOf(ListUtils.coerceIn((int) (downloadedBytes.longValue() * 100L / totalBytes.longValue()), 0, 100)) : null;
                ModelInfo currentInfo = state.info;
                // While extracting, availability reports VERIFYING instead of DOWNLOADING.
                AvailabilityStatus availability = extracting ? AvailabilityStatus.VERIFYING : AvailabilityStatus.DOWNLOADING;
                String resourceId = resource.id;
                Iterator iterator = resource.files.iterator();
                // The resource's own size is the sum of its files' sizes and is stored next to the
                // downloaded byte count.
                long resourceSize = 0L;
                while (iterator.hasNext()) {
                    resourceSize += ((ModelFile) iterator.next()).size;
                }
                stateCell.updateState(null,
                        InstallerState.copy(state, ModelInfo.copy(currentInfo, resourceId, progress, availability, null, null, resourceId, downloadedBytes, resourceSize, false, false, 3186), null, 0L,
                        null, null, null, 126));
            }
        }
    }
}
