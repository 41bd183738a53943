package unnamed;

import kotlin.jvm.functions.Function0;

/** Checks, downloads and installs the offline models for one view model, through the installer it builds over the app component's parts. */
public final class ModelSetupCoordinator {
    public final Object modelFiles;
    public final Object modelDownloads;
    public final Object setupResources;
    public final r40 tag;
    public final Object modelImports;
    public final Function0 cleanupRetired;

    public ModelSetupCoordinator(Object modelFiles, Object modelDownloads, Object setupResources, r40 tag, Object modelImports, Function0 cleanupRetired) {
        this.modelFiles = modelFiles;
        this.modelDownloads = modelDownloads;
        this.setupResources = setupResources;
        this.tag = tag;
        this.modelImports = modelImports;
        this.cleanupRetired = cleanupRetired;
        this.installer = modelFiles instanceof ComponentContainer
                ? new ModelInstaller((ComponentContainer) modelFiles, (ResourceInstaller) modelDownloads, (LegacyFileSource) setupResources,
                        new Logger(tag.name), (LegacyModelImporter) modelImports, new Settings(((ComponentContainer) modelFiles).store))
                : null;
    }

    /**
     * The installer over those parts: its check (which first removes retired models and imports
     * legacy files), install and cancel; null without the app component's model parts.
     */
    public final ModelInstaller installer;
}
