// Stand-in for the Tencent TBS file reader (its licence check always refuses, so the engine never loads): opens a local file in a scrolling text view of its own inside the parent layout given; text files are shown as text, other document types by the file's name and a line saying the type can't be shown here.
package com.tencent.tbs.reader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TbsFileInterfaceImpl {
    private static final Set<String> TEXT = new HashSet<>(Arrays.asList("txt", "md", "csv", "json", "html", "htm"));
    private static final Set<String> DOCUMENTS = new HashSet<>(Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "epub", "txt", "md", "csv", "json", "html", "htm"));
    private static final int OK = 0;
    private static final int ERROR_NO_FILE = -1;
    private static final int ERROR_ENGINE = -2;
    private static final int ERROR_LICENCE = -3;
    private static TbsFileInterfaceImpl instance;
    private static boolean engineLoaded;
    private ScrollView view;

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
        return engineLoaded;
    }

    /** Whether the extension, with or without its dot, is a document type the reader opens. */
    public static boolean canOpenFileExt(String ext) {
        return ext != null && DOCUMENTS.contains(normal(ext));
    }

    /**
     * Shows the file named by "filePath" ("fileExt" its type) in the parent, "set_content_view_height" pixels high
     * when given; 0 when shown, else a negative code.
     */
    public int openFileReader(Activity activity, Bundle param, ITbsReaderCallback callback, FrameLayout parent) {
        if (!engineLoaded) {
            return ERROR_ENGINE;
        }
        String path = param.getString("filePath");
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return ERROR_NO_FILE;
        }
        String ext = param.getString("fileExt");
        ext = normal(ext == null ? path.substring(path.lastIndexOf('.') + 1) : ext);
        String content;
        if (TEXT.contains(ext)) {
            try {
                content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                return ERROR_NO_FILE;
            }
        } else {
            content = file.getName() + "\n\n此文件类型（" + ext + "）无法在此显示";
        }
        closeFileReader();
        TextView text = new TextView(activity);
        text.setText(content);
        text.setTextIsSelectable(true);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        view = new ScrollView(activity);
        view.addView(text);
        int height = param.getInt("set_content_view_height", 0);
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT));
        return OK;
    }

    public void onSizeChanged(int width, int height) {
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
            view.getLayoutParams().height = height;
            view.requestLayout();
        }
    }

    public void closeFileReader() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    private static String normal(String ext) {
        return (ext.startsWith(".") ? ext.substring(1) : ext).toLowerCase(Locale.ROOT);
    }
}
