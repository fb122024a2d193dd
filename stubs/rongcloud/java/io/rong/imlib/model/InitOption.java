// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib.model;

public class InitOption {
    private final boolean enablePush;

    private InitOption(boolean enablePush) {
        this.enablePush = enablePush;
    }

    public static class Builder {
        private boolean enablePush;

        public Builder enablePush(boolean enablePush) {
            this.enablePush = enablePush;
            return this;
        }

        public InitOption build() {
            return new InitOption(enablePush);
        }
    }
}
