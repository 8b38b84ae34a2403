package com.dravevel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.services.GaoDeLocation;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** Runs the app against the stand-in server, started on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        SPUtil.putString(SPUtil.SERVER, "http://127.0.0.1:" + server.getPort());
        SmartApplication.isFirstLocation = true;
        // a bound click left waiting by an earlier test must not swallow this test's clicks
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /**
     * Stands in for the device: under Robolectric the AMap client gets no fix, so the fix is
     * handed to the listener that GaoDeLocation gave the client, as the client would.
     */
    protected static void giveFix(Object owner, double lat, double lng) throws Exception {
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (field.getType() == GaoDeLocation.class) {
                field.setAccessible(true);
                Field listener = GaoDeLocation.class.getDeclaredField("listener");
                listener.setAccessible(true);
                AMapLocation fix = new AMapLocation("gps");
                fix.setLatitude(lat);
                fix.setLongitude(lng);
                ((AMapLocationListener) listener.get(field.get(owner))).onLocationChanged(fix);
            }
        }
    }

    /** Clicks a view; a ButterKnife-bound click takes another only after the main looper ran. */
    protected static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Signs in on the login screen and returns the main screen it opens. */
    protected MainActivity signIn(String account, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.accountET)).setText(account);
        ((EditText) login.findViewById(R.id.passwordET)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        Intent next = Waits.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
