// Stand-in for the Alipay client's AIDL interface IRemoteServiceCallback, which no registry serves:
// the callback the app hands the payment service, written in the shape aidl gives it, with only
// the methods the app implements.
package com.alipay.android.app;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteServiceCallback extends IInterface {

    boolean isHideLoadingScreen() throws RemoteException;

    void payEnd(boolean success, String result) throws RemoteException;

    void startActivity(String packageName, String className, int flags, Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteServiceCallback {
        static final String DESCRIPTOR = "com.alipay.android.app.IRemoteServiceCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
