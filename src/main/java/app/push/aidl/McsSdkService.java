/*
 * Declares a Binder interface with one call, sendBundle. Its Proxy writes a Bundle into a Parcel,
 * sends it synchronously through the IBinder held in remote, and then rethrows any exception the
 * other side reports.
 */
package app.push.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {
    public void sendBundle(Bundle arg0) throws RemoteException;

    public abstract static class Stub extends Binder implements McsSdkService {
        public static final int TRANSACTION_sendBundle = 0;

        public static final class Proxy implements app.push.aidl.McsSdkService {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void sendBundle(Bundle arg0) throws RemoteException {
                Parcel _data =  Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // The 1 marks a non-null Bundle ahead of its contents. arg0 must not be null,
                    // because writeToParcel is called on it.
                    _data.writeInt(1);
                    arg0.writeToParcel(_data, 0);
                    boolean _res = remote.transact(1, _data, _reply, 0);
                    if (!_res) {
                        int unusedCode = Stub.TRANSACTION_sendBundle;
                    }
                    // readException rethrows an exception that the remote side wrote into the
                    // reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
