/*
 * Sign-in screen built on GuideActivity. start replaces the content with the login form, and once
 * both fields are filled it hands the account and password to the inherited login call against the
 * app's login endpoint.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ToastUtils;

/** Sign-in: account and password, sent and handled as GuideActivity's auto-login. */
public class LoginActivity extends GuideActivity {

    @Override
    protected void start() {
        setContentView(R.layout.activity_login);
        // The back arrow is hidden but still takes its place in the layout, because INVISIBLE
        // keeps layout room.
        findViewById(R.id.headerBackIV).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.headerTitleTV)).setText("登录");
        final EditText accountET = findViewById(R.id.accountET);
        final EditText passwordET = findViewById(R.id.passwordET);
        findViewById(R.id.loginBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are trimmed first, so a field of only spaces counts as empty and shows
                // its prompt; the account is checked before the password.
                String account = accountET.getText().toString().trim();
                String password = passwordET.getText().toString().trim();
                if (account.isEmpty()) {
                    ToastUtils.showShortToast("请输入账号");
                } else if (password.isEmpty()) {
                    ToastUtils.showShortToast("请输入密码");
                } else {
                    login("http://api.example/api/rest/app/login", account, password, password);
                }
            }
        });
    }
}
