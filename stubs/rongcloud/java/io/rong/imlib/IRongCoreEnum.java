// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        PARAMETER_ERROR, RC_NET_UNAVAILABLE
    }
}
