package unnamed

import kotlinx.coroutines.launch
import android.Manifest
import android.os.Looper
import com.brirobex.livoce.MainActivity
import com.brirobex.livoce.ScreenTree
import com.brirobex.livoce.data.model.StaticModelResourceDirectory
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast

/** The live run from the app's start: models in the store, audio fed to the microphone. */
@RunWith(RobolectricTestRunner::class)
class LiveTranslationTest {
    val app = RuntimeEnvironment.getApplication()
    val store = ModelStore(File(app.noBackupFilesDir, "models"))

    @After
    fun cleanUp() = ShadowAudioRecord.clearSource()

    /** The recogniser for the European languages (Parakeet) and the translator, installed where the model store puts them. */
    fun installModels() {
        for (id in listOf(StaticModelResourceDirectory.PARAKEET_ID, StaticModelResourceDirectory.TRANSLATOR_ID)) {
            val resource = StaticModelResourceDirectory.INSTANCE.resource(id)
            val dir = store.installLocation(resource.id).apply { mkdirs() }
            for (item in resource.files) {
                val file = item as ModelFile
                File(dir, file.name).writeBytes(standin.StandInModelFiles.content(resource.id + "/" + file.name, file.size))
            }
            File(dir, ModelStore.IDENTITY_FILE).writeText(ModelStore.resourceIdentity(resource))
        }
    }

    fun startApp(): ActivityController<MainActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    fun await(what: String, condition: () -> Boolean) {
        for (i in 0 until 1500) {
            if (condition()) return
            Thread.sleep(20)
            // What other threads posted to the main thread runs, as the app's main looper would run it.
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("timed out waiting for $what: " + AppLogger.entries.value)
    }

    fun MainActivity.phase() = mainViewModel.currentState().sessionState

    fun MainActivity.press(label: String) = ScreenTree.press(this, label)

    fun MainActivity.shown(): List<String> = ScreenTree.texts(this)

    @Test
    fun startListensTranslatesAndStopCompletes() {
        installModels()
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(300 to 0, 1000 to 8000, 800 to 0)))
        val activity = startApp().get()
        val vm = activity.mainViewModel
        await("translation ready") { vm.currentState().translationResourceState.phase == ResourceStatus.READY }

        // Each phase the state passes through, seen on the thread that sets it (an unconfined collector).
        val seen = java.util.Collections.synchronizedSet(HashSet<SessionPhase>())
        val watch = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch {
            vm.getUiStateFlow().collect { seen.add(it.sessionState) }
        }
        vm.startOrStop(activity)
        await("listening") { activity.phase() == SessionPhase.LISTENING }
        // The run's diagnostics are open and its 60 s sampler waits.
        val sampled = RunDiagnostics.get(app).sampler.activeRun as RunSamplesState
        assertTrue(sampled.periodicJob!!.isActive)
        await("a translation") { vm.currentState().segments.any { (it as SegmentState).translations.isNotEmpty() } }
        watch.cancel()
        assertTrue(seen.toString(), seen.contains(SessionPhase.PREPARING))
        val segment = vm.currentState().segments.single() as SegmentState
        // The engine hears the phone's language, so the first start took it as the source.
        assertEquals("voiced 1000 ms (en)", segment.text)
        assertEquals("pt-PT", vm.currentState().targetLanguage)
        assertEquals("[Portuguese] voiced 1000 ms (en)", segment.translations["pt-PT"])
        // The screen shows it in the translation pane and in the result row, and reports it displayed.
        assertEquals(2, activity.shown().count { it == "[Portuguese] voiced 1000 ms (en)" })
        assertTrue(AppLogger.entries.value.toString().contains("Translation display observed"))

