/*
 * Sends the result of a signaling request back across processes over Android Binder: either a byte
 * buffer on success or an int error code. Stub.asInterface returns the local Stub when the binder
 * is in the same process; otherwise it returns a Proxy that parcels each call under the descriptor
 * token. The Proxy sends OnSuccess as transaction 1 and OnError as transaction 2, and the remote
 * onTransact decodes them by the same numbers. A static default implementation, set through
 * setDefaultImpl, takes the call when the remote side leaves a transaction unhandled. Default
 * accepts both calls and does nothing.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRTCSignalingCallback extends IInterface {
    public void OnError(int code) throws RemoteException;

    public void OnSuccess(byte[] buffer) throws RemoteException;

    public static abstract class Stub extends Binder implements IRTCSignalingCallback {
        private static final String DESCRIPTOR = "io.rong.imlib.IRTCSignalingCallback";

        /**
         * The Proxy and onTransact both depend on these two numbers. Changing one side alone would
         * make an error code be read as a byte array, or the reverse.
         */
        static final int TRANSACTION_OnError = 2;

        static final int TRANSACTION_OnSuccess = 1;

        public Stub() {
            attachInterface(this, "io.rong.imlib.IRTCSignalingCallback");
        }

        /**
         * A null binder gives null. A binder from another process is wrapped in a fresh Proxy on
         * each call.
         */
        public static IRTCSignalingCallback asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iInterface = obj.queryLocalInterface("io.rong.imlib.IRTCSignalingCallback");
            if (iInterface != null && iInterface instanceof IRTCSignalingCallback)
                return (IRTCSignalingCallback)iInterface;
            return new Proxy(obj);
        }

        /**
         * Stores only a non-null impl and then returns true. Null returns false without filling
         * the slot. Any call after a successful store throws.
         */
        public static boolean setDefaultImpl(IRTCSignalingCallback impl) {
            if (Proxy.sDefaultImpl != null)
                throw new IllegalStateException("setDefaultImpl() called twice");
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IRTCSignalingCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Tests OnSuccess first, then OnError, then the descriptor query. For example, code 2
         * fails the first test, passes the second, reads one int and calls OnError. Unknown codes
         * go to Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_OnSuccess) {
                if (code != TRANSACTION_OnError) {
                    if (code != IBinder.INTERFACE_TRANSACTION)
                        return super.onTransact(code, data, reply, flags);
                    reply.writeString("io.rong.imlib.IRTCSignalingCallback");
                    return true;
                }
                // Throws SecurityException if the caller's interface token is not this descriptor.
                data.enforceInterface("io.rong.imlib.IRTCSignalingCallback");
                OnError(data.readInt());
                // An empty exception header lets the Proxy's readException return normally.
                reply.writeNoException();
                return true;
            }
            data.enforceInterface("io.rong.imlib.IRTCSignalingCallback");
            OnSuccess(data.createByteArray());
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IRTCSignalingCallback {
            /**
             * Static and shared by all Proxy instances; it is read through Stub.getDefaultImpl.
             */
            public static IRTCSignalingCallback sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "io.rong.imlib.IRTCSignalingCallback";
            }

            public void OnSuccess(byte[] buffer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.rong.imlib.IRTCSignalingCallback");
                    data.writeByteArray(buffer);
                    // Blocks until the reply arrives. A false result means the remote side did not
                    // handle the code, and only then is the default impl used; when none is set,
                    // readException runs on the empty reply.
                    boolean bool = this.mRemote.transact(Stub.TRANSACTION_OnSuccess, data, reply, 0);
                    if (!bool && IRTCSignalingCallback.Stub.getDefaultImpl() != null) {
                        IRTCSignalingCallback.Stub.getDefaultImpl().OnSuccess(buffer);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void OnError(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.rong.imlib.IRTCSignalingCallback");
                    data.writeInt(code);
                    // The error code travels as one int, and the remote side reads it with readInt
                    // in onTransact.
                    boolean bool = this.mRemote.transact(Stub.TRANSACTION_OnError, data, reply, 0);
                    if (!bool && IRTCSignalingCallback.Stub.getDefaultImpl() != null) {
                        IRTCSignalingCallback.Stub.getDefaultImpl().OnError(code);
                        return;
                    }
                    // Rethrows any exception that the remote side recorded in the reply.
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
     * asBinder returns null, and both callbacks discard their arguments.
     */
    public static class Default implements IRTCSignalingCallback {
        public IBinder asBinder() {
            return null;
        }

        public void OnError(int code) throws RemoteException {}

        public void OnSuccess(byte[] buffer) throws RemoteException {}
    }
}
