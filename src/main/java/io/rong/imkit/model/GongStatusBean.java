/*
 * Holds a public int code, boolean data and String msg.
 */
package io.rong.imkit.model;

public class GongStatusBean {
    public int code;
    public boolean data;
    public String msg;
}
