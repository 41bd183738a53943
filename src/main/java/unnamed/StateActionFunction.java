/*
 * A single Function1 class whose behavior is chosen by a byte kind fixed at construction, with
 * invoke switching on it. The static block builds thirteen shared instances with kinds 0 to 12
 * once, and two other constructors fix the kind at 13 or 14. Depending on the kind, invoke
 * refreshes, updates or finishes a live Host, or updates an attached view. It can also return a
 * StateEntry's key or held value, test night mode, read a ValueReader, or cast its argument and
 * return Unit or TRUE.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateActionFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final StateActionFunction ACTION_0;
    public static final StateActionFunction ACTION_1;
    public static final StateActionFunction ACTION_10;
    public static final StateActionFunction ACTION_11;
    public static final StateActionFunction ACTION_12;
    public static final StateActionFunction ACTION_2;
    public static final StateActionFunction ACTION_3;
    public static final StateActionFunction ACTION_4;
    public static final StateActionFunction ACTION_5;
    public static final StateActionFunction ACTION_6;
    public static final StateActionFunction ACTION_7;
    public static final StateActionFunction ACTION_8;
    public static final StateActionFunction ACTION_9;
    // Selects which lambda body invoke() runs.
    public final byte kind;

    static {
        // Each shared instance has arity 1 and its own kind from 0 to 12. Kinds 13 and 14 come
        // only from the other two constructors.
        StateActionFunction stateActionFunction = new StateActionFunction(1, (byte) 0);
        ACTION_0 = stateActionFunction;
        StateActionFunction stateActionFunction2 = new StateActionFunction(1, (byte) 1);
        ACTION_1 = stateActionFunction2;
        StateActionFunction stateActionFunction3 = new StateActionFunction(1, (byte) 2);
        ACTION_2 = stateActionFunction3;
        StateActionFunction stateActionFunction4 = new StateActionFunction(1, (byte) 3);
        ACTION_3 = stateActionFunction4;
        StateActionFunction stateActionFunction5 = new StateActionFunction(1, (byte) 4);
        ACTION_4 = stateActionFunction5;
        StateActionFunction stateActionFunction6 = new StateActionFunction(1, (byte) 5);
        ACTION_5 = stateActionFunction6;
        StateActionFunction stateActionFunction7 = new StateActionFunction(1, (byte) 6);
        ACTION_6 = stateActionFunction7;
        StateActionFunction stateActionFunction8 = new StateActionFunction(1, (byte) 7);
        ACTION_7 = stateActionFunction8;
        StateActionFunction stateActionFunction9 = new StateActionFunction(1, (byte) 8);
        ACTION_8 = stateActionFunction9;
        StateActionFunction stateActionFunction10 = new StateActionFunction(1, (byte) 9);
        ACTION_9 = stateActionFunction10;
        StateActionFunction stateActionFunction11 = new StateActionFunction(1, (byte) 10);
        ACTION_10 = stateActionFunction11;
        StateActionFunction stateActionFunction12 = new StateActionFunction(1, (byte) 11);
        ACTION_11 = stateActionFunction12;
        StateActionFunction stateActionFunction13 = new StateActionFunction(1, (byte) 12);
        ACTION_12 = stateActionFunction13;
    }

    /**
     * The arity argument is ignored: this instance always has arity 1 and kind 13, which reads
     * from a ValueReader.
     */
    public StateActionFunction(int arity) {
        super(1);
        this.kind = (byte) 13;
    }

    /**
     * This is the only constructor that stores a kind supplied by the caller. A negative kind or
     * one above 14 falls to the default branch.
     */
    public StateActionFunction(int arity, byte b) {
        super(arity);
        this.kind = b;
    }

    /**
     * The holder is ignored. Kind 14 sends invoke to the default branch, which returns TRUE.
     */
    public StateActionFunction(Holder holder) {
        super(1);
        this.kind = (byte) 14;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        byte b = this.kind;
        // Only the night-mode branch uses this default result.
        boolean z = true;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each branch casts its argument, so an argument of the wrong type throws
        // ClassCastException.
        switch (b) {
            case 0: {
                Host host = (Host) p1;
                // Host calls happen only while isAlive is true. Otherwise these branches just
                // return Unit.
                if (host.isAlive()) {
                    Host.refresh(host, false, 7);
                }
                return unit;
            }
            case 1: {
                Host host = (Host) p1;
                if (host.isAlive()) {
                    Host.update(host, false, 7);
                }
                return unit;
            }
            case 2: {
                Host host = (Host) p1;
                if (host.isAlive()) {
                    host.finish();
                }
                return unit;
            }
            case 3: {
                PlaceholderItem placeholderItem = (PlaceholderItem) p1;
                return unit;
            }
            case 4: {
                AttachedView attachedView = (AttachedView) p1;
                // Updates the view only while it is attached to a window.
                if (attachedView.isAttachedToWindow()) {
                    attachedView.updateAttached();
                }
                return unit;
            }
            case 5: {
                Slot slot = (Slot) p1;
                return unit;
            }
            case 6:
                // Kinds 6 and 7 map a StateEntry to its key, or to the value its holder currently
                // returns.
                return ((StateEntry) p1).key;
            case 7:
                return ((StateEntry) p1).holder.get();
            case 8:
                // A null argument throws NullPointerException here, before Resources is read.
                p1.getClass();
                // 48 is the Android night-mode mask (0x30) and 32 means night mode is on (0x20).
                // Example: uiMode 0x21 masks to 0x20, giving true. uiMode 0x11 masks to 0x10,
                // giving false.
                if ((((Resources) p1).getConfiguration().uiMode & 48) != 32) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 9: {
                List list = (List) p1;
                return unit;
            }
            case 10: {
                int value = ((Indexed) p1).value;
                return unit;
            }
            case 11: {
                List list = (List) p1;
                return unit;
            }
            case 12: {
                int value = ((Indexed) p1).value;
                return unit;
            }
            case 13:
                return ((ValueReader) p1).read();
            // Kind 14 and any unlisted kind come here. The argument is cast to Probe and checked
            // for null, and the result is always TRUE.
            default:
                ((Probe) p1).getClass();
                return Boolean.TRUE;
        }
    }
}
