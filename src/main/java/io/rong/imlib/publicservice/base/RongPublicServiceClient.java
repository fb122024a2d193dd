/*
 * Wraps public-service operations (search, subscribe, unsubscribe, profile lookup and listing) in
 * an asynchronous callback API. Each public method checks its arguments on the caller's thread and
 * reports bad input at once through onError with PARAMETER_ERROR. It then wraps the caller's
 * callback in an IpcCallbackProxy and queues the real work on the shared work executor. On that
 * thread it calls PublicServiceHelper and turns the helper's IResultCallback results into calls on
 * the caller's callback. Each delivery made here clears the proxy's callback field afterwards, and
 * any exception thrown inside the queued task is reported as IPC_DISCONNECT.
 */
package io.rong.imlib.publicservice.base;

import android.os.RemoteException;
import android.text.TextUtils;

import io.rong.common.rlog.RLog;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.RemoteModelWrap;
import io.rong.imlib.publicservice.model.PublicServiceProfile;
import io.rong.imlib.publicservice.model.PublicServiceProfileList;

/**
 * Holds no per-call state of its own; everything a call needs lives in the proxy that the method
 * creates.
 */
public class RongPublicServiceClient {

    private static final String TAG = "RongPublicServiceClient";

    /**
     * Returns the one shared instance; the private constructor keeps callers from creating others.
     */
    public static RongPublicServiceClient getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Holder idiom: sInstance is built when this nested class is first initialized, which happens
     * on the first getInstance call, and the JVM runs class initialization only once.
     */
    private static class SingletonHolder {
        static RongPublicServiceClient sInstance = new RongPublicServiceClient();
    }

    private RongPublicServiceClient() {
    }

