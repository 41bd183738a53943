/*
 * Runs TextSegmenter, the default TranslationLanguagePolicy and a TranslationSession under
 * Robolectric. session() opens a one-byte temp file as the model and fixes one target language.
 * translate() adds a final segment, signals asrChannel and polls until that segment is DONE or
 * FAILED, then drains and returns the segment. The checks on the "[English] " marker depend on
 * what TranslationRuntime produces for this model.
 */
package unnamed

import com.brirobex.livoce.runtime.llama.LlamaRuntimeCapabilities
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslationRulesTest {
    /**
     * For example, words(1, 3) gives "w1 w2 w3".
     */
    fun words(from: Int, to: Int) = (from..to).joinToString(" ") { "w$it" }

    @Test
    fun textIsSplitPerLanguage() {
        // Space-separated languages: more than 80 words break at the latest sentence end in the window.
        val english = words(1, 50) + ". " + words(51, 100)
        // The 100 words pass 80, and the period after w50 is the latest sentence end, so the first
        // chunk keeps ". " at its end.
        assertEquals(listOf(words(1, 50) + ". ", words(51, 100)), TextSegmenter.splitText(english, "en"))
        // Exactly 80 words stays whole, so a split needs more than 80.
        assertEquals(listOf(words(1, 80)), TextSegmenter.splitText(words(1, 80), "de"))
        // Chinese counts code points (80 a chunk) and prefers a sentence end.
        val chinese = "中".repeat(50) + "。" + "文".repeat(49)
        // The text is 50 + 1 + 49 = 100 code points, over 80, so it breaks just after the full
        // stop at code point 51.
        assertEquals(listOf("中".repeat(50) + "。", "文".repeat(49)), TextSegmenter.splitText(chinese, "zh-Hans"))
        // Other languages are translated whole.
        assertEquals(listOf(words(1, 200)), TextSegmenter.splitText(words(1, 200), "ja"))
        // Chinese and Japanese join without spaces, the others with one.
        assertEquals("ab", TextSegmenter.joinSegments("zh-Hans", arrayListOf("a", "b")))
        // The parts are trimmed before joining, so " a" and "b " give "a b".
        assertEquals("a b", TextSegmenter.joinSegments("fr", arrayListOf(" a", "b ")))
    }

    @Test
    fun thePolicyAllowsItsPairsOnDotProdCpus() {
        val policy = TranslationLanguagePolicy.DEFAULT
        assertTrue(policy.isSupportedPair("pt-PT", "zh-Hans"))
        // A pair whose two languages are the same is rejected.
        assertFalse(policy.isSupportedPair("en", "en"))
        assertFalse(policy.isSupportedPair("en", "tr"))
        assertEquals("Vietnamese", policy.languageCatalog.nameOf("vi"))
        // The two capability values differ only in their fourth argument. Setting it to true
        // empties the missing list.
        assertEquals(listOf("DOTPROD"), policy.cpuFeatures.missing(LlamaRuntimeCapabilities("arm64-v8a", "c", true, false, false)))
        assertEquals(listOf<String>(), policy.cpuFeatures.missing(LlamaRuntimeCapabilities("arm64-v8a", "c", true, true, false)))
    }

    /** An input that never delivers; a fast finish drops [queued] recognition segments. */
    class HeldInput(val queued: Int) : AudioInput {
        /**
         * Suspends until cancelled, so the session never gets audio from this input.
         */
        override suspend fun attach(session: TranslationSession) = awaitCancellation()
        override suspend fun processAudioChunk(frame: AudioFrame) {}
        override suspend fun drain() {}
        /**
         * The fast finish reports queued as the number of recognition segments dropped.
         */
        override suspend fun fastFinish(): Int = queued
    }

    fun session(input: AudioInput?, source: String, target: String): TranslationSession {
        val model = File(Files.createTempDirectory("mt").toFile(), "model.gguf").apply { writeBytes(byteArrayOf(1)) }
        val runtime = TranslationRuntime(TranslationLanguagePolicy.DEFAULT).apply { open(model) }
        val profile = TranslationProfile(TranslationKey("tencent.hy-mt2-1.8b-2bit", LanguagePair(source, target)), runtime)
        val targets = listOf(LanguageCode(target))
        return TranslationSession(input, SessionOptions(MutableStateFlow(targets)), profile,
            DocumentIdentity("run", ExplicitLanguage(source), targets), Logger("MT"), RunDiagnosticsTracker(EventLogStore()), SegmentTracker(), false)
    }

    @Test
    fun fastFinishCountsTheWorkItCancels() = runBlocking {
        val session = session(HeldInput(2), "en", "de")
        for (i in 1..3) session.segmentTracker.addFinal("s$i", "hello $i", "en", System.nanoTime())

        // The 2 matches HeldInput's queued count and the 3 matches the three segments added above.
        assertEquals(FastFinishResult(2, 3, true), session.fastFinish())
        // Only the first fast finish applies.
        assertEquals(FastFinishResult(0, 0, false), session.fastFinish())
        // Two fast finishes leave one notice, so the ignored second call adds none.
        assertEquals(1, session.segmentTracker.snapshotState().notices.size)
        session.cancel()
    }

    fun translate(session: TranslationSession, text: String): SegmentState = runBlocking {
        // The segment is added as Japanese, the only language the policy translates whole.
        session.segmentTracker.addFinal("s1", text, "ja", System.nanoTime())
        // trySend does not suspend, and its result is not checked.
        session.asrChannel.trySend(Unit)
        // Polls every 10 ms with no time limit, so a segment stuck in any other status hangs the
        // test.
        while (session.segmentTracker.snapshotState().segments[0].translation !in setOf(TranslationStatus.DONE, TranslationStatus.FAILED)) {
            kotlinx.coroutines.delay(10)
        }
        session.drain()
        session.segmentTracker.snapshotState().segments[0]
    }

    @Test
    fun aTooLongTranslationIsSplitOnce() {
        // 200 words come back over the 128-token output cap: the text is cut once near its middle.
        val done = translate(session(null, "ja", "en"), words(1, 200))
        assertEquals(TranslationStatus.DONE, done.translation)
        val text = done.translations["en"]!!
        // The text is passed as the failure message so a failed check shows the whole output.
        assertTrue(text, text.startsWith("[English] w1 "))
        // Splitting on the marker gives one more part than there are markers, so this checks that
        // exactly two pieces came back.
        assertEquals(2, text.split("[English]").size - 1)
        // Removing the markers and collapsing whitespace must give back the input words in order,
        // so the cut neither loses nor repeats a word.
        assertEquals(words(1, 200), text.replace("[English] ", "").replace(Regex("\\s+"), " "))

        // 400 words: each half is still too long, and halves are not split again.
        val failed = translate(session(null, "ja", "en"), words(1, 400))
        assertEquals(TranslationStatus.FAILED, failed.translation)
        assertEquals("The translation exceeded the output limit.", failed.error)
    }
}
