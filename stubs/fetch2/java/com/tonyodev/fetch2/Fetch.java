// Stand-in for Fetch2 (com.tonyodev.fetch2.Fetch): a download manager handle; the app makes one and starts no download through it.
package com.tonyodev.fetch2;

public class Fetch {

    public final FetchConfiguration configuration;

    private Fetch(FetchConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Releases the handle; no download runs through it here. */
    public void close() {
    }

    public static class Impl {
        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Fetch(configuration);
        }
    }
}