        vm.startOrStop(activity)
        await("completed") { activity.phase() == SessionPhase.COMPLETED }
        val done = vm.currentState()
        assertEquals(StopPhase.STOPPED, done.stopPhase)
        assertEquals(OperationState.READY, done.operationState)
        assertTrue(done.resourcesReleased)
        assertTrue(done.canStartOperation())
        val log = File(app.getExternalFilesDir(null), "app-0.log")
        await("run ended") { log.readText().contains("Run ended runId=${sampled.runId} silenceCuts=") }
        assertTrue(log.readText().contains("Run diagnostics runId=${sampled.runId}"))
        // The Stop control's stop is the user's.
        assertTrue(log.readText().contains("Stop requested reason=user runId=${sampled.runId}"))
        assertTrue(sampled.periodicJob!!.isCancelled)
    }

    @Test
    fun theNextRunListensWithoutThePreviousRunsError() {
        installModels()
        val parakeet = store.installLocation(StaticModelResourceDirectory.PARAKEET_ID)
        val away = File(parakeet.path + ".away").also { parakeet.renameTo(it) }
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(500 to 0)))
        val activity = startApp().get()
        val vm = activity.mainViewModel
        vm.startOrStop(activity)
        await("start failed") { vm.currentState().errorMessage == "Model is not installed: " + StaticModelResourceDirectory.PARAKEET_ID }
        // The failed run leaves no status text behind its error.
        assertEquals(null, vm.currentState().runtimeFeedback)
        away.renameTo(parakeet)
        vm.startOrStop(activity)
        await("listening") { activity.phase() == SessionPhase.LISTENING }
        Thread.sleep(200)
        assertEquals("Listening and translating", MainScreenKt.statusText(vm.currentState()))
        vm.startOrStop(activity)
        await("completed") { activity.phase() == SessionPhase.COMPLETED }
    }

    @Test
    fun inGermanTheRunsStatusLineAndTheRefusedPermissionAreGerman() {
        installModels()
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(500 to 0)))
        app.getSharedPreferences("livoce_ui", 0).edit().putString("interface_language", "de").commit()
        val activity = startApp().get()
        val vm = activity.mainViewModel
        await("translation ready") { vm.currentState().translationResourceState.phase == ResourceStatus.READY }
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        vm.startOrStop(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown().contains("Mikrofonberechtigung verweigert"))

        // The status line of each state the run passes through, seen on the thread that sets it.
        val lines = java.util.Collections.synchronizedSet(HashSet<String>())
        val watch = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch {
            vm.getUiStateFlow().collect { lines.add(MainScreenKt.statusText(it)) }
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        vm.startOrStop(activity)
        await("listening") { activity.phase() == SessionPhase.LISTENING }
        await("the status line") { activity.shown().contains("Wird angehört und übersetzt") }
        watch.cancel()
        assertTrue(lines.toString(), lines.containsAll(listOf("Spracherkennung wird vorbereitet…", "Mikrofon wird gestartet…")))
        vm.startOrStop(activity)
        await("completed") { activity.phase() == SessionPhase.COMPLETED }
    }

    @Test
    fun activityStopEndsAListeningRunAndCountsTheFinishCut() {
        installModels()
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(300 to 0, 1000 to 8000)))
        val since = Thread.getAllStackTraces().keys.maxOf { it.id }
        val controller = startApp()
        val activity = controller.get()
        activity.mainViewModel.startOrStop(activity)
        await("listening") { activity.phase() == SessionPhase.LISTENING }
        val resources = activity.mainViewModel.sessionResources as LiveSessionResources
        val parakeet = resources.asrEngine().router.providers[0] as ParakeetModelProvider
        // The session's notice (AsrEventHandler) shows on the screen.
        kotlinx.coroutines.runBlocking { AsrEventHandler(activity.mainViewModel.controller.activeSession, 5).emit(AsrNoticeEvent) }
        await("the notice") { activity.shown().contains(LiveRun.NOTICE) }
        val runId = (RunDiagnostics.get(app).sampler.activeRun as RunSamplesState).runId
        controller.pause().stop()
        await("completed") { activity.phase() == SessionPhase.COMPLETED }
        // Stopped during speech: capture's end cut the open segment.
        assertTrue(runEnded(runId).contains("silenceCuts=0 forcedCuts=0 finishCuts=1 "))
        // Leaving the screen stopped the run, not the Stop control.
        val log = File(app.getExternalFilesDir(null), "app-0.log").readText()
        assertTrue(log, log.contains("Stop requested reason=lifecycle runId=$runId") && !log.contains("Stop button pressed runId=$runId"))
        // The run ended while the screen was stopped: its recogniser is let go; back on the screen the next run loads it again.
        await("unloaded") { parakeet.borrower.result == null && ownerThreads(since) == 0 }
        controller.start().resume()
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(500 to 0)))
        activity.press("Start")
        await("listening again") { activity.phase() == SessionPhase.LISTENING }
        assertTrue((resources.asrEngine().router.providers[0] as ParakeetModelProvider).borrower.result != null)
        assertEquals(1, ownerThreads(since))
        activity.press("Stop")
        await("completed again") { activity.phase() == SessionPhase.COMPLETED }
    }

    /** The "Run ended" line of the app log for [runId], once it is written. */
    fun runEnded(runId: String): String {
        val log = File(app.getExternalFilesDir(null), "app-0.log")
        await("run ended") { log.readText().contains("Run ended runId=$runId ") }
        return log.readLines().single { it.contains("Run ended runId=$runId ") }
    }

    @Test
    fun speechCutBySilenceThenTheNoSpeechTimeoutStopsTheRunAndItsCountersAreLogged() {
        installModels()
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(300 to 0, 600 to 8000, 900 to 0, 600 to 8000, 900 to 0)))
        val activity = startApp().get()
        val vm = activity.mainViewModel
        // One second instead of the default 15 (mask bit 0x10000, silenceTimeoutSeconds).
        vm.state.value = MainUiState.copy(vm.currentState(), null, null, null, null, null, null, null, null, 0L, 0L, null, null,
            null, null, 1, false, false, false, null, 0, 0, null, null, null, null, false, null, null, null, 0f, null, null, null,
            null, null, null, null, null, null, null, null, false, false, null, null, false, (0x10000).inv(), 0.inv())
        assertEquals(1, vm.currentState().silenceTimeoutSeconds)
        activity.press("Start")
        await("listening") { activity.phase() == SessionPhase.LISTENING }
        val runId = (RunDiagnostics.get(app).sampler.activeRun as RunSamplesState).runId
        val started = System.nanoTime()
        await("auto-stop") { activity.phase() == SessionPhase.COMPLETED }
        assertTrue((System.nanoTime() - started) / 1_000_000L >= 500L)
        assertEquals(2, vm.currentState().segments.size)
        // Two cuts by silence, the stop by the no-speech timeout, and the silence before each segment.
        val ended = runEnded(runId)
        assertTrue(ended, ended.contains("silenceCuts=2 forcedCuts=0 finishCuts=0 asrFailures=0 translationFailures=0 noSpeechAutoStop=true gapMs="))
        assertTrue(ended, Regex("gapMs=(\\d+)").find(ended)!!.groupValues[1].toLong() >= 300L)
        // The silence after the last segment, up to the stop, is the run's tail gap.
        assertTrue(ended, Regex("tailGapMs=(\\d+)").find(ended)!!.groupValues[1].toLong() > 0L)
        // The stop is logged with the timeout's reason and times, and not as a press of Stop.
        val log = File(app.getExternalFilesDir(null), "app-0.log").readText()
        assertTrue(log, Regex("Stop requested timeoutMs=1000 actualMs=\\d+ reason=no_speech runId=$runId").containsMatchIn(log))
        assertTrue(log, !log.contains("Stop button pressed runId=$runId"))
    }

    @Test
    fun startIsRefusedWhileModelsAreNotReadyAndEachPairIsPrepared() {
        val activity = startApp().get()
        val vm = activity.mainViewModel
        await("preparation failed") { vm.currentState().translationResourceState.phase == ResourceStatus.FAILED }
        vm.startOrStop(activity)
        assertEquals(SessionPhase.IDLE, activity.phase())
        assertEquals("Offline models are not ready", vm.currentState().errorMessage)

        // Retry once the models are in place prepares translation again.
        installModels()
        vm.retryTranslationPreparation()
        await("translation ready") { vm.currentState().translationResourceState.phase == ResourceStatus.READY }

        // The models found by then enable the target dropdown: German picked there is prepared again.
        activity.press("Portuguese")
        // Parakeet's engine can't detect the language: the source list doesn't offer it.
        val sources = activity.shown()
        assertTrue(sources.contains("Japanese") && !sources.contains("Automatic language"))
        activity.press("Portuguese")
        activity.press("English")
        activity.press("German")
        assertEquals("de", vm.currentState().targetLanguage)
        assertEquals("Languages updated", ShadowToast.getTextOfLatestToast())
        await("German ready") {
            val resources = vm.currentState().translationResourceState
            resources.targetLanguage == "de" && resources.phase == ResourceStatus.READY
        }
    }

    @Test
    fun fastFinishEndsAListeningRunThroughTranslationFinishCoroutine() {
        installModels()
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(300 to 0, 1000 to 8000, 800 to 0)))
        val activity = startApp().get()
        val vm = activity.mainViewModel
        await("translation ready") { vm.currentState().translationResourceState.phase == ResourceStatus.READY }
        vm.startOrStop(activity)
        await("listening") { activity.phase() == SessionPhase.LISTENING }
        vm.fastFinish()
        await("completed") { activity.phase() == SessionPhase.COMPLETED }
        assertEquals(StopPhase.STOPPED, vm.currentState().stopPhase)
        await("fast finish logged") { AppLogger.entries.value.toString().contains("Fast finish applied") }
        assertTrue(vm.currentState().canStartOperation())
    }

    @Test
    fun theMaxSegmentSavedInSpeechSettingsCutsTheLiveRunsSpeech() {
        installModels()
        // 7 s of speech: Parakeet's default 12 s maximum would give one segment.
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(300 to 0, 7000 to 8000, 900 to 0), 20L))
        val activity = startApp().get()
        val vm = activity.mainViewModel
        await("translation ready") { vm.currentState().translationResourceState.phase == ResourceStatus.READY }
        // The speech settings sheet as it is wired: open, "Max continuous segment" 5s, Apply.
        vm.openSpeechSettings()
        SettingChangeLambda(SettingsEditor(), vm.speechSettings, 0).invoke(DurationOptions.SEGMENT_DURATIONS_MS.indexOf(5000L))
        vm.applySpeechSettings(activity)
        vm.startOrStop(activity)
        await("two translated segments") { vm.currentState().segments.count { (it as SegmentState).translations.isNotEmpty() } == 2 }
        assertEquals(listOf("voiced 5000 ms (en)", "voiced 3000 ms (en)"), vm.currentState().segments.map { (it as SegmentState).text })
        vm.startOrStop(activity)
        await("completed") { activity.phase() == SessionPhase.COMPLETED }
    }

    /** The owner threads of native recognisers started after [since] (thread ids only grow) that are still alive. */
    fun ownerThreads(since: Long) = Thread.getAllStackTraces().keys.count { it.name == "OnnxNativeResourceOwner" && it.id > since && it.isAlive }

    @Test
    fun eachRunBorrowsThePreloadedRecogniserShowsItsLastTranslationAndTheIdleReleaseUnloadsIt() {
        installModels()
        val since = Thread.getAllStackTraces().keys.maxOf { it.id }
        val controller = startApp()
        val activity = controller.get()
        val vm = activity.mainViewModel
        val parakeet = (vm.sessionResources as LiveSessionResources).asrEngine().router.providers[0] as ParakeetModelProvider
        await("preloaded") { parakeet.borrower.result != null }
        val loaded = parakeet.borrower.result!!.extra
        for (run in 1..2) {
            // Stopped during speech: the segment cut by the stop is translated and shown once the run completes.
            val microphone = ScriptedMicrophone(speech(300 to 0, 1000 to 8000))
            ShadowAudioRecord.setSource(microphone)
            // The result row while the run prepares, seen on the thread that sets it: the run's own status texts.
            val rows = java.util.Collections.synchronizedList(ArrayList<String>())
            val watch = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch {
                vm.getUiStateFlow().collect {
                    if (it.sessionState == SessionPhase.PREPARING || it.sessionState == SessionPhase.READY) rows.add(MainScreenKt.resultText(it))
                }
            }
            activity.press("Start")
            await("listening") { activity.phase() == SessionPhase.LISTENING }
            watch.cancel()
            val preparing = listOf("Preparing speech recognition...", "Preparing translation...", "Starting microphone...")
            assertTrue(rows.toString(), rows.firstOrNull() == preparing[0] && rows.all { it in preparing })
            await("all speech heard") { microphone.at == microphone.bytes.size }
            activity.press("Stop")
            await("completed") { activity.phase() == SessionPhase.COMPLETED }
            val shown = activity.shown()
            assertTrue(shown.toString(), shown.contains("[Portuguese] voiced 1000 ms (en)") && !shown.contains("Waiting for translation..."))
        }
        // One load, by the preload, and one owner thread for the recogniser across both runs.
        assertTrue(parakeet.borrower.result!!.extra === loaded)
        assertEquals(1, ownerThreads(since))
        controller.pause().stop()
        await("unloaded") { parakeet.borrower.result == null && ownerThreads(since) == 0 }
    }
}
