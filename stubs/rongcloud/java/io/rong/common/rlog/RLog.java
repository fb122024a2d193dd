// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.common.rlog;

/** The same log under the name the library's internal files use. */
public class RLog extends io.rong.common.RLog {
}
