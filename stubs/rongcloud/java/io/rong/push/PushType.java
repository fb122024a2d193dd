// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.push;

/** The push channels a device can use. */
public enum PushType {
    RONG, HUAWEI, OPPO, XIAOMI
}
