/*
 * Builds the guide screen without ServerTest's server or sign-in and checks through
 * Waits.nextStarted that the next activity it starts is the login screen.
 */
package com.dravevel;

import com.dravevel.activity.GuideActivity;
import com.dravevel.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startWithNothingSavedOpensLogin() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), Waits.nextStarted(guide).getComponent().getClassName());
    }
}
