// Stand-in for the Alipay client's AIDL interface IAlixPay, which no registry serves: the payment
// service the app binds to, written in the shape aidl gives it, with only the methods the app
// calls. Stub.Client is the installed Alipay app's side of it (the start puts that app on the phone
// with Client as its service): a sign-in request (biz_type "alipay.auth", the auth string from
// getsign) answers 9000 with the signed-in Alipay user, whose id and auth code are derived from the
// auth string; every payment answers unpaid, resultStatus 4000 (payment failed), never 9000.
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
            return new Client();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The Alipay app's service: signs in the phone's Alipay user, pays nothing. */
        public static class Client extends Stub {
            @Override
            public String Pay(String orderInfo) {
                if (!orderInfo.contains("biz_type=\"alipay.auth\"")) {
                    return "resultStatus={4000};memo={未付款，支付失败};result={}";
                }
                // the same partner and app user give the same Alipay user id; the code is the request's own
                String user = orderInfo.replaceAll(".*partner=\"([^\"]*)\".*app_userid=\"([^\"]*)\".*", "$1/$2");
                String userId = String.format("2088%012d", (user.hashCode() & 0x7fffffffL) % 1000000000000L);
                String authCode = java.util.UUID.nameUUIDFromBytes(orderInfo.getBytes()).toString().replace("-", "");
                return "resultStatus={9000};memo={};result={success=\"true\"&auth_code=\"" + authCode + "\"&user_id=\"" + userId + "\"}";
            }

            @Override
            public void registerCallback(IRemoteServiceCallback callback) {
            }

            @Override
            public void unregisterCallback(IRemoteServiceCallback callback) {
            }
        }
    }
}
