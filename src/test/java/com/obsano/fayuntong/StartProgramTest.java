package com.obsano.fayuntong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.obsano.fayuntong.base.BaseSharedPreference;
import com.obsano.fayuntong.main.ConversationListFragment;
import com.obsano.fayuntong.main.MainNewActivity;
import com.obsano.fayuntong.main.StartActivity;

import fayuntong.server.FaServer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program here: the backend stand-in, then the launcher under Robolectric, which opens
 * the home screen on its services grid. Prints what the launcher and the home screen show and
 * writes target/start.png of the home screen.
 * Run with: mvn -B test -Dtest=StartProgramTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgramTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in on port " + FaServer.start(0));
        StartActivity launcher = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("launcher: " + TestSupport.texts(launcher.getWindow().getDecorView(), new ArrayList<>())
                + " consent dialog: " + TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_fl_content) instanceof ConversationListFragment);
        View root = home.getWindow().getDecorView();
        List<String> texts = TestSupport.texts(root, new ArrayList<>());
        System.out.println(home.getClass().getSimpleName() + ": " + texts);
        assertTrue(texts.containsAll(Arrays.asList("法律咨询", "合同审核", "律师费计算", "服务", "我的")));
        // The SDKs the launcher starts (Umeng's common library checks for its parts) toast nothing.
        assertNull(ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/start.png");
        BaseSharedPreference.init().setPrivacy(false);
    }
}
