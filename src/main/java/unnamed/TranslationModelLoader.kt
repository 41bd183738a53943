/*
 * Serves two unrelated jobs through Any-typed fields whose meaning depends on the constructor
 * used. Built with no arguments, the fields hold a SlotMap, a SlotSet and work lists, which
 * dispatchTasks uses to sort and position extra items ahead of and after a list of measured items,
 * and which releaseUnused empties. Built from a language policy, an artifact loader, a dispatcher
 * and a logger, the same fields hold the collaborators that loadLocalModel, runPipeline and
 * awaitInitialization drive. Each method casts fields to the types it expects, so it depends on
 * the instance having come from the matching constructor. fetchArtifact is the shared step that
 * turns the loader's state into an artifact or a TranslationException.
 */
package unnamed

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TranslationModelLoader {
    val modelCache: Any
    val loadedKeys: Any
    val highPriorityTasks: Any
    val lowPriorityTasks: Any
    val deferredTasks: Any
    val retainedTasks: Any
    val pendingErrors: Any
    val lazyScope: Any
    /**
     * In the list role it keeps the KeyIndexMap from the previous dispatchTasks call, which sorts
     * the first two groups; in the translation role it holds the artifact loader.
     */
    var listener: Any? = null

    constructor() {
        modelCache = SlotMap()
        loadedKeys = SlotSet()
        highPriorityTasks = ArrayList<Any?>()
        lowPriorityTasks = ArrayList<Any?>()
        deferredTasks = ArrayList<Any?>()
        retainedTasks = ArrayList<Any?>()
        pendingErrors = ArrayList<Any?>()
        lazyScope = AnimatorDisplayElement(this)
    }

    constructor(
        languagePolicy: TranslationLanguagePolicy,
        artifactLoader: TranslationArtifacts,
        dispatcher: LambdaContinuation,
        logger: Logger
    ) {
        modelCache = languagePolicy
        listener = artifactLoader
        loadedKeys = TranslationRuntimes.shared
        highPriorityTasks = dispatcher
        lowPriorityTasks = ModelOptions(15.toByte())
        deferredTasks = ModelOptions(16.toByte())
        retainedTasks = ReversedOrder(2.toByte())
        pendingErrors = logger
        lazyScope = LanguagePair(languagePolicy.sourceLanguage, languagePolicy.targetLanguage)
    }

    /** OfflineEngine's settings: every field holds the models' download state, which it reads as lazyScope. */
    constructor(downloads: DownloadSettings) {
        modelCache = downloads
        loadedKeys = downloads
        highPriorityTasks = downloads
        lowPriorityTasks = downloads
        deferredTasks = downloads
        retainedTasks = downloads
        pendingErrors = downloads
        lazyScope = downloads
    }

    /**
     * Returns 0 only when pendingErrors is empty.
     */
    fun checkPendingErrors(): Long {
        val pending = pendingErrors as ArrayList<*>
        if (pending.size > 0) {
            TypeChecks.checkCast(pending[0])
            throw NullPointerException()
        }
        return 0L
    }

    /**
     * Builds a set of stale keys by copying every map key and then removing each positioned item's
     * key. It then places the leading and trailing lists around items and empties the work lists
     * and the key set for the next call.
     */
    fun dispatchTasks(
        layoutWidth: Int,
        layoutHeight: Int,
        items: ArrayList<Any?>,
        keyIndexMap: KeyIndexMap,
        itemProvider: ItemProvider,
        isLookingAhead: Boolean,
        hasLookaheadOccurred: Boolean,
        minOffset: Int,
        maxOffset: Int
    ) {
        val secondGroup = lowPriorityTasks as ArrayList<Any?>
        val firstGroup = highPriorityTasks as ArrayList<Any?>
        val keySet = loadedKeys as SlotSet
        val map = modelCache as SlotMap
        val trailingItems = retainedTasks as ArrayList<Any?>
        val leadingItems = deferredTasks as ArrayList<Any?>
        val previousKeyIndexMap = listener as KeyIndexMap?
        listener = keyIndexMap
        val itemCount = items.size
        for (index in 0 until itemCount) {
            val item = items[index] as MeasuredItem
            val partCount = item.parts.size
            for (partIndex in 0 until partCount) {
                (item.parts[partIndex] as ItemPart).refresh()
            }
        }
        // With an empty map, releaseUnused has nothing to walk, so this path only records the map
        // and refreshes the parts.
        if (map.isEmpty()) {
            releaseUnused()
            return
        }
        ListHelpers.first(items)
        // Setup applies while looking ahead, or on passes where no lookahead has happened yet.
        val shouldSetup = isLookingAhead || !hasLookaheadOccurred
        // Visit every occupied slot of the map and remember its key
        val keys = map.keys
        val metadata = map.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slot = metadata[group]
                // A group word that matches the constant after this mask is skipped as a whole;
                // otherwise its bytes are checked one at a time, starting from the lowest.
                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Every group before lastGroup scans 8 bytes, and lastGroup scans 7, because
                    // (group - lastGroup).inv() is -1 there and ushr 31 gives 1. With a metadata
                    // size of 4, lastGroup is 2, so groups 0 and 1 scan 8 bytes and group 2 scans
                    // 7.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (offset in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            // Following the comment above, a byte below 128 marks an occupied
                            // slot; group 1 at offset 3 maps to key index 11.
                            keySet.add(keys[(group shl 3) + offset])
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
        val positionedCount = items.size
        for (index in 0 until positionedCount) {
            val item = items[index] as MeasuredItem
            val key = item.key
            val parts = item.parts
            // After this loop, keySet holds only the map keys that are absent from items.
            keySet.remove(key)
            val partCount = parts.size
            for (partIndex in 0 until partCount) {
                (parts[partIndex] as ItemPart).refresh()
            }
            TypeChecks.checkCast(map.remove(item.key))
        }
        // One running total is shared through reserveBudget; it is reset to 0 after each group, so
        // every group's offsets start from zero.
        val budget = IntArray(1)
        if (shouldSetup && previousKeyIndexMap != null) {
            if (!firstGroup.isEmpty()) {
                if (firstGroup.size > 1) {
                    SortUtils.sortWith(firstGroup, PriorityComparator(previousKeyIndexMap, 2.toByte()))
                }
                if (firstGroup.size > 0) {
                    val item = firstGroup[0] as MeasuredItem
                    reserveBudget(budget, item)
                    val info = map.get(item.key)!!
                    TypeChecks.checkCast(info)
                    item.getOffset(0)
                    throw NullPointerException()
                }
                Arrays.fill(budget, 0, 1, 0)
            }
            if (!secondGroup.isEmpty()) {
                if (secondGroup.size > 1) {
                    SortUtils.sortWith(secondGroup, PriorityComparator(previousKeyIndexMap, 0.toByte()))
                }
                if (secondGroup.size > 0) {
                    val item = secondGroup[0] as MeasuredItem
                    reserveBudget(budget, item)
                    val info = map.get(item.key)!!
                    TypeChecks.checkCast(info)
                    item.getOffset(0)
                    throw NullPointerException()
                }
                Arrays.fill(budget, 0, 1, 0)
            }
        }
        // Look up the entries whose keys are no longer positioned
        val elements = keySet.elements
        val setMetadata = keySet.metadata
        val lastSetGroup = setMetadata.size - 2
        if (lastSetGroup >= 0) {
            var group = 0
            while (true) {
                var slot = setMetadata[group]
                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastSetGroup).inv() ushr 31)
                    for (offset in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            TypeChecks.checkCast(map.get(elements[(group shl 3) + offset]))
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastSetGroup) {
                    break
                }
                group++
            }
        }
        if (!leadingItems.isEmpty()) {
            if (leadingItems.size > 1) {
                SortUtils.sortWith(leadingItems, PriorityComparator(keyIndexMap, 3.toByte()))
            }
            val leadingCount = leadingItems.size
            for (index in 0 until leadingCount) {
                val item = leadingItems[index] as MeasuredItem
                val info = map.get(item.key)!!
                TypeChecks.checkCast(info)
                val reserved = reserveBudget(budget, item)
                // Leading items stack backward from the first item's offset (its low 32 bits, used
                // only while looking ahead) or from 0. Sizes 40 and 60 give base - 40 and then
                // base - 100.
                item.position(
                    (if (isLookingAhead) ((ListHelpers.first(items) as MeasuredItem).getOffset(0) and 0xffffffffL).toInt() else 0) - reserved,
                    layoutWidth,
                    layoutHeight
                )
                if (shouldSetup) {
                    rejectTask(item, true)
                    throw NullPointerException()
                }
            }
            Arrays.fill(budget, 0, 1, 0)
        }
        if (!trailingItems.isEmpty()) {
            if (trailingItems.size > 1) {
                SortUtils.sortWith(trailingItems, PriorityComparator(keyIndexMap, 1.toByte()))
            }
            val trailingCount = trailingItems.size
            for (index in 0 until trailingCount) {
                val item = trailingItems[index] as MeasuredItem
                val info = map.get(item.key)!!
                TypeChecks.checkCast(info)
                val reserved = reserveBudget(budget, item)
                // Trailing items stack forward from 0. Sizes 40 and 60 give reserved values of 40
                // and 100, so the positions are -40 + 40 = 0 and -60 + 100 = 40.
                item.position(0 - item.mainAxisSize + reserved, layoutWidth, layoutHeight)
                if (shouldSetup) {
                    rejectTask(item, true)
                    throw NullPointerException()
                }
            }
        }
        // Leading positions fall as the budget grows, so reversing them puts the lowest offset
        // first before they are inserted at index 0.
        Collections.reverse(leadingItems)
        items.addAll(0, leadingItems)
        items.addAll(trailingItems)
        // The work lists and keySet are emptied so that each call starts from fresh groups;
        // listener is kept.
        firstGroup.clear()
        secondGroup.clear()
        leadingItems.clear()
        trailingItems.clear()
        keySet.clear()
    }

    suspend fun runPipeline(): Any? {
        val runtime = loadedKeys as TranslationRuntime
        val policy = modelCache as TranslationLanguagePolicy
        // The artifact is resolved before the runtime is touched, so a missing, invalid or
        // mismatched artifact stops here with a TranslationException.
        val artifact = fetchArtifact() as ModelArtifact
        return runtime.open(policy, artifact)
    }

    suspend fun loadLocalModel(sourceLanguage: String, targetLanguage: String, token: CancelToken) {
        val logger = pendingErrors as Logger
        val policy = modelCache as TranslationLanguagePolicy
        // An unsupported pair is reported through failRequirement, and the method returns before
        // any preparation runs.
        if (!policy.isSupportedPair(sourceLanguage, targetLanguage)) {
            Logger2.failRequirement("Unsupported local translation language pair")
            return
        }
        val prepare = highPriorityTasks as BinaryFunction
        // Suspends until the dispatcher completes the continuation it receives together with the
        // token.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> prepare.combine(token, continuation) }
        // Cancellation is read under the token's lock and only after preparation has returned. It
        // is thrown before the try below, so it reaches the caller as a CancellationException.
        val cancelled = synchronized(token.lock) {
            token.cancelRequested
        }
        if (cancelled) {
            throw CancellationException("Resource preparation cancelled")
        }
        (lowPriorityTasks as Runnable).run()
        // Resolving here, outside the try, lets an artifact problem reach the caller with its own
        // message without passing through the handlers below.
        fetchArtifact()
        try {
            (retainedTasks as (Any?) -> Any?)(policy)
            (deferredTasks as Runnable).run()
            val runtime = loadedKeys as TranslationRuntime
            val artifact = fetchArtifact() as ModelArtifact
            runtime.load(policy, artifact)
            logger.info("Hy-MT2 native model loaded resource=tencent.hy-mt2-1.8b-2bit")
        } catch (e: Exception) {
            logger.error("Hy-MT2 native model load failed errorType=" + e.javaClass.simpleName, e)
            throw TranslationException("Local translation runtime is incompatible or unavailable", e)
        } catch (e: LinkageError) {
            logger.error("Hy-MT2 native model load failed errorType=" + e.javaClass.simpleName, e)
            throw TranslationException("Local translation runtime is unavailable", e)
        }
    }

    fun releaseUnused() {
        val map = modelCache as SlotMap
        // Only a map that holds entries is walked, using the same group scan as dispatchTasks, and
        // then cleared.
        if (map.size != 0) {
            val values = map.values
            val metadata = map.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (offset in 0 until count) {
                            if ((0xffL and slot) < 128L) {
                                TypeChecks.checkCast(values[(group shl 3) + offset])
                                throw NullPointerException()
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            map.clear()
        }
    }

    suspend fun awaitInitialization() {
        val runtime = loadedKeys as TranslationRuntime
        // stopping is set in its own locked block before the signal is looked up.
        synchronized(runtime.lock) {
            runtime.stopping = true
        }
        val signal = synchronized(runtime.lock) {
            // Checking and creating the signal under one lock makes concurrent callers share one
            // CompletionSignal, and only the first caller launches the job.
            var current = runtime.completion
            if (current == null) {
                current = CompletionSignal()
                runtime.completion = current
                ContextSwitch.launch(runtime.scope, null, null, CurrentTimeMillis(runtime, current, null, 2.toByte()), 3)
            }
            current
        }
        // Waiting happens after the lock is released, so other callers can reach the block in the
        // meantime.
        signal.await()
    }

    fun rejectTask(item: MeasuredItem, force: Boolean) {
        // The map must contain item.key; a missing key fails at the !!.
        val info = (modelCache as SlotMap).get(item.key)!!
        TypeChecks.checkCast(info)
        throw NullPointerException()
    }

    suspend fun fetchArtifact(): Any? {
        val loader = listener as TranslationArtifacts
        val policy = modelCache as TranslationLanguagePolicy
        // Each state other than ArtifactReady becomes a TranslationException with its own message
        // and no cause.
        return when (val state = loader.resolve(policy)) {
            is ArtifactReady -> state.artifact
            ArtifactMissing -> throw TranslationException("Translation model artifact is missing", null)
            is ArtifactInvalid -> throw TranslationException("Translation model artifact is invalid", null)
            is ArtifactMismatch -> throw TranslationException("Translation model artifact identity does not match its profile", null)
        }
    }

    companion object {
        @JvmStatic
        fun reserveBudget(budget: IntArray, item: MeasuredItem): Int {
            // budget[0] keeps the unclamped running total, while only the returned value is
            // clamped at 0. Sizes 40 and then 60 return 40 and then 100, and a negative total
            // returns 0 but stays stored.
            budget[0] += item.mainAxisSize
            return Math.max(0, budget[0])
        }
    }
}
