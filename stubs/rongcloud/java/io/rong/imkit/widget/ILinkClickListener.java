// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.widget;

public interface ILinkClickListener {
    /** True when the link was handled. */
    boolean onLinkClick(String link);
}
