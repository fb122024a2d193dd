// Stand-in for VasSonic's per-session settings (none are needed: a session only loads its URL).
package com.tencent.sonic.sdk;

public class SonicSessionConfig {
    public static class Builder {
        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
