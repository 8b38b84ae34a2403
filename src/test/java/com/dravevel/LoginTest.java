/*
 * Checks signing in. Covered cases are the guide screen's automatic login from the stored "acc"
 * and "pd" values, the login screen's field checks, the main screen after a manual login, and
 * SPUtil.serverUrl's host rewrite. SPUtil and the SmartApplication singleton carry state between
 * screens, so each test writes the stored values it depends on before it starts a screen.
 */
package com.dravevel;

import android.widget.EditText;

import com.dravevel.activity.GuideActivity;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends ServerTest {

    /**
     * Starts GuideActivity and waits for the activity it opens next. The returned class name tells
     * the tests whether the stored login went through (MainActivity) or not (LoginActivity).
     */
    private String startGuide() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        return Waits.nextStarted(guide).getComponent().getClassName();
    }

    @Test
    public void savedAccountSignsInAndStoresTheUser() throws Exception {
        // The stored pair matches a server account, so the guide signs in without any input.
        SPUtil.putString("acc", "zhangsan");
        SPUtil.putString("pd", "123456");
        assertEquals(MainActivity.class.getName(), startGuide());
        SmartApplication app = SmartApplication.getInstance();
        assertEquals("张三", app.getLoginUser().getName());
        assertEquals("zhangsan", app.getLoginUser().getAccount());
        // A successful sign-in stores the vcode and person id, and fills the role map. It also
        // gives the push library the person id as a tag and the account as its alias.
        assertEquals("vc-1001", SPUtil.getString("VOCODES"));
        assertEquals("1001", SPUtil.getString("personId"));
        assertEquals(7, app.getRoleMap().get("top").size());
        assertEquals("dqr", app.getRoleMap().get("ykts").get(0).getCode());
        assertTrue(JPushInterface.tags.contains("1001"));
        assertEquals("zhangsan", JPushInterface.alias);
    }

    @Test
    public void refusedOrUnreachableSavedLoginOpensLogin() throws Exception {
        SPUtil.putString("acc", "zhangsan");
        // A stored password the server refuses sends the guide to LoginActivity with an error
        // toast, and no user is kept.
        SPUtil.putString("pd", "wrong");
        assertEquals(LoginActivity.class.getName(), startGuide());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(SmartApplication.getInstance().getLoginUser());

        // With the server stopped, the unreachable login also ends on LoginActivity.
        server.stop();
        assertEquals(LoginActivity.class.getName(), startGuide());
    }

    @Test
    public void loginChecksFieldsAndPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The account field is checked before the password field, so an empty form reports the
        // account first.
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.accountET)).setText("zhangsan");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.passwordET)).setText("bad");
        login.findViewById(R.id.loginBtn).performClick();
        // A refused password makes the login screen start LoginActivity again and show the error
        // toast.
        assertEquals(LoginActivity.class.getName(), Waits.nextStarted(login).getComponent().getClassName());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginOpensMainScreen() throws Exception {
        MainActivity main = signIn("lisi", "654321");
        assertEquals("李四", SmartApplication.getInstance().getLoginUser().getName());
        // The activity that signIn returns is the one the application records as its main screen.
        assertEquals(main, SmartApplication.getInstance().mainActivity);
    }

    @Test
    public void serverSettingKeepsThePath() {
        SPUtil.remove(SPUtil.SERVER);
        assertEquals("http://api.example/api/rest/app/login", SPUtil.serverUrl("http://api.example/api/rest/app/login"));
        SPUtil.putString(SPUtil.SERVER, "http://127.0.0.1:9");
        assertEquals("http://127.0.0.1:9/api/rest/app/login", SPUtil.serverUrl("http://api.example/api/rest/app/login"));
    }
}
