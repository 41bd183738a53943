/*
 * Composable SlotState that gives each key its own SaverState, created on first composition from
 * this.map's entry for that key, and provides it to content under two composition locals. When the
 * dirty mask shows nothing relevant changed, the body is skipped. Otherwise it runs inside a
 * reusable group keyed by key and attaches a disposable effect built from a remembered
 * SaverAction. The restart scope receives a RecordAction holding this, key, content and $changed.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SavedStateSlot
  implements
  SlotState
  {
    public static final SpacingSpec SAVER =
      new SpacingSpec(
        new SaveFunction((byte) 18),
        new RestoreFunction((byte) 3),
        (byte) 6
      );

    public KeyedRegistry job;

    public final Map map;

    public final KeyedSlotMap state;

    /**
     * Decides whether a key is allowed; provideState rejects any key for which it returns false.
     */
    public final CanBeSavedCheck callback;

    public SavedStateSlot(Map map) {
        this.map = map;
        long[] emptyGroups = SlotMapDefaults.EMPTY_GROUP;
        this.state = new KeyedSlotMap();
        this.callback = new CanBeSavedCheck(this, (byte) 28);
    }

    @Override
    public final void provideState(Object key, ComposeBlock content, Composer $composer, int $changed) {
        $composer.startRestartGroup(533563200);

        int $dirty;
        // Each parameter's bits are consulted only when the caller left them zero: key adds 4 or
        // 2, content 32 or 16, and this 256 or 128. With $changed 0 and nothing changed, $dirty is
        // 2|16|128 = 146.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(key) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(content) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(this) ? 256 : 128;
        }

        // 146 & 147 is 146, so an all-unchanged pass gives false as the second argument; with
        // content changed, $dirty is 162, and 162 & 147 = 130 gives true.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            $composer.startReusableGroup(key);
            Object r2 = $composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (r2 == empty) {
                CanBeSavedCheck canBeSaved = this.callback;
                // Keys the callback rejects stop here after failWith, before any state is
                // remembered.
                if (!((Boolean) canBeSaved.invoke(key))) {
                    ErrorLogger.failWith("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }

                Map restored = (Map) this.map.get(key);
                ProvidableLocal local = SavedStateHolder.LOCAL;
                KeyedValueRegistry registry = new KeyedValueRegistry(restored, canBeSaved);
                SaverState created = new SaverState(registry);

                $composer.updateRememberedValue(created);
                r2 = created;
            }

            ValueProvider[] values = new ValueProvider[2];
            SaverState saverState = (SaverState) r2;
            values[0] = SavedStateHolder.LOCAL.provides(saverState);
            values[1] = RegistryHolder.LOCAL.provides(saverState);

            // Content's two bits pass through with 8 added, so $dirty 162 gives 32 | 8 = 40.
            LocalProviders.provideAll(values, content, $composer, $dirty & 0x70 | 8);

            // The non-short-circuit | runs all three changed calls on every pass.
            boolean z2 = $composer.changed(this) | $composer.changed(key) | $composer.changed(saverState);

            Object r0 = $composer.rememberedValue();
            if (z2 || r0 == empty) {
                r0 = new SaverAction(this, key, saverState, (byte) 8);
                $composer.updateRememberedValue(r0);
            }
            Function1 source = (Function1) r0;

            ComposeOps.disposableEffect(kotlin.Unit.INSTANCE, source, $composer);

            // Clears the reuse markers once the reader's parent is the group being reused, before
            // the group is closed.
            if ($composer.reusing && $composer.reader.parent == $composer.reusingGroup) {
                $composer.reusingGroup = -1;
                $composer.reusing = false;
            }

            $composer.end(false);
        }
        else {
            $composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RecordAction(this, key, content, $changed, (byte) 8);
        }
    }
}
