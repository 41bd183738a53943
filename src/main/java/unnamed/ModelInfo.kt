package unnamed

/**
 * The install sheet's view of one language configuration: the names of the resources to install,
 * the configuration and its tag, progress and availability, the resources themselves and their
 * download size, the resource being installed with its byte counts, and the metered-network
 * consent (warning shown and confirmed, or metered use allowed for the running install).
 */
data class ModelInfo(
    @JvmField val label: String = "",
    @JvmField val config: ConfigSource? = null,
    @JvmField val progress: Int? = null,
    @JvmField val availability: AvailabilityStatus = AvailabilityStatus.CHECKING,
    @JvmField val tag: String? = null,
    @JvmField val resources: List<ModelResource> = emptyList(),
    @JvmField val estimatedBytes: Long? = null,
    @JvmField val currentResource: String? = null,
    @JvmField val installingName: String? = null,
    @JvmField val downloadedBytes: Long? = null,
    @JvmField val totalBytes: Long? = null,
    @JvmField val meteredConfirmed: Boolean = false,
    @JvmField val meteredAllowed: Boolean = false,
) {
    constructor(
        label: String,
        config: ConfigSource?,
        progress: Int?,
        availability: AvailabilityStatus,
        tag: String?,
        resources: List<ModelResource>?,
        estimatedBytes: Long?,
        mask: Int,
    ) : this(label, config, progress, availability, tag, resources ?: emptyList(), estimatedBytes)

    companion object {
        /**
         * The Java callers' copy: a null value keeps the current one, and the two consent flags
         * are always taken as given.
         */
        @JvmStatic
        fun copy(
            info: ModelInfo,
            label: String?,
            progress: Int?,
            availability: AvailabilityStatus?,
            tag: String?,
            resources: List<ModelResource>?,
            installingName: String?,
            downloadedBytes: Long?,
            totalBytes: Long?,
            meteredConfirmed: Boolean,
            meteredAllowed: Boolean,
            mask: Int,
        ): ModelInfo = info.copy(
            label = label ?: info.label,
            progress = progress ?: info.progress,
            availability = availability ?: info.availability,
            tag = tag ?: info.tag,
            resources = resources ?: info.resources,
            currentResource = installingName ?: info.currentResource,
            installingName = installingName ?: info.installingName,
            downloadedBytes = downloadedBytes ?: info.downloadedBytes,
            totalBytes = totalBytes ?: info.totalBytes,
            meteredConfirmed = meteredConfirmed,
            meteredAllowed = meteredAllowed,
        )
    }
}
