/*
 * Hosts the app's single Compose screen and ties the translation session view model to the
 * activity lifecycle. onCreate styles the system bars for the API level and theme, gets the view
 * model through the application's lazily built runtime, and installs the Compose content. onStart
 * and onStop switch the view model's active flag. onStop also stops a running session, unless the
 * window is only being recreated or shutdown has begun. shutdown releases the session's models
 * once, then shuts the application runtime down; shutdownStarted is the state it shares with
 * onStop.
 */
package com.brirobex.livoce;

import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.brirobex.livoce.app.TranslationApplication;

import java.util.concurrent.CancellationException;

import unnamed.ActivityLaunchTask;
import unnamed.LiveTranslationRuntime;
import unnamed.y72;
import unnamed.BaseActivity;
import kotlinx.coroutines.Job;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.CoroutineLauncher;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeStyler;
import unnamed.a40;
import unnamed.EdgeToEdgeStylerApi26;
import unnamed.EdgeToEdgeStylerLegacy;
import unnamed.LayoutConstants;
import unnamed.LifecycleOwnerLookup;
import unnamed.LifecycleScopes;
import unnamed.MainActivityLambda;
import unnamed.MainUiState;
import unnamed.ModelExtras;
import unnamed.ViewModelProvider;
import unnamed.TypedHolder;
import unnamed.ModelRegistry;
import unnamed.ViewModelStore;
import unnamed.ModelStoreOwnerLookup;
import unnamed.ResourcesPredicate;
import unnamed.RuntimeReleaseTask;
import unnamed.SavedStateOwnerLookup;
import unnamed.SessionPhase;
import unnamed.TranslationSessionViewModel;
import unnamed.TypeRefs;
import unnamed.UiEventStop;
import unnamed.ViewModelScopes;

