/*
 * Gathers unrelated behaviours in one class whose kind byte picks what some methods do: static
 * instances act as equivalence policies (reference equality, or never equal for kind 10),
 * pass-through index mappers and no-op reset or cancel handlers. Static helpers prepare a model
 * store directory with lstat, mkdir and fsync, building missing ancestors first and syncing the
 * parent only after creating an entry. Two composable methods draw an Icon by loading a remembered
 * Drawable and passing it to paintDrawable, and both register restart lambdas when their groups
 * end. Other methods resolve a background executor and read a permission result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ModelStoreFiles
        implements ResetHandler, EquivalencePolicy, IndexMapper, Cancellable, InstanceFactory, SpanResolver, ResultHandler {

    public static ModelStoreFiles current;
    public final byte kind;
    public static final ModelStoreFiles kind1 = new ModelStoreFiles((byte) 1);
    public static final Counter counterOne = new Counter(1);
    public static final Counter counterTwo = new Counter(2);
    public static final ModelStoreFiles kind3 = new ModelStoreFiles((byte) 3);
    public static final ModelStoreFiles kind4 = new ModelStoreFiles((byte) 4);
    public static final ModelStoreFiles kind5 = new ModelStoreFiles((byte) 5);
    public static final ModelStoreFiles kind6 = new ModelStoreFiles((byte) 6);
    public static final ModelStoreFiles kind7 = new ModelStoreFiles((byte) 7);
    public static final ModelStoreFiles kind8 = new ModelStoreFiles((byte) 8);
    public static final ModelStoreFiles kind9 = new ModelStoreFiles((byte) 9);
    public static final ModelStoreFiles neverEqualPolicy = new ModelStoreFiles((byte) 10);
    public static final ModelStoreFiles kind11 = new ModelStoreFiles((byte) 11);
    public static final ModelStoreFiles referentialEqualityPolicy = new ModelStoreFiles((byte) 12);
    public static final ModelStoreFiles kind13 = new ModelStoreFiles((byte) 13);
    public static final ModelStoreFiles kind14 = new ModelStoreFiles((byte) 14);
    public static final ModelStoreFiles kind15 = new ModelStoreFiles((byte) 15);
    public static final NoOpHolder noOpHolder = new NoOpHolder();

    public ModelStoreFiles() {
        this.kind = 20;
        new GrowableBuffer(16);
        long[] emptyBits = LongArrays.EMPTY;
        new EntryTable();
    }

    public ModelStoreFiles(ContextToken token) {
        this.kind = (byte) 24;
    }

    @Override public void onReset() {
    }

    @Override public int passThroughInt(int i) {
        return i;
    }

    @Override public void cancel() {
    }

    @Override public int passThroughIntAlt(int i) {
        return i;
    }

    /**
     * Looks up the Executor registered under the background qualifier; getClass throws a
     * NullPointerException when the container returns null, before any wrapper is made.
     */
    @Override public Object provideExecutor(DependencyContainer container) {
        Object obj = container.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
        obj.getClass();
        return new ExecutorWrapper((Executor) obj);
    }

    public void paintDrawable(Drawable drawable, Composer composer, int i) {
        composer.startRestartGroup(257732500);
        // The value 4 marks a changed drawable and 2 an unchanged one, ORed with the caller's
        // bits. With i = 0, an unchanged drawable gives 2, so (2 & 3) == 2 and shouldExecute gets
        // false, while a changed one gives 4 and true.
        int i2 = (composer.changedInstance(drawable) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            UiModifier modifier = SizeModifiers.size(UiDefaults.LARGE_SPACING);
            boolean changed = composer.changedInstance(drawable);
            Object remembered = composer.rememberedValue();
            // A new TraverseNode is built only when the drawable changed or nothing is remembered
            // yet, so the tap handler is reused across recompositions with the same drawable.
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new TraverseNode(drawable, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            DrawSurface.render(AppHelpers.onTap(modifier, (Function1) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RestartLambda(this, drawable, i, (byte) 15);
        }
    }

    public void paintIcon(Icon icon, Composer composer, int i) {
        composer.startRestartGroup(2116504409);
        int i2 = (composer.changedInstance(icon) ? 4 : 2) | i;
        // Mask 19 against 18: for i = 0 an unchanged icon gives 2, and 2 & 19 = 2, which is not
        // 18, so the second argument is true. For i = 16, an unchanged icon gives 18 and false.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            boolean z = composer.changed(icon) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            // The drawable is reloaded only when the icon or the context changed, or nothing was
            // remembered yet; loadDrawable may return null.
            if (z || remembered == ComposerDefaults.EMPTY) {
                remembered = icon.loadDrawable(context);
                composer.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // With no drawable, the group is closed here and the method returns without painting,
            // but a restart lambda is still registered so the group can run again.
            if (drawable == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope = new IconRestartLambda(this, icon, i, (byte) 0);
                }
                return;
            }
            paintDrawable(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new IconRestartLambda(this, icon, i, (byte) 1);
        }
    }

    @Override public long resolveLong(LayoutState state, int i) {
        return state.ranges.rangeAt(i);
    }

    public Object parsePermissionResult(int i, Intent intent) {
        if (intent != null && i == -1) {
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            boolean z = false;
            if (intArrayExtra != null) {
                int length = intArrayExtra.length;
                for (int i2 = 0; i2 < length; i2++) {
                    // The array is read only for RESULT_OK (-1) with a non-null intent. Since 0 is
                    // PERMISSION_GRANTED, the result is true as soon as any one permission was
                    // granted: for example, [-1, 0] gives true, and a missing or all-denied array
                    // gives false.
                    if (intArrayExtra[i2] == 0) {
                        z = true;
                        break;
                    }
                }
            }
            return Boolean.valueOf(z);
        }
        return Boolean.FALSE;
    }

    /**
     * Kind 10 reports no two values as equivalent, not even the same object; every other kind
     * compares references.
     */
    @Override public boolean equivalent(Object a, Object b) {
        if (this.kind != 10) {
            return a == b;
        }
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return "NeverEqualPolicy";
            case 12:
                return "ReferentialEqualityPolicy";
            case 22:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public ModelStoreFiles(byte b) {
        this.kind = b;
    }

    public static void ensureDirectory(File directory) {
        if (pathExists(directory)) {
            if (!isDirectory(directory)) {
                Failures.fail("Model store path is not a directory");
                return;
            }
        } else {
            File parent = directory.getParentFile();
            if (parent == null) {
                Failures.fail("Model store path has no parent");
                return;
            }
            if (!pathExists(parent)) {
                ensureDirectory(parent);
            }
            if (!isDirectory(parent)) {
                Failures.fail("Model store parent is not a directory");
                return;
            }
            boolean created = false;
            try {
                // 448 == 0700: owner-only access
                Os.mkdir(directory.getAbsolutePath(), 448);
                created = true;
            } catch (ErrnoException mkdirError) {
                // EEXIST is accepted when the path is now a directory, which covers another
                // creator winning the race; any other errno is rethrown as an IOException through
                // sneakyThrow.
                if (mkdirError.errno != OsConstants.EEXIST || !isDirectory(directory)) {
                    throw sneakyThrow(new IOException("Cannot create model store directory", mkdirError));
                }
            }
            if (!isDirectory(directory)) {
                Failures.fail("Model store path is not a directory");
                return;
            }
            // The parent is synced only when this call made the entry, so the new directory name
            // reaches storage, and an existing directory costs no fsync.
            if (created) {
                syncDirectory(parent);
            }
        }
    }

    public static boolean pathExists(File path) {
        path.getClass();
        try {
            // lstat does not follow symbolic links, so a dangling link still counts as existing.
            // Only ENOENT means absent; any other error, such as lack of permission, is thrown.
            Os.lstat(path.getAbsolutePath());
            return true;
        } catch (ErrnoException statError) {
            if (statError.errno == OsConstants.ENOENT) {
                return false;
            }
            throw sneakyThrow(new IOException("Cannot inspect model path", statError));
        }
    }

    public static boolean isDirectory(File path) {
        try {
            // Also uses lstat, so a symbolic link to a directory is not a directory here, and any
            // error reads as false.
            return OsConstants.S_ISDIR(Os.lstat(path.getAbsolutePath()).st_mode);
        } catch (ErrnoException ignored) {
            return false;
        }
    }

    public static boolean isRegularFile(File path) {
        path.getClass();
        try {
            return OsConstants.S_ISREG(Os.lstat(path.getAbsolutePath()).st_mode);
        } catch (ErrnoException ignored) {
            return false;
        }
    }

    /**
     * Opens the directory read-only and fsyncs it, then closes the descriptor whatever happened.
     * An open or fsync error becomes the main failure, and a close error is attached to it as
     * suppressed, or becomes the failure itself when nothing else failed.
     */
    public static void syncDirectory(File directory) {
        FileDescriptor descriptor = null;
        IOException failure = null;
        try {
            descriptor = Os.open(directory.getAbsolutePath(), OsConstants.O_RDONLY, 0);
            Os.fsync(descriptor);
        } catch (ErrnoException syncError) {
            failure = new IOException("Cannot sync model store directory", syncError);
        } catch (Throwable error) {
            // For errors other than ErrnoException, the descriptor is closed on a best-effort
            // basis and any close error is dropped, so the original error propagates.
            if (descriptor != null) {
                try {
                    Os.close(descriptor);
                } catch (ErrnoException closeError) {
                    new IOException("Cannot close model store directory", closeError);
                }
            }
            throw error;
        }
        if (descriptor != null) {
            try {
                Os.close(descriptor);
            } catch (ErrnoException closeError) {
                IOException closeFailure = new IOException("Cannot close model store directory", closeError);
                if (failure == null) {
                    failure = closeFailure;
                } else {
                    CollectionUtils3.addSuppressed(failure, closeFailure);
                }
            }
        }
        if (failure != null) {
            throw sneakyThrow(failure);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked exceptions pass without a
        // throws clause. Callers write throw before the call only to satisfy flow analysis, since
        // it never returns.
        throw (T) thrown;
    }

}
