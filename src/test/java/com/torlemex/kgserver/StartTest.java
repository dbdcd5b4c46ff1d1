/*
 * Checks that the splash screen finishes and opens the login screen, which must show its tabs,
 * links, account field and login button.
 */
package com.torlemex.kgserver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torlemex.kgserver.activity.LoginActivity;
import com.torlemex.kgserver.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensLoginWithItsTabsFieldsAndButtons() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper by 2 seconds of virtual time, so work the splash posted with a
        // delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(welcome.isFinishing());
        LoginActivity login = next(welcome, LoginActivity.class);
        String shown = allText(login.getWindow().getDecorView());
        for (String s : new String[] {"账号登录", "动态密码登录", "注册", "忘记密码"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertTrue(login.findViewById(R.id.etAccount).isShown());
        assertTrue(login.findViewById(R.id.btLogin).isShown());
    }
}
