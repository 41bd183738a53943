/*
 * Produces one runtime resource or performs one side effect, chosen by a kind code, using a shared
 * LiveTranslationRuntime. Kinds 0 and 4 act only for effect and return Unit: 0 closes the
 * runtime's diagnostics dispatcher and 4 sends an analytics event. Kinds 1 to 3 each build an
 * EngineHandle for one model directory under the runtime's no-backup directory. Any other kind
 * builds a TeardownCoordinator over seven named cleanup components in a fixed order, together with
 * a callback bound to reportExitCleanupFailure.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class ResourceTaskFactory implements Producer {
    /**
     * Selects the branch of produce; it is fixed at construction, so an instance always yields the
     * same kind of result.
     */
    public final byte kind;
    public final LiveTranslationRuntime runtime;

    public ResourceTaskFactory(LiveTranslationRuntime liveTranslationRuntime, byte b) {
        this.kind = b;
        this.runtime = liveTranslationRuntime;
    }

    @Override
    public final Object produce() {
        byte b = this.kind;
        // Returned by the effect-only kinds 0 and 4, which break out of the switch instead of
        // returning.
        Object objInvoke = Unit.INSTANCE;
        LiveTranslationRuntime liveTranslationRuntime = this.runtime;
        switch (b) {
            case 0:
                ExecutorCoroutineDispatcher dispatcher = liveTranslationRuntime.diagnosticsFlow;
                dispatcher.getClass();
                // A dispatcher that is AutoCloseable is simply closed; otherwise it must be an
                // ExecutorService, or IllegalArgumentException is thrown.
                if (!(dispatcher instanceof AutoCloseable)) {
                    if (!((Object) dispatcher instanceof ExecutorService)) {
                        throw new IllegalArgumentException();
                    }
                    ExecutorService executorService = (ExecutorService) (Object) dispatcher;
                    // The shared common pool is never shut down because it serves the whole
                    // process, so the branch does nothing for it.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean z = false;
                        boolean zIsTerminated = executorService.isTerminated();
                        if (!zIsTerminated) {
                            executorService.shutdown();
                            // Waits in one-day slices until the executor reports termination; the
                            // first interrupt escalates to shutdownNow, and later interrupts are
                            // ignored while waiting continues.
                            while (!zIsTerminated) {
                                try {
                                    zIsTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!z) {
                                        executorService.shutdownNow();
                                        z = true;
                                    }
                                }
                            }
                            // Restores the interrupt status that the wait loop swallowed, so
                            // callers can still see that an interrupt happened.
                            if (z) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else {
                    dispatcher.close();
                }
                break;
            case 1:
                // Kinds 1, 2 and 3 differ only in the model directory constant and the byte tag
                // given to the PropertyRef that refers to the runtime's resourceDirectory.
                PropertyRef propertyRef = new PropertyRef(0, liveTranslationRuntime, LiveTranslationRuntime.class, "resourceDirectory", "resourceDirectory()Lcom/brirobex/livoce/data/model/StaticModelResourceDirectory;", 0, (byte) 2);
                java.io.File modelStore = liveTranslationRuntime.noBackupDir;
                return new EngineHandle(propertyRef, modelStore, ModelConstants.MODEL_DIR_ONE);
            case 2:
                return new EngineHandle(new PropertyRef(0, liveTranslationRuntime, LiveTranslationRuntime.class, "resourceDirectory", "resourceDirectory()Lcom/brirobex/livoce/data/model/StaticModelResourceDirectory;", 0, (byte) 3), liveTranslationRuntime.noBackupDir, ModelConstants.MODEL_DIR_TWO);
            case 3:
                return new EngineHandle(new PropertyRef(0, liveTranslationRuntime, LiveTranslationRuntime.class, "resourceDirectory", "resourceDirectory()Lcom/brirobex/livoce/data/model/StaticModelResourceDirectory;", 0, (byte) 1), liveTranslationRuntime.noBackupDir, ModelConstants.MODEL_DIR_THREE);
            case 4:
                // Hands a "live_run_minute" user event task to the analytics client; the result is
                // still Unit.
                FirebaseAnalytics firebaseAnalyticsGetInstance = FirebaseAnalytics.getInstance(liveTranslationRuntime.context);
                MeasurementClient analyticsClient = firebaseAnalyticsGetInstance.a;
                analyticsClient.getClass();
                analyticsClient.execute(new UserEventTask(analyticsClient, null, "live_run_minute", null, false));
                break;
            default:
                // Default kind: builds the exit teardown plan, where each CleanupComponent pairs a
                // name with two steps bound to the runtime.
                CleanupComponent[] cleanupComponents = new CleanupComponent[7];
                // Bound reference to the coordinator's suspending shutdownAndJoin, passed as that
                // component's first step.
                FunctionRef functionRef = new FunctionRef(1, liveTranslationRuntime.coordinator, SessionController.class, "shutdownAndJoin", "shutdownAndJoin(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 1);
                RuntimeShutdownStep shutdownStep = new RuntimeShutdownStep(liveTranslationRuntime, null, (byte) 2);
                cleanupComponents[0] = new CleanupComponent("coordinator", functionRef, shutdownStep);
                FunctionRef functionRef2 = new FunctionRef(1, liveTranslationRuntime.microphone, MicrophoneCapture.class, "closeAndJoin", "closeAndJoin(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 2);
                RuntimeReleaseStep releaseStep = new RuntimeReleaseStep(liveTranslationRuntime, null, (byte) 3);
                cleanupComponents[1] = new CleanupComponent("microphone", functionRef2, releaseStep);
                FunctionRef functionRef3 = new FunctionRef(1, liveTranslationRuntime.pipeline, OfflineEngine.class, "shutdown", "shutdown(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 3);
                RuntimeShutdownStep shutdownStep2 = new RuntimeShutdownStep(liveTranslationRuntime, null, (byte) 3);
                CleanupComponent cleanupComponent = new CleanupComponent("asrNativeResources", functionRef3, shutdownStep2);
                RuntimeShutdownStep shutdownStep3 = new RuntimeShutdownStep(liveTranslationRuntime, null, (byte) 4);
                RuntimeReleaseStep releaseStep2 = new RuntimeReleaseStep(liveTranslationRuntime, null, (byte) 4);
                // containerScope, translationResources, translationEngine and logger use only
                // runtime-bound steps instead of a method reference; steps of the same class
                // differ only by their byte code.
                CleanupComponent cleanupComponent2 = new CleanupComponent("containerScope", shutdownStep3, releaseStep2);
                RuntimeReleaseStep releaseStep3 = new RuntimeReleaseStep(liveTranslationRuntime, null, (byte) 5);
                RuntimeReleaseStep releaseStep4 = new RuntimeReleaseStep(liveTranslationRuntime, null, (byte) 0);
                CleanupComponent cleanupComponent3 = new CleanupComponent("translationResources", releaseStep3, releaseStep4);
                RuntimeShutdownStep shutdownStep4 = new RuntimeShutdownStep(liveTranslationRuntime, null, (byte) 0);
                RuntimeShutdownStep shutdownStep5 = new RuntimeShutdownStep(liveTranslationRuntime, null, (byte) 1);
                CleanupComponent cleanupComponent4 = new CleanupComponent("translationEngine", shutdownStep4, shutdownStep5);
                RuntimeReleaseStep releaseStep5 = new RuntimeReleaseStep(liveTranslationRuntime, null, (byte) 1);
                RuntimeReleaseStep releaseStep6 = new RuntimeReleaseStep(liveTranslationRuntime, null, (byte) 2);
                CleanupComponent cleanupComponent5 = new CleanupComponent("logger", releaseStep5, releaseStep6);
                // Slots 2 to 6 are filled only after every component exists, so the final order is
                // coordinator, microphone, asrNativeResources, containerScope,
                // translationResources, translationEngine, logger.
                cleanupComponents[2] = cleanupComponent;
                cleanupComponents[3] = cleanupComponent2;
                cleanupComponents[4] = cleanupComponent3;
                cleanupComponents[5] = cleanupComponent4;
                cleanupComponents[6] = cleanupComponent5;
                // Three-string callback bound to the runtime's reportExitCleanupFailure and given
                // to the coordinator along with the list.
                ThreeStringAdapter callbackRef = new ThreeStringAdapter(3, liveTranslationRuntime, LiveTranslationRuntime.class, "reportExitCleanupFailure", "reportExitCleanupFailure(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
                // The list keeps the array's index order, so the coordinator receives the
                // components in the sequence set above.
                List listAsList = ListFactory.asList(cleanupComponents);
                return new TeardownCoordinator(listAsList, callbackRef);
        }
        return objInvoke;
    }
}
