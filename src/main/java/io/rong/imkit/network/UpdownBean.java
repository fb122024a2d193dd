/*
 * Holds four public String fields, each null until set, with no logic.
 */
package io.rong.imkit.network;

public class UpdownBean {
    public String id;
    public String url;
    public String imId;
    public String name;
}
