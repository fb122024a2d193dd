/*
 * Configures the Umeng push SDK for the app. preInit makes only the UMConfigure pre-initialization
 * call. init runs full initialization, installs message and click handlers through pushSetting,
 * registers the device, and attaches callbacks for vendor tokens, in-app messages and connection
 * state. Each callback either defers to the SDK's default handling or only logs under TAG. All
 * members are static, and the only state they share is the PushAgent instance fetched from the
 * context.
 */
package com.obsano.fayuntong.helper;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushConnectStateListener;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

public class PushHelper {
	public final static String TAG = "PushHelper";
	public static void preInit(Context context) {
		UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "Umeng");
	}
	public static void init(Context context) {
		// Device type is the phone constant, and the last argument is the message secret paired
		// with the app key.
		UMConfigure.init(context, "YOUR_UMENG_APPKEY","Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
		UPushNotificationChannel.getDefaultMode(context);
		UPushNotificationChannel.getSilenceMode(context);
		PushAgent pushAgent = PushAgent.getInstance(context);
		// Handlers are installed before register is called, so they are already set on the agent
		// when registration begins.
		pushSetting(context);
		pushAgent.setThirdTokenCallback(new UPushThirdTokenCallback() {
			@Override public void onToken(String type, String token) {
				Log.i(TAG, "push type:" + type + " token:" + token);
			}
		});
		// On success it logs the device token; on failure it logs the SDK's code and description
		// and does nothing else.
		pushAgent.register(new UPushRegisterCallback() {
			@Override public void onSuccess(String deviceToken) {
				Log.i(TAG, "deviceToken: " + deviceToken);
			}
			@Override public void onFailure(String code, String desc) {
				Log.e(TAG, "register failed! code:" + code + ",desc:" + desc);
			}
		});
		// Show, click and dismiss of in-app messages are each only logged with the raw payload.
		pushAgent.setInAppMessageCallback(new UPushInAppMessageCallback() {
			@Override
			public void onShow(Context context, UMessage uMessage) {
				Log.i(TAG, "inapp message show:" + uMessage.getRaw().toString());
			}
			@Override
			public void onClick(Context context, UMessage uMessage) {
				Log.i(TAG, "inapp message click:" + uMessage.getRaw().toString());
			}
			@Override
			public void onDismiss(Context context, UMessage uMessage) {
				Log.i(TAG, "inapp message dismiss:" + uMessage.getRaw().toString());
			}
		});

		pushAgent.setConnectStateListener(new UPushConnectStateListener() {
			@Override
			public void onConnectStateChanged(boolean isConnect) {
				Log.i(TAG, "connect state changed: " + isConnect);
			}
		});
	}
	/**
	 * Sets the resource package and a display notification count of 0, installs handlers that run
	 * the default behaviour before logging, and names MyCustomMessageService as the push intent
	 * service.
	 */
	private static void pushSetting(Context context) {
		PushAgent pushAgent = PushAgent.getInstance(context);
		pushAgent.setResourcePackageName("com.obsano.fayuntong");
		pushAgent.setDisplayNotificationNumber(0);
		// Calling super first keeps the SDK's standard notification and custom-message processing,
		// and the log line runs only after it returns.
		UmengMessageHandler messageHandler = new UmengMessageHandler() {
			@Override
			public void dealWithNotificationMessage(Context context, UMessage uMessage) {
				super.dealWithNotificationMessage(context, uMessage);
				Log.i(TAG, "notification receiver:\n" + uMessage.getRaw().toString());
			}
			// Delegates to the default builder, so notifications look exactly as the SDK builds
			// them.
			@Override
			public Notification getNotification(Context context, UMessage uMessage) {
				return super.getNotification(context, uMessage);
			}

			@Override
			public void dealWithCustomMessage(Context context, UMessage uMessage) {
				super.dealWithCustomMessage(context, uMessage);
				Log.i(TAG, "custom receiver:\n" + uMessage.getRaw().toString());
			}
		};
		pushAgent.setMessageHandler(messageHandler);
		// Each click action (open activity, launch app, open deeplink, dismiss) performs the
		// default action and then logs the raw message.
		UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
			@Override
			public void openActivity(Context context, UMessage uMessage) {
				super.openActivity(context, uMessage);
				Log.i(TAG, "click open activity:\n" + uMessage.getRaw().toString());
			}

			@Override
			public void launchApp(Context context, UMessage uMessage) {
				super.launchApp(context, uMessage);
				Log.i(TAG, "click launch app:\n" + uMessage.getRaw().toString());
			}

			@Override
			public void openUrl(Context context, UMessage uMessage) {
				super.openUrl(context, uMessage);
				Log.i(TAG, "click open deeplink:\n" + uMessage.getRaw().toString());
			}

			@Override
			public void dismissNotification(Context context, UMessage uMessage) {
				super.dismissNotification(context, uMessage);
				Log.i(TAG, "dismissNotification:\n" + uMessage.getRaw().toString());
			}
		};
		pushAgent.setNotificationClickHandler(notificationClickHandler);
		pushAgent.setPushIntentServiceClass(MyCustomMessageService.class);
	}

	private static void registerDevicePush(Context context) {
		
	}
}