    /**
     * Searches all public-service kinds: the helper receives 0 as the business type, while
     * searchPublicServiceByType can pass 1 or 2. searchKey is not checked, so a null or empty key
     * is forwarded as given.
     */
    public void searchPublicService(final IRongCoreEnum.SearchType searchType, final String searchKey, final IRongCoreCallback.ResultCallback<PublicServiceProfileList> callback) {
        // The check runs before any work is queued, so PARAMETER_ERROR arrives synchronously on
        // the calling thread. Every later outcome arrives from the executor thread or from
        // whichever thread invokes the stub.
        if (searchType == null) {
            RLog.e(TAG, "searchType  is null!");
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        // Both the remote stub and the catch block read and clear this proxy's callback field, so
        // a path that finds it already null skips delivery.
        final IpcCallbackProxy<IRongCoreCallback.ResultCallback<PublicServiceProfileList>> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        ExecutorFactory.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // searchType.getValue() supplies the numeric search mode. The result comes
                    // back through this IResultCallback.Stub, a Binder stub that can be called
                    // from another process.
                    PublicServiceHelper.getInstance().searchPublicService(searchKey, 0, searchType.getValue(), new IResultCallback.Stub() {
                        @Override
                        public void onComplete(RemoteModelWrap model) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                // The content is delivered only when it is a non-null
                                // PublicServiceProfileList; for any other model this method
                                // delivers nothing and leaves the callback set.
                                if (model != null && model.getContent() != null && model.getContent() instanceof PublicServiceProfileList) {
                                    ipcCallbackProxy.callback.onCallback((PublicServiceProfileList) model.getContent());
                                    ipcCallbackProxy.callback = null;
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                // The helper's raw int error code is passed straight to onFail,
                                // not converted through CoreErrorCode.valueOf as the profile and
                                // list lookups do.
                                ipcCallbackProxy.callback.onFail(errorCode);
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
                } catch (Exception e) {
                    // Reached when anything in run throws, including the helper call itself. The
                    // caller gets IPC_DISCONNECT unless a stub method has already answered and
                    // cleared the callback.
                    RLog.e(TAG, "searchPublicService", e);
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }

    /**
     * Follows the same flow as searchPublicService but narrows the search by public-service kind.
     * Both type and searchType must be non-null, though the logged message names only searchType.
     */
    public void searchPublicServiceByType(Conversation.PublicServiceType type, final IRongCoreEnum.SearchType searchType, final String searchKey, final IRongCoreCallback.ResultCallback<PublicServiceProfileList> callback) {
        if (type == null || searchType == null) {
            RLog.e(TAG, "searchType  is null!");
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        // business type passed to the search: 2 for app public services, 1 for public services, otherwise 0
        final int[] typeArr = new int[]{0};
        // The one-element array keeps the reference final, so the anonymous Runnable can capture
        // it even though the element is set after declaration. For example, PUBLIC_SERVICE stores
        // 1 here, and the Runnable later passes 1 to the helper.
        if (type == Conversation.PublicServiceType.APP_PUBLIC_SERVICE) {
            typeArr[0] = 2;
        } else if (type == Conversation.PublicServiceType.PUBLIC_SERVICE) {
            typeArr[0] = 1;
        }
        final IpcCallbackProxy<IRongCoreCallback.ResultCallback<PublicServiceProfileList>> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        ExecutorFactory.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Handles results the same way as searchPublicService: only a
                    // PublicServiceProfileList is delivered, and failure codes pass through
                    // unconverted.
                    PublicServiceHelper.getInstance().searchPublicService(searchKey, typeArr[0], searchType.getValue(), new IResultCallback.Stub() {
                        @Override
                        public void onComplete(RemoteModelWrap model) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                if (model != null && model.getContent() != null && model.getContent() instanceof PublicServiceProfileList) {
                                    ipcCallbackProxy.callback.onCallback((PublicServiceProfileList) model.getContent());
                                    ipcCallbackProxy.callback = null;
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onFail(errorCode);
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
                } catch (Exception e) {
                    RLog.e(TAG, "searchPublicServiceByType", e);
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });

    }


    /**
     * Subscribing and unsubscribing share one helper call that differs only in the boolean flag,
     * which is true here. publicServiceId must be non-empty (TextUtils.isEmpty treats null and ""
     * alike) and type must be non-null.
     */
    public void subscribePublicService(final Conversation.PublicServiceType type, final String publicServiceId, final IRongCoreCallback.OperationCallback callback) {
        if (TextUtils.isEmpty(publicServiceId) || type == null) {
            RLog.e(TAG, "Parameter  is error!");
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        ExecutorFactory.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // DefaultOperationCallback receives the proxy itself, so it shares the same
                    // callback slot that the catch block below checks before reporting
                    // IPC_DISCONNECT.
                    PublicServiceHelper.getInstance().subscribePublicService(publicServiceId, type.getValue(), true, new IRongCoreCallback.DefaultOperationCallback(ipcCallbackProxy));
                } catch (Exception e) {
                    RLog.e(TAG, "subscribePublicService", e);
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }

    /**
     * Mirrors subscribePublicService with the same argument checks; only the flag given to the
     * helper changes.
     */
    public void unsubscribePublicService(final Conversation.PublicServiceType type, final String publicServiceId, final IRongCoreCallback.OperationCallback callback) {
        if (TextUtils.isEmpty(publicServiceId) || type == null) {
            RLog.e(TAG, "Parameter  is error!");
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        ExecutorFactory.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // false asks the helper to unsubscribe rather than subscribe.
                    PublicServiceHelper.getInstance().subscribePublicService(publicServiceId, type.getValue(), false, new IRongCoreCallback.DefaultOperationCallback(ipcCallbackProxy));
                } catch (Exception e) {
                    RLog.e(TAG, "unsubscribePublicService", e);
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }


    /**
     * Fetches one profile by id and kind, under the same rules as subscribing: a non-empty id and
     * a non-null type.
     */
    public void getPublicServiceProfile(final Conversation.PublicServiceType type, final String publicServiceId, final IRongCoreCallback.ResultCallback<PublicServiceProfile> callback) {
        if (TextUtils.isEmpty(publicServiceId) || type == null) {
            RLog.e(TAG, "Parameter  is error!");
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        final IpcCallbackProxy<IRongCoreCallback.ResultCallback<PublicServiceProfile>> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        ExecutorFactory.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PublicServiceHelper.getInstance().getPublicServiceProfile(publicServiceId, type.getValue(), new IResultCallback.Stub() {
                        @Override
                        public void onComplete(RemoteModelWrap model) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                PublicServiceProfile publicServiceProfile = null;
                                // A null model is delivered as a null profile rather than as an
                                // error, so callers must handle onCallback(null).
                                if (model != null)
                                    publicServiceProfile = (PublicServiceProfile) model.getContent();
                                ipcCallbackProxy.callback.onCallback(publicServiceProfile);
                                ipcCallbackProxy.callback = null;
                            }
                        }

                        @Override
                        public void onFailure(final int errorCode) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                // Here the int code is mapped through CoreErrorCode.valueOf before
                                // delivery, so the caller receives the enum form.
                                ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
                } catch (Exception e) {
                    RLog.e(TAG, "getPublicServiceProfile", e);
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }

    /**
     * Takes no arguments, so there is no synchronous check; every result, errors included, arrives
     * asynchronously.
     */
    public void getPublicServiceList(final IRongCoreCallback.ResultCallback<PublicServiceProfileList> callback) {
        final IpcCallbackProxy<IRongCoreCallback.ResultCallback<PublicServiceProfileList>> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        ExecutorFactory.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PublicServiceHelper.getInstance().getPublicServiceList(new IResultCallback.Stub() {
                        @Override
                        public void onComplete(RemoteModelWrap model) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                // The model's content is cast to the list type and delivered once,
                                // after which the slot is cleared.
                                PublicServiceProfileList publicServiceProfile = (PublicServiceProfileList) model.getContent();
                                ipcCallbackProxy.callback.onCallback(publicServiceProfile);
                                ipcCallbackProxy.callback = null;
                            }
                        }

                        @Override
                        public void onFailure(final int errorCode) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
                } catch (Exception e) {
                    RLog.e(TAG, "getPublicServiceList", e);
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }


}
