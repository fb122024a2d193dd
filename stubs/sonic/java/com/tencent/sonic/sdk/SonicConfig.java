// Stand-in for VasSonic's engine settings (none are needed: the stand-in keeps no cache).
package com.tencent.sonic.sdk;

public class SonicConfig {
    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
