// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.push.pushconfig;

/** Which vendor push channels are switched on; no channel delivers anything here. */
public class PushConfig {
    private boolean hwPush;
    private String oppoAppId;
    private String oppoAppKey;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableHWPush(boolean enable) {
            config.hwPush = enable;
            return this;
        }

        public Builder enableOppoPush(String appId, String appKey) {
            config.oppoAppId = appId;
            config.oppoAppKey = appKey;
            return this;
        }
    }
}
