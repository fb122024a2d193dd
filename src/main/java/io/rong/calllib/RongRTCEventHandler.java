/*
 * Translates RTC room events about remote users and their streams into calls on an
 * ICallEngineListener, and keeps the local user's subscriptions in step with what remote users
 * publish. Joins, leaves, mutes and first frames are forwarded directly. Publish and unpublish
 * events first notify the listener, then ask the current room's local user to subscribe to or
 * unsubscribe from the same streams. After a successful subscribe, streams that were already
 * published as disabled are reported as muted. Streams tagged "RongCloudRTC" are handled apart
 * from other tagged streams when users leave or unpublish.
 */
package io.rong.calllib;

import android.text.TextUtils;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCLocalUser;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCCDNInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCResourceState;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.utils.FinLog;

import io.rong.common.RLog;
import io.rong.imlib.model.Message;

import java.util.List;

public class RongRTCEventHandler extends IRCRTCRoomEventsListener {
	/**
	 * Receives every forwarded event; most handlers check it for null and skip forwarding when it
	 * is absent.
	 */
	private ICallEngineListener engineListener;
	private final static String TAG = "RongRTCEventHandler";

	public RongRTCEventHandler(ICallEngineListener listener) {
		this.engineListener = listener;
	}

	@Override
	public void onUserOffline(final RCRTCRemoteUser user) {
		if (engineListener != null) {
			// Offline is reported with reason 0, then each stream the user still lists is reported
			// as unpublished, except streams tagged "RongCloudRTC", which are left out. A null
			// stream list ends the method after the offline report.
			engineListener.onUserOffline(user.getUserId(), 0);
			List<RCRTCInputStream> streams = user.getStreams();
			if (streams == null)
				return;

			for (RCRTCInputStream stream : streams) {
				if (!TextUtils.equals("RongCloudRTC", stream.getTag())) {
					engineListener.onRemoteUserUnpublishStream(user.getUserId(), stream.getStreamId(), stream.getTag());
				}
			}
		}
	}

	@Override
	public void onUserJoined(final RCRTCRemoteUser user) {
		if (engineListener != null) {
			RLog.i(TAG, "remote user: " + user.getUserId() + " join (signal)");
			// Only the user id comes from the event; the other two arguments are the fixed values
			// 1 and 2.
			engineListener.onUserJoined(user.getUserId(), 1, 2);
		}
	}

	@Override
	public void onUserLeft(final RCRTCRemoteUser user) {
		if (engineListener != null) {
			// Handled the same way as onUserOffline: one offline report with reason 0, then an
			// unpublish report for every stream not tagged "RongCloudRTC".
			engineListener.onUserOffline(user.getUserId(), 0);
			List<RCRTCInputStream> streams = user.getStreams();
			if (streams == null)
				return;
			for (RCRTCInputStream stream : streams) {
				if (!TextUtils.equals("RongCloudRTC", stream.getTag())) {
					engineListener.onRemoteUserUnpublishStream(user.getUserId(), stream.getStreamId(), stream.getTag());

				}
			}
		}
	}

	@Override
	public void onRemoteUserPublishResource(final RCRTCRemoteUser user,
		final List<RCRTCInputStream> publishResource) {
		RLog.i(TAG, "onRemoteUserPublishResource()->publishResource size ；" + publishResource.size());

		// Only video streams are forwarded as published, after being set to the NORMAL stream
		// type. Audio streams get no listener call here but are still part of the subscription
		// below.
		for (int i = 0; i < publishResource.size(); i++) {
			RCRTCInputStream inputStream = publishResource.get(i);

			if (inputStream instanceof RCRTCVideoInputStream && engineListener != null) {
				((RCRTCVideoInputStream) inputStream).setStreamType(RCRTCStreamType.NORMAL);
				engineListener.onRemoteUserPublishStream(user.getUserId(), inputStream.getStreamId(),
					inputStream.getTag());
			}
		}

		// The room is fetched from the engine singleton when the event arrives. With no room or no
		// local user, the streams stay unsubscribed and only an error is logged.
		RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
		if (room == null) {
			FinLog.e(TAG, "onRemoteUserPublishResource RCRTCRoom is Null");
			return;
		}
		RCRTCLocalUser localUser = room.getLocalUser();
		if (localUser == null) {
			FinLog.e(TAG, "onRemoteUserPublishResource RCRTCLocalUser is Null");
			return;
		}

		// subscribe the stream after received a notification of other users' stream being published.
		localUser.subscribeStreams(publishResource, new IRCRTCResultCallback() {
			@Override
			public void onSuccess() {
				RLog.i(TAG, "onRemoteUserPublishResource()->subscribeResources： " + user.getUserId()
					+ "  success");
				// Mute state is reported only after the subscription succeeds; a failed subscribe
				// just logs the error code and sends no mute updates.
				modifyResource(user, publishResource);
			}

			@Override
			public void onFailed(final RTCErrorCode errorCode) {
				RLog.i(TAG, "onRemoteUserPublishResource()->subscribeResources： " + user.getUserId()
					+ "   failed，errorCode ：" + errorCode);
			}
		});
	}

