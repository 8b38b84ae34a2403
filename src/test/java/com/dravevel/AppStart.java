package com.dravevel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.activity.GuideActivity;
import com.dravevel.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does, under Robolectric: GuideActivity, with the server setting
 * pointed at -Dapp.server (the stand-in server by default) and, when -Dapp.account and
 * -Dapp.password are given, that account saved. Prints the screen it reaches and its visible texts.
 * Not part of the test run: mvn test -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        SPUtil.putString(SPUtil.SERVER, System.getProperty("app.server", "http://127.0.0.1:8080"));
        if (System.getProperty("app.account") != null) {
            SPUtil.putString("acc", System.getProperty("app.account"));
            SPUtil.putString("pd", System.getProperty("app.password", ""));
        }
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent next = Waits.nextStarted(guide);
        @SuppressWarnings("unchecked")
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        Thread.sleep(1500);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getSimpleName() + "\ntexts:" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
