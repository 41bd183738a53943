package unnamed;

import kotlin.jvm.functions.Function0;

/** Checks, downloads and installs the offline models (the models issue brings the work); the start keeps what it is built over. */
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
    }
}