	/**
	 * For a remote user whose streams were just subscribed, reports each stream already in the
	 * DISABLED state as muted. A disabled video stream calls onUserMuteVideo(true) and a disabled
	 * audio stream calls onUserMuteAudio(true). Enabled streams produce no call, so nothing is
	 * reported as unmuted here.
	 */
	private void modifyResource(final RCRTCRemoteUser remoteUser,
		final List<RCRTCInputStream> publishResource) {
		// Without a user id there is nothing to attribute a mute to, so the whole list is skipped.
		if (remoteUser == null || TextUtils.isEmpty(remoteUser.getUserId())) {
			RLog.e(TAG, "publish Replacement message. error .");
			return;
		}
		for (RCRTCInputStream inputStream : publishResource) {
			// A stream that lacks a state or media type cannot be classified, so it is passed over
			// without stopping the loop.
			if (inputStream == null || inputStream.getResourceState() == null || inputStream.getMediaType() == null) {
				continue;
			}
			if (engineListener != null
				&& inputStream.getMediaType() == RCRTCMediaType.VIDEO
				&& inputStream.getResourceState() == RCRTCResourceState.DISABLED) {
				RLog.i(TAG, "publish Replacement message.onUserMuteVideo .. userid :" + remoteUser.getUserId());
				engineListener.onUserMuteVideo(remoteUser.getUserId(), true);
			} else if (engineListener != null
				&& inputStream.getMediaType() == RCRTCMediaType.AUDIO
				&& inputStream.getResourceState() == RCRTCResourceState.DISABLED) {
				RLog.i(TAG, "publish Replacement message.onUserMuteAudio .. userid :" + remoteUser.getUserId());
				engineListener.onUserMuteAudio(remoteUser.getUserId(), true);
			}
		}
	}

	@Override
	public void onRemoteUserUnpublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> unPublishResource) {
		// Only video streams are reported: a stream tagged "RongCloudRTC" goes to
		// onRemoteUserUnpublishCameraStream, and any other tag goes to
		// onRemoteUserUnpublishStream. Audio streams are still unsubscribed below.
		for (RCRTCInputStream inputStream : unPublishResource) {
			if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
				if (TextUtils.equals("RongCloudRTC", inputStream.getTag())) {
					engineListener.onRemoteUserUnpublishCameraStream(user.getUserId(), inputStream.getStreamId(),
						inputStream.getTag());
				} else {
					engineListener.onRemoteUserUnpublishStream(user.getUserId(), inputStream.getStreamId(),
						inputStream.getTag());
				}
			}
		}

		// As in the publish path, a missing room or local user ends the method after logging, so
		// nothing is unsubscribed.
		RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
		if (room == null) {
			FinLog.e(TAG, "onRemoteUserUnpublishResource RCRTCRoom is Null");
			return;
		}
		RCRTCLocalUser localUser = room.getLocalUser();
		if (localUser == null) {
			FinLog.e(TAG, "onRemoteUserUnpublishResource RCRTCLocalUser is Null");
			return;
		}
		// unsubscribe stream when other users unpublished stream。
		localUser.unsubscribeStreams(unPublishResource, new IRCRTCResultCallback() {
			@Override
			public void onSuccess() {
				RLog.i(TAG, "onRemoteUserUnPublishResource()->onUiSuccess");
			}

			@Override
			public void onFailed(RTCErrorCode CErrorCode) {
				RLog.e(TAG, "onRemoteUserUnPublishResource()->onUiFailed : " + CErrorCode.getValue());
			}
		});
	}

	@Override
	public void onRemoteUserMuteAudio(final RCRTCRemoteUser user, RCRTCInputStream stream, boolean muted) {
		// The stream argument is not used, so the mute flag is reported per user rather than per
		// stream.
		RLog.i(TAG, "onRemoteUserAudioStreamMute()-> userid :" + user.getUserId() + ", mute :" + muted);
		if (engineListener != null) {
			engineListener.onUserMuteAudio(user.getUserId(), muted);
		}
	}

	@Override
	public void onRemoteUserMuteVideo(final RCRTCRemoteUser user, RCRTCInputStream stream, boolean muted) {
		// Same per-user reporting as for audio; the stream argument is ignored.
		RLog.i(TAG, "onRemoteUserVideoStreamEnabled()-> userid :" + user.getUserId() + ", mute :" + muted);

		if (engineListener != null) {
			engineListener.onUserMuteVideo(user.getUserId(), muted);
		}
	}

	@Override
	public void onVideoTrackAdd(String userId, String tag) {

	}

	@Override
	public void onFirstRemoteAudioFrame(String userId, String tag) {
		if (engineListener != null) {
			// The tag is dropped, so the listener cannot tell which of a user's streams produced
			// the first audio frame.
			engineListener.onFirstRemoteAudioFrame(userId);
		}
	}

	@Override
	public void onFirstRemoteVideoFrame(String userId, String tag) {
		if (engineListener != null) {
			// Only the user id is forwarded; the tag is dropped and the remaining three arguments
			// are passed as 0.
			engineListener.onFirstRemoteVideoFrame(userId, 0, 0, 0);
		}
	}

	@Override
	public void onReceiveMessage(final Message message) {
		// Override this function to obtain the IMMessage received by the room.
	}

	/**
	 * 已退出房间
	 */
	@Override
	public void onLeaveRoom(int reason) {
		if (engineListener != null) {
			// Leaving the room reports code 0 whatever the reason value is.
			engineListener.onError(0);
		}
	}

	/**
	 * 被服务器踢出房间
	 */
	@Override
	public void onKickedByServer() {
		if (engineListener != null) {
			// Code 2 matches what RongRTCEngineEventHandler sends for a server kick.
			engineListener.onError(2);
		}
	}

	/**
	 * 以下不需要UI响应
	 */

	@Override
	public void onPublishLiveStreams(List<RCRTCInputStream> list) {
	}

	@Override
	public void onUnpublishLiveStreams(List<RCRTCInputStream> list) {
	}

	@Override
	public void onPublishCDNStream(RCRTCCDNInputStream rtcCDNInputStream) {
	}

	@Override
	public void onUnpublishCDNStream(RCRTCCDNInputStream rtcCDNInputStream) {
	}
}
