/*
 * Gzips files on one background thread and reports each result to a listener. Each compress call
 * queues a job that runs LogZipper.gzipFile and then passes its flag and both paths on. The
 * two-argument form uses the constructor's listener.
 */
package io.rong.common.rlog;

import io.rong.common.dlog.LogZipper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Compressor {
    private ExecutorService pool;
    private ICompressListener mListener;
    public Compressor(ICompressListener pListener){
        // One worker thread runs jobs in the order they are submitted, so compressions never
        // overlap.
        pool = Executors.newSingleThreadExecutor();
        mListener = pListener;
    }

    /**
     *
     * @param sourceFile 输入文件
     *  @param targetFile 将sourcefile使用gzip压缩后输出到targetFile
     * @param pListener 压缩完成后，调用监听函数
     */
    public void compress(final String sourceFile, final String targetFile, final ICompressListener pListener){
        pool.submit(new Runnable() {
            @Override
            public void run() {
                boolean ret =  LogZipper.gzipFile(sourceFile,targetFile);
                // With a null listener the result is dropped.
                if(pListener != null)
                    pListener.onCompressFinish(ret, sourceFile, targetFile);
            }
        });
    }

    public void compress(String sourceFile, String targetFile){
       compress(sourceFile, targetFile, mListener);
    }

    interface ICompressListener{
        void onCompressFinish(boolean isFinished, String sourceFile, String targetFile);
    }
}
