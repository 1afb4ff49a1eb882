// Stand-in for the Alipay client's AIDL interface IAlixPay, which no registry serves: the payment
// service the app binds to, written in the shape aidl gives it, with only the methods the app
// calls. No payment app is installed here, so a service binder that is not a local IAlixPay is
// answered as unpaid: Pay returns resultStatus 4000 (payment failed) and never 9000.
package com.alipay.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAlixPay extends IInterface {

    String Pay(String orderInfo) throws RemoteException;

    void registerCallback(IRemoteServiceCallback callback) throws RemoteException;

    void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IAlixPay {
        static final String DESCRIPTOR = "com.alipay.android.app.IAlixPay";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAlixPay asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAlixPay) {
                return (IAlixPay) local;
            }
            return new Unpaid(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The other side of a binder from no installed payment app: every payment fails. */
        static class Unpaid implements IAlixPay {
            final IBinder remote;

            Unpaid(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String Pay(String orderInfo) {
                return "resultStatus={4000};memo={未安装支付宝客户端，支付失败};result={}";
            }

            @Override
            public void registerCallback(IRemoteServiceCallback callback) {
            }

            @Override
            public void unregisterCallback(IRemoteServiceCallback callback) {
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
