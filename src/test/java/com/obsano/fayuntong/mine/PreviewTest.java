/*
 * A Robolectric test writes a text file into the app's files directory and opens PreviewActivity
 * on it. It checks the title shown for the file and the toast that sharing gives. The share URL is
 * only passed as an extra; no server is started in this class.
 */
package com.obsano.fayuntong.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.webview.PreviewActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A downloaded document opens under its name; sharing it needs the WeChat app. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    @Test
    public void documentOpensAndSharingAsksForWeChat() throws Exception {
        // The name has two dots, and the title must drop only the last extension: 租赁合同.v2.txt
        // shows as 租赁合同.v2.
        File doc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "租赁合同.v2.txt");
        Files.write(doc.toPath(), "甲方：示例科技".getBytes("UTF-8"));
        PreviewActivity a = MineRecordsTest.open(PreviewActivity.class, new Intent()
                .putExtra("filePath", doc.getPath()).putExtra("fileExt", "txt").putExtra("shareUrl", "http://127.0.0.1/profile/doc.txt"));
        assertEquals("租赁合同.v2", ((TextView) a.findViewById(R.id.reader_top_title)).getText().toString());
        a.findViewById(R.id.reader_top_share).performClick();
        // Robolectric's package manager has no WeChat app installed, so the share button only
        // shows the install prompt toast.
        assertEquals("本地需要安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
