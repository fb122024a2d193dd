package com.obsano.fayuntong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.obsano.fayuntong.base.BaseSharedPreference;
import com.obsano.fayuntong.main.StartActivity;

import fayuntong.server.FaServer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program here: the backend stand-in, then the launcher under Robolectric. Prints what
 * the launcher and the home screen show and writes target/start.png of the home screen.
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
        Activity home = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        TestSupport.waitFor(() -> false);
        View root = home.getWindow().getDecorView();
        System.out.println(home.getClass().getSimpleName() + ": " + TestSupport.texts(root, new ArrayList<>()));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/start.png");
        BaseSharedPreference.init().setPrivacy(false);
    }
}
