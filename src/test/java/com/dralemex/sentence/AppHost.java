/*
 * Runs the whole app once under Robolectric, walking from the launcher activity through each
 * activity the app starts in turn. For each screen it builds and resumes the activity, then
 * advances the main looper in 100 ms steps with short real sleeps until a new start request
 * appears or ten seconds pass. It then renders the decor view to a PNG and takes the next recorded
 * intent, and the walk ends when none is queued. The server is started before the first screen is
 * built.
 */
package com.dralemex.sentence;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command's host: Robolectric stands in for the device. It starts the replacement server,
 * makes the launcher activity from its launch intent (App runs first), lets time pass, and follows
 * each activity the app starts, writing every screen it reaches as target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        AppTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the package declares no launcher activity, and then no screen is
        // written.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; intent != null; n++) {
            // The intent's component names the class to build, and asSubclass fails at once if
            // that class is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives create, start, postCreate and resume and makes the window visible, so
            // the decor view has a size to draw.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Ten seconds of the app's clock, with real time for its threads and the server.
            for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(30);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            write(activity.getWindow().getDecorView(), new File("target/screens/" + n + "-" + screen.getSimpleName() + ".png"));
            // This removes the intent from the queue. If the activity started several, the rest
            // are taken in later rounds, and n numbers the files in order.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void write(View window, File png) throws Exception {
        // The bitmap is sized from the window's current layout, and the class's NATIVE graphics
        // mode is what lets drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // Creates target/screens on first use and leaves an existing directory as it is.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prints, for example, "screen: 3-LoginActivity -> target/screens/3-LoginActivity.png".
        System.out.println("screen: " + png.getName().replace(".png", "") + " -> " + png.getPath());
    }
}
