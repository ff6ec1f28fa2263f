/*
 * Receives two Binder callbacks about notification permission and forwards each one to an
 * INotificationPermissionCallback held by a PermissionCallbacks.PermissionCallbackHolder.
 * Transaction 1 reports success. Transaction 2 reports failure with an int code and a string
 * reason. Each of them clears the holder's timeout and callback after delivering.
 */
package app.push.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.msp.push.callback.INotificationPermissionCallback;

import push.PermissionCallbacks;

public abstract class NotifiPermissionCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                // 1598968902 is IBinder.INTERFACE_TRANSACTION. The descriptor is written back so
                // that the caller can check which interface it reached.
                if (code == 1598968902) {
                    reply.writeString("com.mcs.aidl.INotifiPermissionCallback");
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.mcs.aidl.INotifiPermissionCallback");
            // The int is read before the string, so the sender must write them in that order.
            int code2 = data.readInt();
            String reason = data.readString();
            // The cast assumes this instance is a PermissionCallbackHolder. Because timeout is
            // zeroed and callback is nulled after the call, a repeated transaction finds no
            // callback and delivers nothing.
            PermissionCallbacks.PermissionCallbackHolder callbackHolder = (PermissionCallbacks.PermissionCallbackHolder) this;
            callbackHolder.timeout = 0L;
            INotificationPermissionCallback callback = callbackHolder.callback;
            if (callback != null) {
                callback.onFail(code2, reason);
            }
            callbackHolder.callback = null;
            reply.writeNoException();
            return true;
        } else {
            data.enforceInterface("com.mcs.aidl.INotifiPermissionCallback");
            PermissionCallbacks.PermissionCallbackHolder callbackHolder = (PermissionCallbacks.PermissionCallbackHolder) this;
            callbackHolder.timeout = 0L;
            INotificationPermissionCallback callback = callbackHolder.callback;
            if (callback != null) {
                callback.onSuccess();
            }
            callbackHolder.callback = null;
            reply.writeNoException();
            return true;
        }
    }
}
