/*
 * A RemoteException comes out wrapped in a RuntimeException here, where the GMS proxy lets it
 * through as a checked RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Stand-in for GMS's BaseProxy: a binder proxy that writes the interface token and runs transactions.
public abstract class BaseBinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final byte kind;

    protected BaseBinderProxy(IBinder binder, String descriptor, byte kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    // Runs the call and returns the reply, its exception header read; the caller recycles it.
    public final Parcel transactForReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }

    public final void transactNoReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
