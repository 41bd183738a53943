package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What StartTranslationCoroutine starts a run through (SessionController.translator): the request
 * becomes the active session in [store], then the controller starts its live run. A start while a
 * run is still going is refused (StartRejectedException).
 */
class SessionTranslator(private val controller: SessionController) {
    /** The active session: the last start request taken (ActiveSession). */
    @JvmField val store = ActiveSessionStore()
    @JvmField @Volatile var context: Context? = null
    @JvmField @Volatile var resources: LiveSessionResources? = null

    suspend fun startSession(sessionId: String, identity: StartIdentity, continuation: Any?) {
        val context = context ?: throw StartRejectedException("The screen has not started a session")
        val resources = resources ?: LiveSessionResources(context)
        if (controller.isRunning()) throw StartRejectedException("A live run is already in progress")
        store.current.value = ActiveSession(sessionId, identity.resolverId, identity.account, identity.path, identity.config)
        controller.start(context, resources, identity.account, identity.path, identity.revision)
    }
}

/** Holds the active session (current), which StartTranslationCoroutine checks after a failed start. */
class ActiveSessionStore {
    @JvmField val current = MutableStateFlow<Any>(ActiveSession(null, null, null, null, null))
}

/** A start request the translator took: its run, resolver, source ([account]), target ([path]) and segmentation. */
class ActiveSession(
    @JvmField val sessionId: String?,
    @JvmField val resolverId: String?,
    @JvmField val account: ConfigSource?,
    @JvmField val path: String?,
    @JvmField val config: EffectiveSegmentationConfig?,
)

/** The start request's own source, target and segmentation (StartTranslationCoroutine's callback). */
class ZeroPolicy(@JvmField val account: ConfigSource?, @JvmField val path: String?, @JvmField val config: EffectiveSegmentationConfig?)

/** Whether an active session is still the one a start request asked for: same source, target and segmentation. */
class SessionMatcher {
    fun matches(callback: ZeroPolicy, account: ConfigSource?, path: String?, config: EffectiveSegmentationConfig?): Boolean =
        callback.account == account && callback.path == path && callback.config == config
}

/** The target a run translates into (its language tag). */
class PathHolder(@JvmField val path: String)

/** A recognition model the run names (the selected engine's id). */
class ModelPathRef(@JvmField val modelId: String?)

/**
 * What StartTranslationCoroutine asks the translator to start: the source ([account]), the
 * recognition models, the no-speech timeout in seconds ([revision]), the target ([path]), the
 * segmentation config and the resolver's id. The trailing mask is the decompiled default mask.
 */
class StartIdentity(
    @JvmField val account: ConfigSource,
    @JvmField val models: List<ModelPathRef>,
    @JvmField val revision: Int,
    @JvmField val path: String,
    @JvmField val config: EffectiveSegmentationConfig,
    @JvmField val resolverId: String,
    mask: Int,
)

// The start fields StartTranslationCoroutine reads off the screen's state.
val MainUiState.account: ConfigSource get() = sourceLanguage
val MainUiState.modelPath: String? get() = selectedEngine
val MainUiState.revision: Int get() = silenceTimeoutSeconds

/** The named copy PreloadTask makes: the session's phase and an error message. */
fun MainUiState.copy(phase: SessionPhase, errorMessage: String?): MainUiState =
    SessionSnapshot.phase(phase, null).failed(errorMessage).applyTo(this)
