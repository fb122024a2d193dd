/*
 * Carries room event data, as a raw byte array, from one process to another over Android Binder.
 * Callers get an IRTCRoomEventListener from Stub.asInterface. In the same process that is the Stub
 * itself; otherwise a Proxy writes the descriptor token and the bytes into a Parcel and sends
 * transaction code 1. The remote Stub's onTransact unpacks the Parcel and calls OnEventReceived.
 * If the remote side does not handle the transaction, the call falls back to a static default
 * implementation, if one was set.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRTCRoomEventListener extends IInterface {
    public void OnEventReceived(byte[] pbBuffer) throws RemoteException;

    public static abstract class Stub extends Binder implements IRTCRoomEventListener {
        private static final String DESCRIPTOR = "io.rong.imlib.IRTCRoomEventListener";

        static final int TRANSACTION_OnEventReceived = 1;

        public Stub() {
            attachInterface(this, "io.rong.imlib.IRTCRoomEventListener");
        }

        /**
         * When obj lives in this process, queryLocalInterface returns the Stub and calls skip
         * parceling entirely. A null binder gives null, and any other binder is wrapped in a new
         * Proxy on each call.
         */
        public static IRTCRoomEventListener asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iInterface = obj.queryLocalInterface("io.rong.imlib.IRTCRoomEventListener");
            if (iInterface != null && iInterface instanceof IRTCRoomEventListener)
                return (IRTCRoomEventListener)iInterface;
            return new Proxy(obj);
        }

        /**
         * Only a non-null impl is stored, and the method returns true. Passing null returns false
         * and leaves the slot empty, so a later call can still set one. A second call after a
         * store throws.
         */
        public static boolean setDefaultImpl(IRTCRoomEventListener impl) {
            if (Proxy.sDefaultImpl != null)
                throw new IllegalStateException("setDefaultImpl() called twice");
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IRTCRoomEventListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 reads a byte array and delivers it. INTERFACE_TRANSACTION answers with the
         * descriptor string. Every other code goes to Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_OnEventReceived) {
                if (code != IBinder.INTERFACE_TRANSACTION)
                    return super.onTransact(code, data, reply, flags);
                reply.writeString("io.rong.imlib.IRTCRoomEventListener");
                return true;
            }
            // Checks the token written by the Proxy's writeInterfaceToken and throws
            // SecurityException on a mismatch.
            data.enforceInterface("io.rong.imlib.IRTCRoomEventListener");
            OnEventReceived(data.createByteArray());
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IRTCRoomEventListener {
            /**
             * Static, so every Proxy shares one fallback target.
             */
            public static IRTCRoomEventListener sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "io.rong.imlib.IRTCRoomEventListener";
            }

            public void OnEventReceived(byte[] pbBuffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.rong.imlib.IRTCRoomEventListener");
                    data.writeByteArray(pbBuffer);
                    // With flags 0 the call blocks until the reply arrives. A false result means
                    // the remote side did not handle the code, and only then does the default impl
                    // take the call.
                    boolean bool = this.mRemote.transact(Stub.TRANSACTION_OnEventReceived, data, reply, 0);
                    if (!bool && IRTCRoomEventListener.Stub.getDefaultImpl() != null) {
                        IRTCRoomEventListener.Stub.getDefaultImpl().OnEventReceived(pbBuffer);
                        return;
                    }
                    // Rethrows any exception that the remote Stub wrote into the reply.
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * A no-op listener whose asBinder returns null.
     */
    public static class Default implements IRTCRoomEventListener {
        public IBinder asBinder() {
            return null;
        }

        public void OnEventReceived(byte[] pbBuffer) throws RemoteException {}
    }
}
