// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.widget.adapter;

/** Handed to message providers with each row; this kit has no row actions to report back. */
public interface IViewProviderListener<T> {
}
