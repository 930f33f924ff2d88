/*
 * Client side of the flag provider binder interface. Each method writes the descriptor token and
 * its arguments into a parcel, sends it with a fixed transaction code through transact, and reads
 * one typed value from the reply. Codes 1 to 5 go to init and then the boolean, int, long and
 * string getters, and the argument order must match what the remote side reads.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class FlagProxy implements FlagProvider, IInterface {
    public final IBinder remoteBinder;

    public FlagProxy(IBinder binder) {
        remoteBinder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remoteBinder;
    }

    // Each call is one transaction: the interface token and the arguments in order; the answer comes back in the reply.
    private Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.flags.IFlagProvider");
        return data;
    }

    /**
     * Runs the call synchronously (flags 0) and rethrows any exception the remote side wrote into
     * the reply. The data parcel is recycled here in every case; the reply is recycled on failure
     * and otherwise handed to the caller, which must recycle it after reading.
     */
    private Parcel transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remoteBinder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void init(IObjectWrapper remoteObject) {
        Parcel data = obtainData();
        // A null wrapper is sent as a null binder rather than failing.
        data.writeStrongBinder(remoteObject == null ? null : remoteObject.asBinder());
        transact(1, data).recycle();
    }

    @Override
    public final boolean getBooleanFlagValue(String key, boolean defaultValue, int source) {
        Parcel data = obtainData();
        data.writeString(key);
        // Booleans travel as ints: true is written as 1, and any non-zero int in the reply reads
        // back as true.
        data.writeInt(defaultValue ? 1 : 0);
        data.writeInt(source);
        Parcel reply = transact(2, data);
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }

    @Override
    public final int getIntFlagValue(String key, int defaultValue, int source) {
        Parcel data = obtainData();
        data.writeString(key);
        data.writeInt(defaultValue);
        data.writeInt(source);
        Parcel reply = transact(3, data);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public final long getLongFlagValue(String key, long defaultValue, int source) {
        Parcel data = obtainData();
        data.writeString(key);
        data.writeLong(defaultValue);
        data.writeInt(source);
        Parcel reply = transact(4, data);
        long value = reply.readLong();
        reply.recycle();
        return value;
    }

    @Override
    public final String getStringFlagValue(String key, String defaultValue, int source) {
        Parcel data = obtainData();
        data.writeString(key);
        data.writeString(defaultValue);
        data.writeInt(source);
        Parcel reply = transact(5, data);
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
