/*
 * Turns a Word file into HTML with WordUtils and opens the result in WayWebHtmlActivity, passing
 * the HTML string in the "path" extra. An empty result is retried once with the same settings. If
 * both tries fail, the source file goes to the adapter's external viewer. Finally it hides the
 * dialog that open showed.
 */
package com.obsano.fayuntong.gongdan.adapter;

import android.content.Intent;
import android.text.TextUtils;

import com.obsano.fayuntong.webview.WayWebHtmlActivity;
import com.shy.poi.word2html.BasicSet;
import com.shy.poi.word2html.WordUtils;

/**
 * 将 Word 文档转换为 HTML 后打开；转换两次都失败时交给外部应用打开原文件
 */
class WordToHtmlRunnable implements Runnable {
    final String pathSource;
    final String pathHtml;
    final String fileName;
    final FileEditAdapter adapter;
    WordToHtmlRunnable(FileEditAdapter adapter, String pathSource, String pathHtml, String fileName) {
        this.adapter = adapter;
        this.pathSource = pathSource;
        this.pathHtml = pathHtml;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        BasicSet basicSet = new BasicSet(adapter.activity, pathSource, pathHtml, fileName);
        String html = WordUtils.getInstance(basicSet).word2html();
        if (!TextUtils.isEmpty(html)) {
            Intent intent = new Intent(adapter.activity, WayWebHtmlActivity.class);
            intent.putExtra("path", html);
            intent.putExtra("shareUrl", "");
            intent.putExtra("name", fileName);
            adapter.activity.startActivity(intent);
        } else {
            // The second try uses the same BasicSet, so a failure that does not depend on timing
            // will repeat here.
            String html1 = WordUtils.getInstance(basicSet).word2html();
            if (TextUtils.isEmpty(html1)) {
                adapter.Look(pathSource);
            } else {
                Intent intent = new Intent(adapter.activity, WayWebHtmlActivity.class);
                intent.putExtra("path", html1);
                intent.putExtra("shareUrl", "");
                intent.putExtra("name", fileName);
                adapter.activity.startActivity(intent);
            }
        }
        // This runs after every branch, including the fallback to Look, so the dialog is hidden
        // whatever the outcome.
        adapter.hideDialog();
    }
}
