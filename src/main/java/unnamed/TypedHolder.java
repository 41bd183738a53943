/*
 * A general-purpose holder: one untyped `value` field and a `kind` byte chosen by the constructor,
 * with each method casting `value` to the one type it works on. The work spans several areas:
 * building the translation session view model from stored and system settings, tracking bound
 * services in a concurrent map, adjusting a canvas through packed float pairs, retrying a
 * compare-and-set state update, and queueing lazy-list prefetch requests. A method only works on a
 * holder whose constructor stored the matching type. `getInstance` lazily shares one kind-1
 * instance holding a `ConcurrentHashMap`, which is what `bindServiceTracked` and `unbindQuietly`
 * expect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;

import kotlin.jvm.functions.Function1;

public final class TypedHolder implements lg, ek1, u80, pp1, mk2 {
   /**
    * Monitor that `getInstance` holds while it checks and creates `sharedInstance`, so two racing
    * callers cannot each build an instance.
    */
   public static final Object lock = new Object();
   /**
    * Volatile so the first check in `getInstance`, made without the lock, sees a fully built
    * instance once another thread has assigned it under the lock.
    */
   public static volatile TypedHolder sharedInstance = null;
   public static final tc0 defaultTagA = new tc0((byte)1);
   public static final jj1 defaultTagB = new jj1((byte)9);
   public static final ts2 defaultTagC = new ts2((byte)22);
   public static volatile TypedHolder cachedInstance = null;

   /**
    * Its runtime type depends on the constructor used. Every method casts it without checking, so
    * calling a method meant for another kind throws `ClassCastException`, or
    * `NullPointerException` where `value` was left null.
    */
   public Object value;
   /**
    * Only `f` and `toString` branch on this field; the other methods rely on the caller to pick a
    * holder of the right kind.
    */
   public final byte kind;

   /**
    * Builds `value` from the kind alone. Any kind without a case, for example 5, gets an empty
    * `HashSet`.
    */
   public TypedHolder(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.value = new ConcurrentHashMap<>();
            return;
         case 2: {
            s11 descriptorFactory;
            try {
               // Looks the factory up by reflection. Any `Exception`, such as the class not being
               // on the classpath, falls back to `defaultTagA`, so construction never fails here.
               descriptorFactory = (s11) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                       .getDeclaredMethod("getInstance", null).invoke(null, null);
            } catch (Exception e) {
               descriptorFactory = defaultTagA;
            }
            // Order matters: `tc0.b` comes before the looked-up factory in the array given to the
            // composite.
            s11[] factories = {tc0.b, descriptorFactory};
            c01 composite = new c01();
            composite.a = factories;
            this.value = composite;
            return;
         }
         case 4: {
            x13[] factories = {y3.Z, defaultTagC};
            this.value = new oo2(factories, (byte)10);
            return;
         }
         case 8:
            this.value = new AtomicInteger(0);
            return;
         case 9:
            this.value = new AtomicReference<>(null);
            return;
         case 16:
            this.value = vq2.a(oh2.b);
            return;
         case 19: {
            fa0 comparator = nn2.c;
            this.value = new p22(comparator);
            return;
         }
         case 26: {
            b01 store = new b01();
            this.value = store;
            // When `store.m` is false, the message is reported if `store.n` is already set; then
            // `store.a()` runs and `n` is set. A second construction over the same store state
            // therefore reaches the message.
            if (!store.m) {
               if (store.n) {
                  hk1.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }
               store.a();
               store.n = true;
            }
            return;
         }
         default:
            this.value = new HashSet<>();
      }
   }

   @Override
   public Object f(v80 collector, kotlin.coroutines.Continuation continuation) {
      Object unit = vh2.a;
      lu suspended = lu.COROUTINE_SUSPENDED;
      switch (this.kind) {
         case 15: {
            Object result = ((u80)this.value).f(new rv(collector, (byte)0), continuation);
            return result == suspended ? result : unit;
         }
         default: {
            Object result = ((u80)this.value).f(new rv(collector, (byte)1), continuation);
            return result == suspended ? result : unit;
         }
      }
   }

   /**
    * An unattached node is reported through `li0.b` before the add. Whether the add still runs
    * depends on whether `li0.b` returns.
    */
   public void addNode(xn0 node) {
      if (!node.H()) {
         li0.b("DepthSortedSet.add called on an unattached node");
      }

      ((p22)this.value).add(node);
   }

   /**
    * Returns nothing. It throws `NullPointerException` when `value` is null and
    * `ClassCastException` when `value` is not a `vq`.
    */
   public void requireValue() {
      ((vq)this.value).getClass();
   }

   @Override
   public jk2 b(Class modelClass) {
      if (modelClass.isAssignableFrom(TranslationSessionViewModel.class)) {
         UiPreferences uiStore = ((LiveTranslationRuntime)this.value).filesDirHelper;
         // Kept as is when the system language is "zh", because that switch case leaves it
         // untouched.
         String interfaceLanguage = "zh";
         SharedPreferences uiPreferences = (SharedPreferences)uiStore.preferences;
         // A stored value counts only if it is in the supported set. Otherwise the first system
         // locale decides: "pt" becomes "pt-PT", "zh" keeps "zh", and an unlisted language such as
         // "ko" becomes "en".
         String storedInterfaceLanguage = uiPreferences.getString("interface_language", null);
         if (storedInterfaceLanguage != null && InterfaceLanguages.SUPPORTED.contains(storedInterfaceLanguage)) {
            interfaceLanguage = storedInterfaceLanguage;
         } else {
            // Fall back to the system language when no supported choice is stored
            String systemLanguage = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage().toLowerCase(Locale.ROOT);
            switch (systemLanguage) {
               case "de":
                  interfaceLanguage = "de";
                  break;
               case "es":
                  interfaceLanguage = "es";
                  break;
               case "fr":
                  interfaceLanguage = "fr";
                  break;
               case "ja":
                  interfaceLanguage = "ja";
                  break;
               case "pt":
                  interfaceLanguage = "pt-PT";
                  break;
               case "zh":
                  break;
               default:
                  interfaceLanguage = "en";
            }
         }

         // Saves the derived choice so later reads find a supported stored value. `apply` writes
         // asynchronously, so this step never blocks.
         if (storedInterfaceLanguage == null || !InterfaceLanguages.SUPPORTED.contains(storedInterfaceLanguage)) {
            uiPreferences.edit().putString("interface_language", interfaceLanguage).apply();
         }

         // The three stored pane fractions are scaled to sum to one. For example, stored 1, 1, 2
         // give a total of 4 and shares 0.25, 0.25, 0.5. A total of zero or less falls back to the
         // defaults.
         float firstPane = uiPreferences.getFloat("three_pane_first", 0.28F);
         float secondPane = uiPreferences.getFloat("three_pane_second", 0.28F);
         float thirdPane = uiPreferences.getFloat("three_pane_third", 0.44F);
         float paneTotal = firstPane + secondPane + thirdPane;
         TextSizePreset sourceFontStep = uiStore.fontSizeStep("source_font_size_step");
         TextSizePreset targetFontStep = uiStore.fontSizeStep("target_font_size_step");
         List paneShares;
         if (paneTotal > 0.0F) {
            paneShares = qj0.y(new Float[]{firstPane / paneTotal, secondPane / paneTotal, thirdPane / paneTotal});
         } else {
            paneShares = qj0.y(new Float[]{0.28F, 0.28F, 0.44F});
         }

         float twoPaneSource = py1.r(uiPreferences.getFloat("two_pane_source", 0.5F), 0.15F, 0.85F);
         // Null when nothing was ever stored. Null here makes the default at the later
         // `targetLanguage == null` check derive the target from the interface language.
         String targetLanguage = ((SharedPreferences)((LiveTranslationRuntime)this.value).preferences.backing).getString("target_language", null);
         LiveTranslationRuntime runtime = (LiveTranslationRuntime)this.value;
         String hostId = runtime.hostId;
         // `capabilities` stays null when no model is registered for `hostId`. The checks below
         // treat null capabilities as placing no restriction on languages.
         RegisteredModel model = runtime.modelRegistry.find(hostId);
         EngineCapabilities capabilities;
         if (model != null) {
            capabilities = model.capabilities;
         } else {
            capabilities = null;
         }

         String sourceLanguage;
         // Maps the system locale to a candidate source language. "zh" becomes "zh-Hans", and any
         // unlisted language such as "ru" becomes "pt-PT".
         String systemLanguage = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage().toLowerCase(Locale.ROOT);
         switch (systemLanguage) {
            case "de":
               sourceLanguage = "de";
               break;
            case "en":
               sourceLanguage = "en";
               break;
            case "es":
               sourceLanguage = "es";
               break;
            case "fr":
               sourceLanguage = "fr";
               break;
            case "it":
               sourceLanguage = "it";
               break;
            case "ja":
               sourceLanguage = "ja";
               break;
            case "ko":
               sourceLanguage = "ko";
               break;
            case "zh":
               sourceLanguage = "zh-Hans";
               break;
            default:
               sourceLanguage = "pt-PT";
         }

         Set availableSources;
         Set sourceLanguages;
         // Collects the engine's source language codes into a set. With no capabilities or no
         // source list, the set is empty, so the candidate below is always dropped.
         if (capabilities != null && (sourceLanguages = capabilities.supportedSourceLanguages) != null) {
            Iterable iterable = (Iterable)sourceLanguages;
            ArrayList codes = new ArrayList<>(bn.X(iterable));
            for (LanguageCode code : (Iterable<LanguageCode>)iterable) {
               codes.add(code.code);
            }
            availableSources = an.u0(codes);
         } else {
            availableSources = null;
         }

         if (availableSources == null) {
            availableSources = kotlin.collections.EmptySet.INSTANCE;
         }

         if (!availableSources.contains(sourceLanguage)) {
            sourceLanguage = null;
         }

         // Fallback chain: "pt-PT" if the engine lists it, else whatever `an.d0` yields from the
         // set, else "pt-PT". For example, with a set of {"en", "ja"} and a system language of
         // "fr", neither "fr" nor "pt-PT" survives, so the set decides.
         if (sourceLanguage == null) {
            sourceLanguage = "pt-PT";
            if (!availableSources.contains("pt-PT")) {
               sourceLanguage = null;
            }
            if (sourceLanguage == null) {
               sourceLanguage = (String)an.d0((Iterable)availableSources);
               if (sourceLanguage == null) {
                  sourceLanguage = "pt-PT";
               }
            }
         }

         // Only when no target was stored is it derived from the interface language: "pt-PT" maps
         // to itself, "zh" to "zh-Hans", and anything unlisted to "en".
         if (targetLanguage == null) {
            switch (interfaceLanguage) {
               case "de":
                  targetLanguage = "de";
                  break;
               case "es":
                  targetLanguage = "es";
                  break;
               case "fr":
                  targetLanguage = "fr";
                  break;
               case "ja":
                  targetLanguage = "ja";
                  break;
               case "zh":
                  targetLanguage = "zh-Hans";
                  break;
               case "pt-PT":
                  targetLanguage = "pt-PT";
                  break;
               default:
                  targetLanguage = "en";
            }
         }

         LanguagePreferences preferences = ((LiveTranslationRuntime)this.value).preferences;
         String savedSource;
         String savedTarget;
         int silenceTimeout;
         boolean saveRecords;
         // Holds the preferences object's monitor so the one-time setup and the reads that follow
         // form one step for any other code locking the same object.
         synchronized (preferences) {
            SharedPreferences backing = (SharedPreferences)preferences.backing;
            // First-run setup. When `preferences.enabled` is set, the stored source overrides the
            // computed one. A stored target always wins; with no stored target and `enabled`
            // unset, the target becomes "pt-PT" for an "en" source and "en" otherwise.
            if (!backing.getBoolean("language_configuration_initialized_v1", false)) {
               if (preferences.enabled) {
                  sourceLanguage = backing.getString("source_language", "pt-PT");
                  if (sourceLanguage == null) {
                     sourceLanguage = "pt-PT";
                  }
               }

               if (backing.contains("target_language")) {
                  String storedTarget = backing.getString("target_language", targetLanguage);
                  if (storedTarget != null) {
                     targetLanguage = storedTarget;
                  }
               } else if (!preferences.enabled) {
                  if (sourceLanguage.equals("en")) {
                     targetLanguage = "pt-PT";
                  } else {
                     targetLanguage = "en";
                  }
               }

               // Uses `commit`, not `apply`, so failure is known at once. A failed write throws,
               // aborting view model creation instead of continuing with a configuration that was
               // never saved.
               if (!backing.edit().putString("source_language", sourceLanguage)
                       .putString("target_language", targetLanguage)
                       .putBoolean("language_configuration_initialized_v1", true).commit()) {
                  throw new IllegalStateException("Could not persist initial language configuration");
               }
            }

            // Reads back what is persisted. The defaults "pt-PT" and "zh-Hans" apply only when a
            // key is absent, which the setup step above normally prevents.
            savedTarget = "zh-Hans";
            savedSource = backing.getString("source_language", "pt-PT");
            if (savedSource == null) {
               savedSource = "pt-PT";
            }

            String storedTarget = backing.getString("target_language", "zh-Hans");
            if (storedTarget != null) {
               savedTarget = storedTarget;
            }

            silenceTimeout = backing.getInt("silence_timeout_seconds", 15);
            // Negative stored timeouts are clamped to 0, which the option matching below treats as
            // its own exact option.
            if (silenceTimeout < 0) {
               silenceTimeout = 0;
            }

            saveRecords = backing.getBoolean("save_records", true);
         }

         // Drop a saved source language the current engine cannot handle
         boolean sourceSupported;
         // "auto" survives only when capabilities are unknown or allow automatic source detection.
         // Any other code survives when capabilities or their source list are absent, or when the
         // code appears in the list.
         if (savedSource.equals("auto")) {
            sourceSupported = capabilities == null || capabilities.supportsAutoSourceLanguage;
         } else if (capabilities == null || capabilities.supportedSourceLanguages == null) {
            sourceSupported = true;
         } else {
            sourceSupported = false;
            for (Object language : (Iterable)capabilities.supportedSourceLanguages) {
               if (uk0.h(((LanguageCode)language).code, savedSource)) {
                  sourceSupported = true;
                  break;
               }
            }
         }

         if (!sourceSupported) {
            savedSource = null;
         }

         // An unsupported source falls back to "pt-PT" without checking that the engine lists
         // "pt-PT".
         if (savedSource == null) {
            savedSource = "pt-PT";
         }

         // The target is checked only when the engine reports translation support. Without that
         // support, the stored target is kept even if the engine does not list it.
         if (capabilities != null && capabilities.supportsTranslation) {
            boolean targetSupported = false;
            for (Object language : (Iterable)capabilities.supportedTargetLanguages) {
               if (uk0.h(((LanguageCode)language).code, savedTarget)) {
                  targetSupported = true;
                  break;
               }
            }
            if (!targetSupported) {
               savedTarget = null;
            }
         }

         // A rejected target is replaced by the code `an.d0` yields from the engine's target list,
         // and by "zh-Hans" when that gives nothing.
         if (savedTarget == null) {
            if (capabilities != null) {
               LanguageCode firstTarget = (LanguageCode)an.d0((Iterable)capabilities.supportedTargetLanguages);
               if (firstTarget != null) {
                  savedTarget = firstTarget.code;
               } else {
                  savedTarget = null;
               }
            } else {
               savedTarget = null;
            }

            if (savedTarget == null) {
               savedTarget = "zh-Hans";
            }
         }

         // Snap the stored timeout to the closest offered option; 0 only matches 0
         Iterator options = qj0.y(new Integer[]{5, 10, 15, 30, 60, 0}).iterator();
         if (options.hasNext()) {
            Object best = options.next();
            if (options.hasNext()) {
               int bestValue = ((Number)best).intValue();
               int bestDistance;
               if (silenceTimeout == 0) {
                  bestDistance = bestValue == 0 ? 0 : Integer.MAX_VALUE;
               } else if (bestValue != 0) {
                  bestDistance = Math.abs(bestValue - silenceTimeout);
               } else {
                  bestDistance = Integer.MAX_VALUE;
               }

               // Because only a strictly smaller distance replaces `best`, ties keep the earlier
               // option. For example, 45 is 15 away from both 30 and 60, so 30 wins; 7 picks 5,
               // and a stored 0 picks 0.
               do {
                  Object candidate = options.next();
                  int candidateValue = ((Number)candidate).intValue();
                  int distance;
                  if (silenceTimeout == 0) {
                     distance = candidateValue == 0 ? 0 : Integer.MAX_VALUE;
                  } else if (candidateValue != 0) {
                     distance = Math.abs(candidateValue - silenceTimeout);
                  } else {
                     distance = Integer.MAX_VALUE;
                  }

                  if (bestDistance > distance) {
                     bestDistance = distance;
                     best = candidate;
                  }
               } while (options.hasNext());
            }

            int timeoutSeconds = ((Number)best).intValue();
            ProfileResolver resolver = ((LiveTranslationRuntime)this.value).runtimeSource;
            ConfigSource profileSource;
            // "auto" maps to the shared automatic source; any other code is validated before being
            // wrapped. The same conversion is done again below for the session state.
            if (savedSource.equals("auto")) {
               profileSource = AutoSourceLanguage.INSTANCE;
            } else {
               LanguageCode.validate(savedSource);
               profileSource = new ExplicitLanguage(savedSource);
            }

            ModelType profile = resolver.resolveProfile(profileSource, hostId);
            // The timing for the resolved profile supplies the sensitivity mode and both
            // millisecond limits placed in the initial state.
            SegmentTiming timing = ((LiveTranslationRuntime)this.value).settingsStore.timingFor(profile);
            ConfigSource sessionSource;
            if (savedSource.equals("auto")) {
               sessionSource = AutoSourceLanguage.INSTANCE;
            } else {
               LanguageCode.validate(savedSource);
               sessionSource = new ExplicitLanguage(savedSource);
            }

            LanguageCode.validate(savedTarget);
            SensitivityLevel mode = timing.mode;
            long maxSegmentMillis = timing.maxSegmentMillis;
            long silenceMillis = timing.silenceMillis;
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            OperationState engineStatus = OperationState.READY;
            SessionPhase recordingState = SessionPhase.IDLE;
            DisplayMode displayMode = DisplayMode.BILINGUAL;
            AudioLevel captionStyle = AudioLevel.DEFAULT;
            StopPhase exportStatus = StopPhase.NONE;
            InstallerState notice = new InstallerState(null, null, 0L, null, null, null, 127);
            RuntimeStatus dialogs = new RuntimeStatus(null, null, null, null, 31);
            TranslationResourceState transcriptLog = new TranslationResourceState();
            DocumentSource inputMode = DocumentSource.LIVE_ASR;
            // The initial state starts ready and idle, in bilingual display with empty lists, and
            // carries the resolved languages, snapped timeout, profile, timing, pane shares, font
            // steps and interface language.
            MainUiState initialState = new MainUiState(engineStatus, null, recordingState, sessionSource, savedTarget,
                    displayMode, captionStyle, mode, profile, maxSegmentMillis, silenceMillis, emptyList, null, hostId,
                    capabilities, timeoutSeconds, false, true, false, exportStatus, 0, 0, null, null, notice,
                    interfaceLanguage, false, sourceFontStep, targetFontStep, paneShares, twoPaneSource, saveRecords,
                    dialogs, emptyList, null, transcriptLog, null, null, null, null, "", inputMode, null, false, false,
                    emptyList, null, false, false, null);
            LiveTranslationRuntime setupRuntime = (LiveTranslationRuntime)this.value;
            r40 setupTag = new r40("ModelSetup", (byte)2);
            // Passes the coordinator a reference to the runtime's cleanup method, so setup can
            // invoke it without holding the runtime type.
            v4 cleanup = new v4(0, setupRuntime, LiveTranslationRuntime.class, "cleanupRetiredParakeetInt8",
                    "cleanupRetiredParakeetInt8$app()V", 0, (byte)10);
            ModelSetupCoordinator setupCoordinator = new ModelSetupCoordinator(setupRuntime.modelFiles,
                    setupRuntime.modelDownloads, setupRuntime.setupResources, setupTag, setupRuntime.modelImports, cleanup);
            // This is the same runtime object as `setupRuntime`, since both read `this.value`.
            LiveTranslationRuntime sessionRuntime = (LiveTranslationRuntime)this.value;
            r40 sessionTag = new r40("MainViewModel", (byte)2);
            return new TranslationSessionViewModel(setupRuntime.engineHost, setupRuntime.modelRegistry, setupCoordinator,
                    sessionRuntime.preferences, sessionRuntime.filesDirHelper, initialState, sessionTag,
                    sessionRuntime.settingsStore, sessionRuntime.runtimeSource, sessionRuntime.recordStore,
                    sessionRuntime.audioInput, sessionRuntime.audioOutput, sessionRuntime.permissions,
                    sessionRuntime.exporter, sessionRuntime.clipboard, sessionRuntime.sessionResources,
                    sessionRuntime.languageResources);
         }

         rc.l();
      } else {
         rc.o("Failed requirement.");
      }

      return null;
   }

   public s42 getState() {
      return (s42)((x42)this.value).getValue();
   }

   /**
    * Returns an already-true `eh0` when `j40.a().c()` is 1. Otherwise it returns a flow starting
    * at false and registers `bx` for it. The load state is checked and the callback queued under
    * one write lock, so the state cannot change between the check and the add.
    */
   public t42 runWhenReady() {
      j40 emojiCompat = j40.a();
      if (emojiCompat.c() == 1) {
         return new eh0(true);
      }

      pf1 loaded = u01.x(Boolean.FALSE);
      bx callback = new bx(loaded, this);
      ((ReadWriteLock)emojiCompat.a).writeLock().lock();

      try {
         // While loading is still pending (state not 1 or 2), the callback joins the pending list.
         // Once loading has settled, it is posted to the handler with the final state instead of
         // being queued.
         if (emojiCompat.c != 1 && emojiCompat.c != 2) {
            emojiCompat.b.add(callback);
         } else {
            Handler handler = emojiCompat.d;
            byte loadState = emojiCompat.c;
            List callbacks = Arrays.asList(new bx[]{callback});
            handler.post(new h40(callbacks, loadState, null));
         }
      } finally {
         ((ReadWriteLock)emojiCompat.a).writeLock().unlock();
      }

      return loaded;
   }

   @Override
   public long a(zj0 anchorBounds, long windowSize, hn0 layoutDirection, long popupContentSize) {
      long offset = ((vj0)((rb0)this.value).a()).a;
      int x = u01.m(anchorBounds.a + (int)(offset >> 32), (int)(popupContentSize >> 32), (int)(windowSize >> 32), layoutDirection == hn0.Ltr);
      // The low-half mask keeps a negative y from sign-extending over the x bits.
      return u01.m(anchorBounds.b + (int)(offset & 4294967295L), (int)(popupContentSize & 4294967295L), (int)(windowSize & 4294967295L), true)
              & 4294967295L | (long)x << 32;
   }

   @Override
   public void c(ur result) {
      // A zero `result.m` calls the client's `l` with the result of `s()`. Any other value goes to
      // listener `A` when one is set, and is dropped when none is.
      boolean success = result.m == 0;
      mg client = (mg)this.value;
      if (success) {
         client.l(null, client.s());
         return;
      }

      kg listener = client.A;
      if (listener != null) {
         listener.c(result);
      }
   }

   @Override
   public jk2 d(Class modelClass, ModelExtras extras) {
      return this.b(modelClass);
   }

   @Override
   public jk2 e(bm params, ModelExtras extras) {
      return this.d(params.a, extras);
   }

   /**
    * Expects a holder whose `value` is a `g4`, such as one built by the three-argument
    * constructor. The lookup key is the DefaultKey prefix plus a Kotlin-style class name.
    */
   public jk2 createViewModelByKey(bm key) {
      g4 provider = (g4)this.value;
      Class modelClass = key.a;
      String qualifiedName;
      // Local and anonymous classes yield no name and end at `rc.o`. For arrays, a `String[]`
      // becomes "kotlin.Array", while a primitive component can get its mapped name plus "Array".
      // Nested classes fall back to the canonical name, such as `Outer.Inner` rather than
      // `Outer$Inner`.
      if (modelClass.isAnonymousClass() || modelClass.isLocalClass()) {
         qualifiedName = null;
      } else if (modelClass.isArray()) {
         Class componentType = modelClass.getComponentType();
         String componentName;
         if (componentType.isPrimitive() && (componentName = yy2.i(componentType.getName())) != null) {
            qualifiedName = componentName.concat("Array");
         } else {
            qualifiedName = null;
         }

         if (qualifiedName == null) {
            qualifiedName = "kotlin.Array";
         }
      } else {
         qualifiedName = yy2.i(modelClass.getName());
         if (qualifiedName == null) {
            qualifiedName = modelClass.getCanonicalName();
         }
      }

      if (qualifiedName != null) {
         return provider.g(key, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
      }

      rc.o("Local and anonymous classes can not be ViewModels");
      return null;
   }

   /**
    * Mirrors `addNode`: it reports an unattached node, then returns whatever the wrapped set's
    * `remove` reports.
    */
   public boolean removeNode(xn0 node) {
      if (!node.H()) {
         li0.b("DepthSortedSet.remove called on an unattached node");
      }

      return ((p22)this.value).remove(node);
   }

   /**
    * Shrinks the current size by the insets and moves the canvas origin to (left, top). For
    * example, a size of 100 by 80 with insets 10, 5, 10, 5 becomes 80 by 70. A negative result is
    * reported through `ki0.a`, and the size is applied anyway.
    */
   public void setSize(float left, float top, float right, float bottom) {
      qc drawContext = (qc)this.value;
      yk canvas = drawContext.i();
      float width = Float.intBitsToFloat((int)(drawContext.m() >> 32)) - (right + left);
      float height = Float.intBitsToFloat((int)(drawContext.m() & 4294967295L)) - (bottom + top);
      long widthBits = Float.floatToRawIntBits(width);
      // Width float bits go in the high half and height float bits in the low half. The mask stops
      // a negative height's sign bits from overwriting the width.
      long size = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
      if (!(Float.intBitsToFloat((int)(size >> 32)) >= 0.0F)
              || !(Float.intBitsToFloat((int)(size & 4294967295L)) >= 0.0F)) {
         ki0.a("Width and height must be greater than or equal to zero");
      }

      drawContext.y(size);
      canvas.f(left, top);
   }

   /**
    * Scales about the packed pivot (x float bits high, y low). It moves to the pivot, scales, then
    * moves back, so the pivot point itself stays fixed.
    */
   public void applyTransform(float scaleX, float scaleY, long pivot) {
      yk canvas = ((qc)this.value).i();
      int pivotXBits = (int)(pivot >> 32);
      float pivotX = Float.intBitsToFloat(pivotXBits);
      int pivotYBits = (int)(pivot & 4294967295L);
      canvas.f(pivotX, Float.intBitsToFloat(pivotYBits));
      canvas.b(scaleX, scaleY);
      canvas.f(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
   }

   public void translate(float translateX, float translateY) {
      ((qc)this.value).i().f(translateX, translateY);
   }

   /**
    * Compare-and-set loop over the wrapped flow. A `dn1` state, or one matching `oh2.b` under
    * `uk0.h`, is replaced outright. A `bv` state is replaced only by a state with a larger `a`,
    * and a `v70` state is kept. Any other state hands off to `rc.i()` without writing.
    */
   public void updateState(s42 newState) {
      x42 stateFlow = (x42)this.value;
      Object current;
      Object next;
      do {
         current = stateFlow.getValue();
         s42 currentState = (s42)current;
         next = currentState;
         if (next instanceof dn1 ? false : !uk0.h(next, oh2.b)) {
            if (!(next instanceof bv)) {
               if (!(next instanceof v70)) {
                  rc.i();
                  return;
               }
            } else if (newState.a > currentState.a) {
               next = newState;
            }
         } else {
            next = newState;
         }

         // Nulls are swapped for the `uk0.f` marker on both sides before the compare-and-set. The
         // loop retries whenever another writer changed the value since it was read.
         r40 nullMarker = uk0.f;
         if (current == null) {
            current = nullMarker;
         }

         if (next == null) {
            next = nullMarker;
         }
      } while (!stateFlow.i(current, next));
   }

   /**
    * Expects the kind-1 map. A tracked connection (not `r33`) is unbound through its stored
    * mapping, and the `finally` removes the entry even if `unbindService` throws an exception not
    * caught here. Untracked connections are unbound directly.
    */
   public void unbindQuietly(Context context, ServiceConnection serviceConnection) {
      ConcurrentHashMap connections = (ConcurrentHashMap)this.value;
      if (!(serviceConnection instanceof r33) && connections.containsKey(serviceConnection)) {
         try {
            ServiceConnection tracked = (ServiceConnection)connections.get(serviceConnection);
            try {
               context.unbindService(tracked);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
               // already unbound
            }
         } finally {
            connections.remove(serviceConnection);
         }

         return;
      }

      try {
         context.unbindService(serviceConnection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
         // already unbound
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 19:
            return ((p22)this.value).toString();
         default:
            return super.toString();
      }
   }

   /**
    * Calls `B` on the wrapped output with 3 before and 4 after the schema writes the message, so
    * the message sits between two markers for the same field number. The schema writes through
    * `output.a`, which the `ym` constructor sets to this holder.
    */
   public void writeTo(int fieldNumber, Object value, st1 schema) throws IOException {
      ym output = (ym)this.value;
      b0 message = (b0)value;
      output.B(fieldNumber, 3);
      schema.g(message, output.a);
      output.B(fieldNumber, 4);
   }

   /**
    * Expects the kind-1 map. The stopped-package check runs only for intents with an explicit
    * component. A package that cannot be found is not treated as stopped, so the bind is still
    * attempted.
    */
   public boolean bindServiceTracked(Context context, String caller, Intent bindIntent, ServiceConnection serviceConnection, int flags, Executor executor) {
      ConcurrentHashMap connections = (ConcurrentHashMap)this.value;
      ComponentName component = bindIntent.getComponent();
      checkStopped: {
         if (component != null) {
            String packageName = component.getPackageName();
            try {
               // 0x200000 marks a package in the stopped state
               if ((ln2.a(context).l.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) == 0) {
                  break checkStopped;
               }
            } catch (PackageManager.NameNotFoundException e) {
               break checkStopped;
            }

            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
         }
      }

      boolean bound;
      if (!(serviceConnection instanceof r33)) {
         // Records the connection before binding, so an unbind racing with the bind can find it.
         // An equal but distinct connection already in the map is kept and only logged.
         ServiceConnection existing = (ServiceConnection)connections.putIfAbsent(serviceConnection, serviceConnection);
         if (existing != null && serviceConnection != existing) {
            Log.w("ConnectionTracker",
                    String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, caller,
                    bindIntent.getAction()));
         }

         try {
            // The executor overload is used only on API 29 or higher with a non-null executor;
            // otherwise the classic overload runs and the executor is ignored.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
               bound = context.bindService(bindIntent, flags, executor, serviceConnection);
            } else {
               bound = context.bindService(bindIntent, serviceConnection, flags);
            }
         } catch (Throwable e) {
            // Each failed bind, whether thrown or returned false, removes the entry it added. The
            // two-argument remove leaves a mapping to another instance untouched.
            connections.remove(serviceConnection, serviceConnection);
            throw e;
         }

         if (!bound) {
            connections.remove(serviceConnection, serviceConnection);
            return false;
         }
      } else {
         // `r33` connections bind the same way but are never recorded, so `unbindQuietly` unbinds
         // them directly.
         bound = Build.VERSION.SDK_INT >= 29 && executor != null
                 ? context.bindService(bindIntent, flags, executor, serviceConnection)
                 : context.bindService(bindIntent, serviceConnection, flags);
      }

      return bound;
   }

   public TypedHolder(Object value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * `marker` is not stored; it only selects this overload for kind 6.
    */
   public TypedHolder(on2 target, vq1 marker) {
      this.kind = 6;
      this.value = target;
   }

   public TypedHolder(LiveTranslationRuntime runtime) {
      this.kind = 28;
      this.value = runtime;
   }

   /**
    * Links the output back to this holder, so `writeTo` hands the schema this holder as its
    * writer.
    */
   public TypedHolder(ym output) {
      this.kind = 12;
      this.value = output;
      output.a = this;
   }

   /**
    * `unusedFlag` only distinguishes this overload from the single-byte one. `value` stays null,
    * so any method that dereferences it throws.
    */
   public TypedHolder(byte kind, byte unusedFlag) {
      this.kind = kind;
   }

   public TypedHolder(boolean initial) {
      this.kind = 7;
      this.value = new AtomicBoolean(initial);
   }

   /**
    * Kind 3 wraps a `g4`, which is the type `createViewModelByKey` casts `value` to.
    */
   public TypedHolder(nk parentCoroutineContext, mk2 initialState, ru block) {
      this.kind = 3;
      this.value = new g4(parentCoroutineContext, initialState, block);
   }

   /**
    * Kind 29 holds an empty copy-on-write list, and `engine` is not stored.
    */
   public TypedHolder(h5 engine) {
      this.kind = 29;
      this.value = new CopyOnWriteArrayList<>();
      new HashMap<>();
   }

   /**
    * Double-checked locking: the unlocked check skips the monitor once the instance exists, and
    * the second check under `lock` stops a racing thread from replacing it. The instance is kind
    * 1, backed by a `ConcurrentHashMap`.
    */
   public static TypedHolder getInstance() {
      if (sharedInstance == null) {
         synchronized (lock) {
            if (sharedInstance == null) {
               sharedInstance = new TypedHolder((byte)1);
            }
         }
      }

      TypedHolder instance = sharedInstance;
      iw.v(instance);
      return instance;
   }

   /**
    * Reads the current layout info of `state.f` between `tk0.G` and `tk0.T`. The `finally` makes
    * the restore call run even if the read throws. Returns the scheduled request, or `vq1.r` when
    * no prefetch host is set.
    */
   public static lp0 scheduleLazyPrefetch(TypedHolder store, int index) {
      iq0 state = (iq0)store.value;
      o12 snapshot = tk0.y();
      Function1 readObserver;
      if (snapshot != null) {
         readObserver = snapshot.e();
      } else {
         readObserver = null;
      }

      o12 previous = tk0.G(snapshot);
      cq0 layoutInfo;
      try {
         layoutInfo = (cq0)state.f.getValue();
      } finally {
         tk0.T(snapshot, previous, readObserver);
      }

      mp0 prefetchState = state.p;
      long constraints = layoutInfo.j;
      boolean highPriority = state.d;
      p1 itemHandle = new p1(index, layoutInfo);
      bn0 prefetchHost = prefetchState.c;
      if (prefetchHost != null) {
         qc drawContext = prefetchState.b;
         xk1 scheduler = (xk1)prefetchHost.d;
         boolean queued = scheduler instanceof f9;
         wk1 request = new wk1(prefetchHost, index, drawContext, itemHandle);
         // The request carries the layout's constraints `j`, so the prefetched item is measured
         // against the current layout.
         request.o = new bs(constraints);
         // An `f9` queue receives priority 1 when `state.d` is set and 0 otherwise. It posts
         // itself to its handler only while flag `n` is clear, so many requests before it runs
         // trigger a single post. Any other scheduler takes the request directly.
         if (queued) {
            f9 queue = (f9)scheduler;
            if (highPriority) {
               queue.m.add(new ql1(1, request));
            } else {
               queue.m.add(new ql1(0, request));
            }

            if (!queue.n) {
               queue.n = true;
               queue.l.post(queue);
            }
         } else {
            scheduler.a(request);
         }

         vq2.W(index, "compose:lazy:schedule_prefetch:index");
         return request;
      }

      return vq1.r;
   }
}
