// Stand-in for the word2html library (com.shy.poi.word2html.BasicSet): which .docx to convert, and the folder and name of the HTML file.
package com.shy.poi.word2html;

import android.content.Context;

public class BasicSet {

    final Context context;
    final String wordPath;
    final String htmlDir;
    final String htmlName;

    public BasicSet(Context context, String wordPath, String htmlDir, String htmlName) {
        this.context = context;
        this.wordPath = wordPath;
        this.htmlDir = htmlDir;
        this.htmlName = htmlName;
    }
}
