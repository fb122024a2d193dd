/*
 * Feeds one Uri, with the Context needed for content Uris, into either Android media reader,
 * picking the setDataSource overload by the Uri's scheme. Both setters use the same three-way
 * choice, so a change to one should be mirrored in the other.
 */
package io.rong.common.mp4compose.source;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import io.rong.common.FileUtils;

import java.io.IOException;

/**
 *获取视频文件字节流
 */

public class UriDataSource implements DataSource {
    private Uri srcUri;
    private Context context;

    public UriDataSource(Uri uri,Context context) {
        srcUri = uri;
        this.context = context;
    }


    @Override
    public void setMediaMetadataRetrieverDataSource(MediaMetadataRetriever retriever) throws IllegalArgumentException,SecurityException {
        // Content Uris need the Context to be resolved, file Uris pass just their path, and any
        // other Uri goes in as its full string.
        if (FileUtils.uriStartWithContent(srcUri)) {
            retriever.setDataSource(context, srcUri);
        } else if (FileUtils.uriStartWithFile(srcUri)) {
            retriever.setDataSource(srcUri.getPath());
        } else {
            retriever.setDataSource(srcUri.toString());
        }
    }

    @Override
    public void setMediaExtractorDataSource(MediaExtractor mExtractor) throws IOException {
        if (FileUtils.uriStartWithContent(srcUri)) {
            // The null third argument passes no request headers.
            mExtractor.setDataSource(context, srcUri, null);
        } else if (FileUtils.uriStartWithFile(srcUri)) {
            mExtractor.setDataSource(srcUri.getPath());
        } else {
            mExtractor.setDataSource(srcUri.toString());
        }
    }
}
