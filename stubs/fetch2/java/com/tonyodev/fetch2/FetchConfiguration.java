// Stand-in for Fetch2 (com.tonyodev.fetch2.FetchConfiguration): the download settings a Fetch is made with.
package com.tonyodev.fetch2;

import android.content.Context;

/**
 * Keeps only the context and download limit; Fetch2's configuration holds many more settings.
 */
public class FetchConfiguration {

    public final Context appContext;
    public final int concurrentLimit;

    private FetchConfiguration(Builder builder) {
        appContext = builder.context.getApplicationContext();
        concurrentLimit = builder.concurrentLimit;
    }

    public static class Builder {
        private final Context context;
        private int concurrentLimit = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = limit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
