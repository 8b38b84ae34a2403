/*
 * Lets a logged-in user change their password on a form with three fields: the current password, a
 * new password and a repeat of the new one. ModifyPwdActivity_ViewBinding fills the view fields
 * and routes clicks to onViewClicked and back, while initView attaches watchers that show each
 * field's clear icon only while the field holds non-blank text. The submit button runs
 * validatePwd, which stops at the first failed check with a toast and calls submitPwd only if
 * every check passes. submitPwd sends the change on an IO thread and handles the reply on the main
 * thread. On success it exits the application state and opens LoginActivity.
 */
package com.dravevel.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.net_module.ShowDialog;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改密码
 */

public class ModifyPwdActivity extends BaseFragmentActivity {

    /**
     * These view fields are package-visible because ModifyPwdActivity_ViewBinding assigns them
     * when it binds and sets them back to null in unbind, so they are only usable between those
     * two calls.
     */
    TextView headerTitleTV;
    EditText modifyPwdEtPwd;
    ImageView modifyPwdIvPwdClose;
    ImageView modifyPwdIvPwdVisible;
    EditText modifyPwdEtNewPwd;
    ImageView modifyPwdIvPwdNewClose;
    ImageView modifyPwdIvPwdNewVisible;
    EditText modifyPwdEtRenewPwd;
    ImageView modifyPwdIvRenewPwdClose;
    ImageView modifyPwdIvRenewPwdVisible;
    Button modifyPwdBtnSubmit;
    /**
     * A new progress dialog is created by each submitPwd call and is dismissed by whichever of its
     * success or error consumers runs.
     */
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and headerTitleTV is read right after it. That
        // field is only assigned by ModifyPwdActivity_ViewBinding, which finds views in the
        // window's decor view, so the content must be in place before that binding runs.
        setContentView(R.layout.activity_modify_pwd);
        super.onCreate(savedInstanceState);
        headerTitleTV.setText("修改密码");
    }

    /**
     * Bound to the header back icon by ModifyPwdActivity_ViewBinding.
     */
    public void back() {
        onBackPressed();
    }

    /**
     * 根据输入内容显示或隐藏清除按钮
     */
    public void inputWatcher() {
        // Each watcher reads and trims the whole field text rather than the changed range, so a
        // field holding only spaces counts as empty and its clear icon stays GONE. For example,
        // typing "a" shows the icon and deleting it hides it again.
        modifyPwdEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(modifyPwdEtPwd.getText().toString().trim())) {
                    modifyPwdIvPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdClose.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(modifyPwdEtPwd.getText().toString().trim())) {
                    modifyPwdIvPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // Same show-or-hide rule for the new-password field and its clear icon.
        modifyPwdEtNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(modifyPwdEtNewPwd.getText().toString().trim())) {
                    modifyPwdIvPwdNewClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdNewClose.setVisibility(View.GONE);
                }

                if (EmptyUtils.isNotEmpty(modifyPwdEtNewPwd.getText().toString().trim())) {
                    modifyPwdIvPwdNewClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdNewClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same show-or-hide rule for the confirmation field and its clear icon.
        modifyPwdEtRenewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(modifyPwdEtRenewPwd.getText().toString().trim())) {
                    modifyPwdIvRenewPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvRenewPwdClose.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(modifyPwdEtRenewPwd.getText().toString().trim())) {
                    modifyPwdIvRenewPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvRenewPwdClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only wires the three text watchers; the views themselves come from the binding.
     */
    @Override
    public void initView() {
        inputWatcher();
    }


    /**
     * This is the single click handler for every view bound in ModifyPwdActivity_ViewBinding
     * except the header back icon.
     */
    public void onViewClicked(View view) {
        // Holds the cursor position across an input-type switch, because changing the input type
        // and transformation method can move the cursor; it is restored after the switch.
        int selection = 0;
        switch (view.getId()) {
            case R.id.modify_pwd_iv_pwd_close:
                // Clearing the text fires the watcher set up in inputWatcher, which hides this
                // clear icon again.
                modifyPwdEtPwd.setText("");
                break;
            case R.id.modify_pwd_iv_pwd_visible:
                selection = modifyPwdEtPwd.getSelectionStart();
                // Only an input type exactly equal to the visible-password variation counts as
                // shown. Any other value, including one that combines that variation with a class
                // flag, takes the else branch and makes the text visible. In both branches the
                // icon and the transformation method are set together to match.
                if (modifyPwdEtPwd.getInputType() == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    modifyPwdEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    modifyPwdIvPwdVisible.setImageResource(R.mipmap.login_icon_invisible);
                    modifyPwdEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    modifyPwdEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    modifyPwdEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    modifyPwdIvPwdVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                modifyPwdEtPwd.setSelection(selection);
                break;
            case R.id.modify_pwd_iv_pwd_new_close:
                modifyPwdEtNewPwd.setText("");
                break;
            case R.id.modify_pwd_iv_pwd_new_visible:
                selection = modifyPwdEtNewPwd.getSelectionStart();
                // Same show-or-hide toggle for the new-password field.
                if (modifyPwdEtNewPwd.getInputType() == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    modifyPwdEtNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    modifyPwdIvPwdNewVisible.setImageResource(R.mipmap.login_icon_invisible);
                    modifyPwdEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    modifyPwdEtNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    modifyPwdEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    modifyPwdIvPwdNewVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                modifyPwdEtNewPwd.setSelection(selection);
                break;
            case R.id.modify_pwd_iv_renew_pwd_close:
                modifyPwdEtRenewPwd.setText("");
                break;
            case R.id.modify_pwd_iv_renew_pwd_visible:
                selection = modifyPwdEtRenewPwd.getSelectionStart();
                // Same show-or-hide toggle for the confirmation field.
                if (modifyPwdEtRenewPwd.getInputType() == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    modifyPwdEtRenewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    modifyPwdIvRenewPwdVisible.setImageResource(R.mipmap.login_icon_invisible);
                    modifyPwdEtRenewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    modifyPwdEtRenewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    modifyPwdEtRenewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    modifyPwdIvRenewPwdVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                modifyPwdEtRenewPwd.setSelection(selection);
                break;
            case R.id.modify_pwd_btn_submit:

                // Nothing is sent from here directly; validatePwd decides whether submitPwd runs.
                validatePwd();
                break;
            default:
                break;
        }
    }

    /**
     * 验证输入信息
     */
    public void validatePwd() {
        ToastUtils.init(true);
        // Runs before the checks, so it happens even when validation stops early.
        ComUtils.hideWindow(this);
        // Checks run in field order and return at the first failure, so each tap shows at most one
        // toast. Every value is trimmed first, so input made only of spaces counts as empty.
        if (!EmptyUtils.isNotEmpty(modifyPwdEtPwd.getText().toString().trim())) {
            ToastUtils.showLongToast("请输入原密码");
            return;
        }

        if (!EmptyUtils.isNotEmpty(modifyPwdEtNewPwd.getText().toString().trim())) {
            ToastUtils.showLongToast("请输入新密码");
            return;
        }
        // Length is measured after trimming: " abc12 " has 5 characters left and is rejected,
        // while "abc123" passes. The current password has no length rule.
        if (modifyPwdEtNewPwd.getText().toString().trim().length() < 6) {
            ToastUtils.showLongToast("请输入6位及以上的密码");
            return;
        }
        if (!EmptyUtils.isNotEmpty(modifyPwdEtRenewPwd.getText().toString().trim())) {
            ToastUtils.showLongToast("请再次输入新密码");
            return;
        }
        // The comparison is on trimmed text, so "abc123" and "abc123 " count as the same.
        if (!modifyPwdEtNewPwd.getText().toString().trim().equals(modifyPwdEtRenewPwd.getText().toString().trim())) {
            ToastUtils.showLongToast("两次输入密码不一致，请重新输入");
            return;
        }

        submitPwd();
    }

    public void submitPwd() {

        // The dialog is shown before the request, so progress stays visible until one of the
        // consumers dismisses it.
        alertDialog = ShowDialog.getDialog(ModifyPwdActivity.this, "密码修改中...").create();
        alertDialog.show();
        // Sends the login user's vcode and personId, the string stored under "acc", and the
        // trimmed current and new passwords. The field text is read again here rather than passed
        // in from validatePwd.
        Api.getInstance(2).changePwd(SmartApplication.getInstance().getLoginUser().getVcode(),
            SmartApplication.getInstance().getLoginUser().getPersonId(), SPUtil.getString("acc"),
            modifyPwdEtPwd.getText().toString().trim(), modifyPwdEtNewPwd.getText().toString().trim())
            .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Registers the subscription with addDisposable from the base activity.
                addDisposable(disposable);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {

                alertDialog.dismiss();
                // Code 0 is the only value treated as success.
                if (baseResponse != null && baseResponse.getCode() == 0) {
                    ToastUtils.showLongToast("密码修改完成");
                    // Exits the application state, finishes this screen and then opens
                    // LoginActivity, so the next screen after a change is the login page.
                    SmartApplication.getInstance().exit();

                    finish();
                    Intent intent = new Intent(ModifyPwdActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Any other code shows the server's message in a short toast.
                    ToastUtils.showShortToast(baseResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                // Runs on a network or stream error; the dialog is dismissed here as well as on
                // the success path.
                ToastUtils.showLongToast("密码修改失败，请稍后重试");
                alertDialog.dismiss();
            }
        });
    }
}
