/*
 * Tracks the preparation of translation resources for source and target language pairs, and
 * publishes the current pair's status as a TranslationResourceState in stateFlow.
 * requestPreparation and awaitPreparation first make the pair current under lock. They then report
 * READY for identical languages or pairs in readyKeys, or PREPARING otherwise, reusing a recorded
 * job for the pair or starting one through startPreparation. Each job is recorded with a
 * CancelToken gate and a generation value. cancelPreparation stops only the current pair's job,
 * while close flags every gate, cancels every job and clears jobs, start times and ready keys.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class TranslationResourceManager implements AutoCloseable {

    /**
     * Guards currentResource, generation and the check-then-update steps on stateFlow and the
     * maps. The maps are concurrent, but each decision reads several of them.
     */
    public final Object lock = new Object();
    public final kotlinx.coroutines.CoroutineScope scope;
    
    public final ConcurrentHashMap<TranslationKey, tx> preparationJobs = new ConcurrentHashMap<>();
    
    public final ConcurrentHashMap<TranslationKey, CancelToken> preparationGates = new ConcurrentHashMap<>();
    
    public final ConcurrentHashMap<TranslationKey, Long> startTimes = new ConcurrentHashMap<>();
    
    public final ConcurrentHashMap.KeySetView<TranslationKey, Boolean> readyKeys = ConcurrentHashMap.newKeySet();
    
    public TranslationKey currentResource;

    /**
     * Counts changes of currentResource, and only setCurrentResource increases it.
     */
    public long generation;

    public final AppSettings settings;
    public final RunDiagnosticsTracker logger;

    public final StateCell stateFlow = ModifierHelper.create(new TranslationResourceState());

    public final ReadOnlyState stateHolder = new ReadOnlyState(stateFlow);

    public TranslationResourceManager(AppSettings settings, RunDiagnosticsTracker logger) {

        this.settings = settings;
        this.logger = logger;
        this.scope = AppHelpers.createWrapper(CollectionUtils3.plus(u62.a(), BackgroundDispatcher.instance));
    }


    public final void requestPreparation(String source, String target) {

        TranslationKey targetResource = new TranslationKey(source, target);
        JobCancellation startJob = null;

        synchronized (lock) {
            setCurrentResource(targetResource);

            boolean isIdentity = source.equals(target);
            // Identical languages need no resource, so they count as ready at once and are
            // remembered. The method then returns without starting a job.
            if (isIdentity || readyKeys.contains(targetResource)) {
                if (isIdentity) {
                    readyKeys.add(targetResource);
                }
                stateFlow.updateState(null, new TranslationResourceState(
                    source,
                    target,
                    ResourceStatus.READY,
                    null
                ));
                return;
            }

            // A job already recorded for the pair is left running, and only the PREPARING state is
            // published again.
            if (preparationJobs.containsKey(targetResource)) {
                stateFlow.updateState(null, new TranslationResourceState(
                    source,
                    target,
                    ResourceStatus.PREPARING,
                    null
                ));
                return;
            }

            stateFlow.updateState(null, new TranslationResourceState(
                source,
                target,
                ResourceStatus.PREPARING,
                null
            ));

            // Called under lock, so the job, gate and start entries are recorded before any other
            // caller can check preparationJobs for the same pair.
            startJob = startPreparation(targetResource, generation);
        }

        // start is called only after the lock is released, and only when this call created the
        // job.
        if (startJob != null) {
            startJob.start();
        }
    }

    public final Object awaitPreparation(String source, String target, kotlin.coroutines.Continuation continuation) {

        TranslationKey targetResource = new TranslationKey(source, target);
        boolean ready;
        tx job = null;

        synchronized (lock) {
            setCurrentResource(targetResource);

            boolean isIdentity = source.equals(target);
            ready = isIdentity || readyKeys.contains(targetResource);
            if (ready) {
                readyKeys.add(targetResource);
                stateFlow.updateState(null, new TranslationResourceState(
                    source,
                    target,
                    ResourceStatus.READY,
                    null
                ));
            } else {
                stateFlow.updateState(null, new TranslationResourceState(
                    source,
                    target,
                    ResourceStatus.PREPARING,
                    null
                ));

                job = preparationJobs.get(targetResource);
                if (job == null) {
                    job = startPreparation(targetResource, generation);
                }
            }
        }

        if (ready) {
            RunDiagnosticsTracker diagnostics = logger;

            RuntimeEvent event = new RuntimeEvent(
                EventCategory.TRANSLATION,
                "Translation resource ready",
                MapUtils.mapOf(
                    new AdmitResult("source", source),
                    new AdmitResult("target", target)
                ),
                8
            );
            // A failing diagnostics tracker cannot turn a ready result into an exception.
            try {
                diagnostics.onEvent(event);
            } catch (Throwable ignored) {
                // Diagnostics failures are ignored.
            }

            return vh2.a;
        }

        if (job == null) {
            Logger2.illegalState("Preparation owner was not published");
            return null;
        }

        ((JobCancellation) job).start();


        // The caller waits on the job through c. If c suspends, the suspension marker is passed
        // back to the coroutine machinery; otherwise the call finishes at once with vh2.a.
        Object object = job.c(continuation);
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }


        return vh2.a;
    }

    public final Deferred2 startPreparation(TranslationKey resource, long generation) {

        // Each job gets its own gate, so cancelPreparation and close can flag cancellation through
        // it as well as cancelling the job.
        CancelToken gate = new CancelToken();

        TranslationPreparationLambda preparation = new TranslationPreparationLambda(this, resource, gate, null);
        Deferred2 deferred = ContextSwitch.startAsync(scope, null, preparation, 1);
        
        preparationJobs.put(resource, deferred);
        preparationGates.put(resource, gate);
        // startTimes stores the generation passed in, not a clock reading. setCurrentResource
        // refreshes it when the pair becomes current again.
        startTimes.put(resource, generation);

        deferred.addCompletionHandler(new CompletionHandler(this, resource, deferred, gate, (byte)0));

        return deferred;
    }

    public final void cancelPreparation() {

        tx job;
        boolean cancelled = false;

        synchronized (lock) {
            
            TranslationKey resource = currentResource;
            // Only the current pair is considered. With no current resource, job and gate stay
            // null and nothing is cancelled.
            job = resource != null ? preparationJobs.get(resource) : null;
            
            CancelToken gate = resource != null ? preparationGates.get(resource) : null;
            
            if (gate != null) {

                synchronized (gate.lock) {
                    // A gate that is already finished is left alone, so a completed preparation is
                    // neither flagged nor reported as cancelled.
                    if (!gate.finished) {
                        gate.cancelRequested = true;
                        cancelled = true;
                    }
                }
            }

            if (cancelled) {
                
                if (resource == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                TranslationResourceState currentState = (TranslationResourceState)stateFlow.getValue();

                // CANCELLED replaces the state only if it still describes this pair and is
                // PREPARING, so a READY state or a state for another pair is kept.
                if (currentState.sourceLanguage != null && currentState.sourceLanguage.equals(resource.source)
                    && currentState.targetLanguage != null && currentState.targetLanguage.equals(resource.target)
                    && ((TranslationResourceState)stateFlow.getValue()).phase == ResourceStatus.PREPARING) {

                    stateFlow.updateState(null, new TranslationResourceState(
                        resource.source,
                        resource.target,
                        ResourceStatus.CANCELLED,
                        null
                    ));
                }

            }
        }

        if (cancelled && job != null) {

            ((JobCancellation) job).cancelWithCause(new CancellationException("Translation resource preparation cancelled"));
        }
    }

    public final void setCurrentResource(TranslationKey targetResource) {

        // Both callers hold lock here. Example: with generation 3, current pair A and a running
        // job for B, switching to B makes generation 4 and sets startTimes for B to 4. Asking for
        // B again changes nothing.
        if (!IdentityUtils.areEqual(currentResource, targetResource)) {
            currentResource = targetResource;
            generation++;

            if (preparationJobs.containsKey(targetResource)) {

                startTimes.put(targetResource, generation);
            }
        }
    }

    @Override
    public final void close() {

        ConcurrentHashMap<TranslationKey, tx> jobs = preparationJobs;
        Collection<CancelToken> gates = preparationGates.values();

        gates.getClass();

        // Gates are flagged first. Then the whole scope is cancelled, and each recorded job is
        // cancelled before the maps are emptied.
        for (CancelToken gate : gates) {
            synchronized (gate.lock) {
                if (!gate.finished) {
                    gate.cancelRequested = true;
                }
            }
        }

        AppHelpers.cancelScope(scope, null);
        Collection<tx> jobValues = jobs.values();
        jobValues.getClass();
        for (tx job : jobValues) {
            ((JobCancellation) job).cancel(null);
        }

        jobs.clear();
        startTimes.clear();
        readyKeys.clear();
    }
}
