/*
 * Lets a video source attach itself to a MediaMetadataRetriever for metadata and to a
 * MediaExtractor for reading tracks.
 */
package io.rong.common.mp4compose.source;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 *  视频源接口, 获取视频字节流
 */
public interface DataSource {
    void setMediaMetadataRetrieverDataSource(MediaMetadataRetriever retriever) throws IllegalArgumentException,SecurityException;
    void setMediaExtractorDataSource(MediaExtractor mExtractor) throws IOException;
}
