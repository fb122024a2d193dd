// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.rtslog;

/** Settings of the native real-time log; there is no native library here. */
public class RtsLogConfig {
}
