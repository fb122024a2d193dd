/*
 * Native entry points behind RtsLog; the private constructor leaves only the static methods.
 */
package io.rong.rtslog;

public class RtsLogNative {

    private RtsLogNative() {
    }

    public static native void init(RtsLogConfig config);

    public static native void write(String string);

    public static native void flush();

    public static native void uninit();
}
