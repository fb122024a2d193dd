/*
 * Forwards the RTC engine's kick notification to the call engine listener as an error code, and
 * does nothing when no listener was supplied.
 */
package io.rong.calllib;

import cn.rongcloud.rtc.api.callback.IRCRTCEngineEventListener;
import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RongRTCEngineEventHandler extends IRCRTCEngineEventListener {

	private ICallEngineListener callEngineListener;

	public RongRTCEngineEventHandler(ICallEngineListener callEngineListener) {
		this.callEngineListener = callEngineListener;
	}

	/**
	 * 已被服务器/连接别人房间踢出房间
	 */
	@Override
	public void onKicked(String roomID, RCRTCParamsType.RCRTCKickedReason kickedReason) {
		if (callEngineListener != null) {
			// A server kick reports code 2, and a kick for any other reason reports code 0.
			if (kickedReason == RCRTCParamsType.RCRTCKickedReason.SERVER) {
				callEngineListener.onError(2);
			} else {
				callEngineListener.onError(0);
			}

		}
	}

}
