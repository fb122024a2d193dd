// Stand-in for the Tencent TBS file reader: its licence check always refuses (the vendor's licence server can't be had), so the engine never loads and no document is shown; it tells the document types the reader opens.
package com.tencent.tbs.reader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TbsFileInterfaceImpl {
    private static final Set<String> DOCUMENTS = new HashSet<>(Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "epub", "txt", "md", "csv", "json", "html", "htm"));
    private static final int ERROR_ENGINE = -2;
    private static final int ERROR_LICENCE = -3;
    private static TbsFileInterfaceImpl instance;

    public static synchronized TbsFileInterfaceImpl getInstance() {
        if (instance == null) {
            instance = new TbsFileInterfaceImpl();
        }
        return instance;
    }

    public static void setLicenseKey(String key) {
    }

    /**
     * The engine starts only with a licence key that the vendor's licence server accepts; that server can't be had,
     * so the licence check always refuses and the engine stays unloaded.
     */
    public static int initEngine(Context context) {
        return ERROR_LICENCE;
    }

    public static boolean isEngineLoaded() {
        return false;
    }

    /** Whether the extension, with or without its dot, is a document type the reader opens. */
    public static boolean canOpenFileExt(String ext) {
        return ext != null && DOCUMENTS.contains((ext.startsWith(".") ? ext.substring(1) : ext).toLowerCase(Locale.ROOT));
    }

    /** With the engine unloaded nothing is shown: the reader answers with its engine error. */
    public int openFileReader(Activity activity, Bundle param, ITbsReaderCallback callback, FrameLayout parent) {
        return ERROR_ENGINE;
    }

    public void onSizeChanged(int width, int height) {
    }

    public void closeFileReader() {
    }
}
