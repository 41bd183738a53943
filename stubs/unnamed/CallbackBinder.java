package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play Core's binder stub base (com.google.android.play.core.review.internal.zzb): a Binder that is its own interface. */
public abstract class CallbackBinder extends Binder implements IInterface {
    public final byte kind;

    public CallbackBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