public final class MainActivity extends BaseActivity {
    /**
     * Assigned in onCreate; onStop and shutdown read it without a null check, so they need
     * onCreate to have run first.
     */
    public TranslationSessionViewModel mainViewModel;
    /**
     * Set by shutdown and never cleared. It makes shutdown run at most once per activity instance
     * and stops onStop from sending a stop event while exit is under way.
     */
    public boolean shutdownStarted;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourcesPredicate detectDarkMode = ResourcesPredicate.INSTANCE;
        y72 statusBarStyle = new y72(0, 0, detectDarkMode);
        int navigationLightColor = EdgeToEdgeDefaults.navigationLightColor;
        int navigationDarkColor = EdgeToEdgeDefaults.navigationDarkColor;
        y72 navigationBarStyle = new y72(navigationLightColor, navigationDarkColor, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // Both bars take their dark flag from the same predicate applied to the decor view's
        // resources, so they follow the theme in effect at creation.
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        // API 29 and up gets EdgeToEdgeStyler, 26 to 28 gets EdgeToEdgeStylerApi26, and older
        // levels get the legacy styler; for example, SDK 27 picks the Api26 variant.
        a40 styler = sdk >= 29 ? new EdgeToEdgeStyler()
                : sdk >= 26 ? new EdgeToEdgeStylerApi26() : new EdgeToEdgeStylerLegacy();
        Window window = getWindow();
        styler.a(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Application application = getApplication();
        // The runtime comes from the application's synchronized lazy, so the first activity to get
        // here builds it and later ones share that instance.
        LiveTranslationRuntime appComponent = (LiveTranslationRuntime) ((TranslationApplication) application).appComponent$delegate.getValue();
        TypedHolder factory = new TypedHolder(appComponent);
        ViewModelStore store = viewModelStore();
        ModelExtras extras = creationExtras();
        // The provider reads from this activity's view model store, so after a configuration
        // change the same TranslationSessionViewModel comes back instead of a new one.
        this.mainViewModel = (TranslationSessionViewModel) new ViewModelProvider(store, factory, extras)
                .get(TypeRefs.of(TranslationSessionViewModel.class));
        this.mainViewModel.setActive(true);
        MainActivityLambda contentLambda = new MainActivityLambda(this, (byte) 0);
        ComposableContent content = new ComposableContent(-246386234, true, contentLambda);
        // If the content frame already holds a ComposeHostView, only its content is replaced;
        // otherwise a new view is built and installed.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // Register this activity as the view tree owners where none is set yet.
            View rootView = getWindow().getDecorView();
            if (LifecycleOwnerLookup.find(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ModelStoreOwnerLookup.find(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwnerLookup.find(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The owner tags are set on the decor view before setContentView, so they are already
            // there when the Compose view is attached.
            setContentView(composeView, LayoutConstants.defaultLayoutParams);
        }
        // Starts two coroutines in this activity's lifecycle scope, each an ActivityLaunchTask
        // with a different variant tag.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new ActivityLaunchTask(this, null, (byte) 0), 3);
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new ActivityLaunchTask(this, null, (byte) 2), 3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Turns the active flag back on after onStop may have cleared it when the activity went to
        // the background.
        final TranslationSessionViewModel activeViewModel = this.mainViewModel;
        if (activeViewModel != null) {
            activeViewModel.setActive(true);
        }
    }

    @Override
    public final void onStop() {
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        getWindow().clearFlags(128);
        TranslationSessionViewModel translationSessionViewModel = this.mainViewModel;
        // Passing isChangingConfigurations keeps the view model active through a rotation and
        // marks it inactive on a real stop.
        translationSessionViewModel.setActive(isChangingConfigurations());
        boolean changingConfigurations = isChangingConfigurations();
        boolean shutdownInProgress = this.shutdownStarted;
        SessionPhase sessionState = ((MainUiState) this.mainViewModel.uiState.state.getValue()).sessionState;
        // A stop event is sent only on a real stop outside shutdown, and only in PREPARING, READY
        // or LISTENING. For example, backgrounding during LISTENING sends UiEventStop, while
        // rotating in the same phase does not.
        if (!changingConfigurations && !shutdownInProgress) {
            if (sessionState == SessionPhase.PREPARING || sessionState == SessionPhase.READY || sessionState == SessionPhase.LISTENING) {
                this.mainViewModel.handleUiEvent(UiEventStop.INSTANCE);
            }
        }
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        getWindow().clearFlags(128);
        super.onDestroy();
    }

    public final void shutdown() {
        if (this.shutdownStarted) {
            return;
        }
        // The flag is set before any teardown, so a reentrant call, or onStop during exit, sees
        // that shutdown has already started.
        this.shutdownStarted = true;
        getWindow().clearFlags(128);
        TranslationSessionViewModel translationSessionViewModel = this.mainViewModel;
        ModelRegistry modelRegistry = translationSessionViewModel.modelRegistry;
        // The view model's own compare-and-set limits the model release, controller close and job
        // cancel to once per view model, even if another path asked for shutdown first.
        if (translationSessionViewModel.shutdownRequested.compareAndSet(false, true)) {
            String primaryModelId = translationSessionViewModel.primaryModelId;
            if (primaryModelId != null && modelRegistry != null) {
                modelRegistry.release(primaryModelId);
            }
            String secondaryModelId = translationSessionViewModel.secondaryModelId;
            if (secondaryModelId != null && modelRegistry != null) {
                modelRegistry.release(secondaryModelId);
            }
            translationSessionViewModel.controller.close();
            // Cancelling the Job in the view model scope's context stops that scope's coroutines;
            // the CancellationException carries the exit reason.
            Job job = (Job) ViewModelScopes.scopeOf(translationSessionViewModel).context.get(Job.Key);
            if (job != null) {
                job.cancel(new CancellationException("Application exit requested"));
            }
        }
        Application application = getApplication();
        LiveTranslationRuntime appComponent = (LiveTranslationRuntime) ((TranslationApplication) application).appComponent$delegate.getValue();
        // This runs whether or not the view model guard above passed. The runtime is shut down,
        // then a RuntimeReleaseTask coroutine is launched in this activity's lifecycle scope.
        appComponent.shutdown();
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new RuntimeReleaseTask(appComponent, this, null, (byte) 1), 3);
    }

    /**
     * A boolean trigger the activity follows (AsrEventHandler variant 4 calls this when it turns
     * true): the app's exit, so the activity shuts down as Exit does.
     */
    public final void onTriggered() {
        shutdown();
    }
}
