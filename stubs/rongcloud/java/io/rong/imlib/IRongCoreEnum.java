// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib;

public interface IRongCoreEnum {

    /**
     * This stub has only two codes and gives them no numbers, unlike the SDK, whose CoreErrorCode
     * lists many codes and returns each one's number from getValue().
     */
    enum CoreErrorCode {
        PARAMETER_ERROR, RC_NET_UNAVAILABLE
    }

    /** How an ultra group channel changed. */
    enum UltraGroupChannelChangeType {
        PUBLIC_TO_PRIVATE(1), PRIVATE_TO_PUBLIC(2);

        private final int value;

        UltraGroupChannelChangeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static UltraGroupChannelChangeType valueOf(int value) {
            for (UltraGroupChannelChangeType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    enum UltraGroupChannelType {
        PUBLIC(0), PRIVATE(1);

        private final int value;

        UltraGroupChannelType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static UltraGroupChannelType valueOf(int value) {
            for (UltraGroupChannelType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    enum UltraGroupTypingStatus {
        TEXT(0);

        private final int value;

        UltraGroupTypingStatus(int value) {
            this.value = value;
        }

        public int getType() {
            return value;
        }

        public static UltraGroupTypingStatus valueOf(int value) {
            for (UltraGroupTypingStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return null;
        }
    }
}
