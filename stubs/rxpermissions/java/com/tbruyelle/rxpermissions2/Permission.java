// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2), written for this project: only the members the app calls.
package com.tbruyelle.rxpermissions2;

/** The answer for one permission, or for several combined (names joined, granted only if all are). */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
