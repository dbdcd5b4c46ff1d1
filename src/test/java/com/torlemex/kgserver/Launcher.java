/*
 * Starts WelcomeActivity under Robolectric, lets the splash delay pass and takes the login screen
 * it opens. With -Dlogin set, it types the credentials, taps login and follows either the home
 * screen or a toast. It then prints every text on the screen it ended on and saves a PNG of that
 * screen.
 */
package com.torlemex.kgserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.torlemex.kgserver.activity.LoginActivity;
import com.torlemex.kgserver.activity.WelcomeActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): the replacement server, then WelcomeActivity under Robolectric; prints
 * the screen that shows after the splash. -Dlogin=phone:password logs in through that screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppTestBase {
    static {
        // Set in a static initializer, so the property is in place when the class loads, before
        // the test method builds any activity.
        System.setProperty("kgserver.baseUrl", "http://localhost:18080/app/");
    }

    @Test
    public void start() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper by 2000 ms of simulated time, so that work the splash posted
        // with a delay runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Activity shown = next(welcome, LoginActivity.class);
        String login = System.getProperty("login", "");
        // Only the text before the first colon becomes the phone and only the text between the
        // first and second colon becomes the password.
        if (login.contains(":")) {
            type(shown, R.id.etAccount, login.split(":")[0]);
            type(shown, R.id.etPwd, login.split(":")[1]);
            click(shown, R.id.btLogin);
            // An effectively final copy of the login screen for the lambda, because shown may be
            // reassigned below.
            Activity from = shown;
            // Stops on whichever comes first: the login screen starting another activity, or any
            // toast (a refused login, for instance).
            waitFor(() -> shadowOf(from).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
            if (ShadowToast.getTextOfLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            if (shadowOf(from).peekNextStartedActivity() != null) shown = next(from, MainActivity.class);
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("Screen: " + shown.getClass().getSimpleName());
        System.out.println(allText(root));
        // The bitmap takes the decor view's laid-out size, and drawing into it gives the saved
        // image.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
