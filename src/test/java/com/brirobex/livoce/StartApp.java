/*
 * Starts a local model file server before the test, points the resource directory at it through a
 * system property, and serves the directory's own catalogue. The test then starts MainActivity and
 * waits for the log and the start-up model check. It prints the view model's state and the
 * composed screen texts, tears the activity down, and prints the log file. It makes no assertions:
 * every wait ends after a fixed number of tries, and the output shows whatever state was reached
 * by then.
 */
package com.brirobex.livoce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.brirobex.livoce.data.model.StaticModelResourceDirectory;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import standin.ModelFileServer;
import unnamed.InstallStatus;
import unnamed.InstallerState;
import unnamed.MainActivityLambda;
import unnamed.ModelFile;
import unnamed.ModelResource;
import unnamed.MainUiState;
import unnamed.TranslationSessionViewModel;

/**
 * Starts the app the way Android does, under Robolectric: the application from the manifest, then
 * MainActivity through the activity controller (create, start, resume, and the window shown), lets
 * the start-up work run, prints what the main screen holds, then pauses, stops and destroys it.
 * The stand-in model server (stubs/standin) runs first, and the catalogue's base URL points at it,
 * so the start's model check runs against the files it serves and the launcher prints what needs
 * installing.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Static because JUnit's class-level hooks run outside any instance.
     */
    static ModelFileServer modelServer;

    @BeforeClass
    public static void startModelServer() throws Exception {
        modelServer = ModelFileServer.start();
        // Set before any activity is built, so the model check uses the server's URL.
        System.setProperty(StaticModelResourceDirectory.BASE_URL_PROPERTY, modelServer.baseUrl());
        // Serves exactly the resources the directory lists, so every catalogue entry has files
        // behind it.
        modelServer.serveCatalogue(StaticModelResourceDirectory.INSTANCE.resources());
    }

    @AfterClass
    public static void stopModelServer() {
        modelServer.close();
        // Cleared so later test classes in the same JVM do not inherit the server's URL.
        System.clearProperty(StaticModelResourceDirectory.BASE_URL_PROPERTY);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Steps through the lifecycle one call at a time, ending with the window shown.
        MainActivity activity = controller.create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The start-up diagnostics and the log writer run on their own threads.
        File appLog = new File(app.getExternalFilesDir(null), "app-0.log");
        // Up to 100 tries of 50 ms, about five seconds, for the start-up marker to reach the file.
        for (int i = 0; i < 100 && !read(appLog).contains("DEVICE_STARTUP"); i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The start's model check reads the store on a background thread.
        for (int i = 0; i < 200 && checking(activity.mainViewModel.currentState().offlineModelSetup); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        TranslationSessionViewModel viewModel = activity.mainViewModel;
        MainUiState state = viewModel.currentState();
        // The first child of the content view is the composed host, if composition ran.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MainUiState shown = null;
        // shown is the state the main screen lambda last composed; it is compared by identity
        // below.
        if (root instanceof ComposeHostView && ((ComposeHostView) root).content instanceof ComposableContent) {
            shown = ((MainActivityLambda) ((ComposableContent) ((ComposeHostView) root).content).block).shown;
        }
        // A null from find means no model is registered for the selected engine.
        boolean modelInstalled = viewModel.modelRegistry.find(state.selectedEngine) != null;

        System.out.println("Livoce main screen");
        System.out.println("  application:      " + app.getClass().getName());
        System.out.println("  activity:         " + activity.getClass().getName() + " (view model active: " + viewModel.active + ")");
        System.out.println("  screen composed:  " + (shown == state ? "yes, from the view model's current state" : "no"));
        System.out.println("  session phase:    " + state.sessionState + " (operation " + state.operationState + ")");
        System.out.println("  languages:        " + state.sourceLanguage + " -> " + state.targetLanguage
                + " (interface " + state.interfaceLanguage + ")");
        System.out.println("  speech model:     " + state.speechSettingsProfile + " on engine " + state.selectedEngine
                + (modelInstalled ? " (installed)" : " (not installed)"));
        System.out.println("  translation:      " + state.translationResourceState.phase);
        System.out.println("  status text:      " + (state.runtimeFeedback != null ? state.runtimeFeedback : "(none)"));
        System.out.println("  error text:       " + (state.errorMessage != null ? state.errorMessage : "(none)"));
        System.out.println("  can start:        " + state.canStartOperation());
        InstallerState models = state.offlineModelSetup;
        System.out.println("  offline models:   " + (models != null ? models.status : "(no check)") + " (server " + modelServer.baseUrl() + ")");
        if (models != null && models.info != null) {
            for (ModelResource resource : models.info.resources) {
                // Total bytes for one resource: the sum of its files' declared sizes.
                long size = 0;
                for (ModelFile file : resource.files) {
                    size += file.size;
                }
                System.out.println("    to install:     " + resource.id + " (" + resource.files.size() + " file(s), " + size + " bytes)");
            }
            if (models.info.estimatedBytes != null) {
                System.out.println("    download:       " + models.info.estimatedBytes + " bytes");
            }
        }
        if (root instanceof ComposeHostView) {
            // What the composed main screen shows: title, panes (titles, texts or hints, menus), status, languages, controls.
            System.out.println("  composed screen texts:");
            for (String text : ScreenTree.texts(((ComposeHostView) root).composer.rootNode)) {
                System.out.println("    " + text.replace("\n", " / "));
            }
        }

        // Tears down in reverse of start-up order; the sleep gives the log writer time to finish
        // before the file is read.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        System.out.println("  log files in " + appLog.getParent() + ":");
        for (String line : read(appLog).split("\n")) {
            System.out.println("    " + line);
        }
    }

    private static boolean checking(InstallerState models) {
        // A null setup counts as still checking, since the check has not posted anything yet.
        return models == null || models.status == InstallStatus.CHECKING || models.status == InstallStatus.INSTALLING;
    }

    private static String read(File file) throws Exception {
        // A missing file reads as empty, so contains and split work before the log exists.
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }
}
