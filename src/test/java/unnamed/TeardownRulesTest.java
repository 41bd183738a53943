package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The exit teardown's rules: one ordered run within 60 s, then a concurrent retry of every component within 300 ms. */
@RunWith(RobolectricTestRunner.class)
public class TeardownRulesTest {
    @Test
    public void aHangingComponentTimesOutAndEveryComponentIsRetried() throws Exception {
        LiveTranslationRuntime runtime = new LiveTranslationRuntime(RuntimeEnvironment.getApplication());
        AtomicInteger afterRuns = new AtomicInteger();
        // Suspends and is never resumed.
        Function1<Continuation<? super Unit>, Object> hang = c -> IntrinsicsKt.getCOROUTINE_SUSPENDED();
        TeardownCoordinator coordinator = coordinator(runtime, "stuck", hang, afterRuns);
        long started = System.nanoTime();
        TeardownResult result = (TeardownResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> coordinator.teardown(null, c));
        long seconds = (System.nanoTime() - started) / 1_000_000_000L;
        assertTrue(seconds >= 60 && seconds < 62);
        // The running component counts as completed when the time runs out.
        assertEquals(new TeardownResult(1, true), result);
        // The ordered run never reached "after"; the retry ran it once; "stuck" hung again.
        assertEquals(1, afterRuns.get());
        assertEquals(Arrays.asList("stuck TimeoutCancellationException timed_out",
                "stuck TimeoutCancellationException best_effort_timed_out"), runtime.exitCleanupFailures);
        // Later calls get the first result without running anything.
        assertEquals(result, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> coordinator.teardown(null, c)));
        assertEquals(1, afterRuns.get());
    }

    @Test
    public void aFailingComponentIsReportedAndEveryComponentIsRetried() throws Exception {
        LiveTranslationRuntime runtime = new LiveTranslationRuntime(RuntimeEnvironment.getApplication());
        AtomicInteger afterRuns = new AtomicInteger();
        Function1<Continuation<? super Unit>, Object> fail = c -> {
            throw new IllegalStateException("release failed");
        };
        TeardownCoordinator coordinator = coordinator(runtime, "broken", fail, afterRuns);
        TeardownResult result = (TeardownResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> coordinator.teardown(null, c));
        // The failing component counts as completed; the ordered run stopped there, and the retry ran "after".
        assertEquals(new TeardownResult(1, false), result);
        assertEquals(1, afterRuns.get());
        assertEquals(Arrays.asList("broken IllegalStateException failed", "broken IllegalStateException best_effort_failed"),
                runtime.exitCleanupFailures);
    }

    /** The teardown of {@code name} (running {@code action}), then "after", which counts its runs; failures reach the runtime's report. */
    private static TeardownCoordinator coordinator(LiveTranslationRuntime runtime, String name,
            Function1<Continuation<? super Unit>, Object> action, AtomicInteger afterRuns) {
        Function1<Continuation<? super Unit>, Object> count = c -> {
            afterRuns.incrementAndGet();
            return Unit.INSTANCE;
        };
        return new TeardownCoordinator(Arrays.asList(new CleanupComponent(name, action, action), new CleanupComponent("after", count, count)),
                new ThreeStringAdapter(3, runtime, LiveTranslationRuntime.class, "reportExitCleanupFailure", "", 0));
    }
}
