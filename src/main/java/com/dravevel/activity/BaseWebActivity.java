/*
 * Shows the page named by the intent's htmlUrl in a WebView with JavaScript on and caching off. It
 * exposes a dataInfo bridge that gives the page the logged-in user's id, code, API base and stored
 * coordinates. pageUrl is shared between two threads: the UI thread sets it as each page starts,
 * and the bridge answers only while it has the scheme, host and port of htmlUrl. The header bar is
 * shown or hidden by an intent extra, by navigation and by bridge calls.
 */
package com.dravevel.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;

public class BaseWebActivity extends BaseFragmentActivity {

    private AMapLocationClient locationClient;
    WebView webView;
    TextView mTitlt;
    ImageView mimgBack;
    private String htmlUrl = "";
    /**
     * Volatile because it is written on the UI thread and read from the bridge's thread.
     */
    private volatile String pageUrl;//当前页面地址，桥接只回答打开的站点
    private WebSettings webSettings;

    RelativeLayout mRlTop;
    private WebViewClient webViewClient;
    private int isNeedBack = 0;//判断是否传值过来是否需要显示头部返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_digital_scenic);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        // Extras are read first because initWebView uses htmlUrl and isNeedBack.
        initData();
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        locationClient.stopAssistantLocation();
    }

    public void initData(){
        htmlUrl=getIntent().getStringExtra("htmlUrl");
        isNeedBack=getIntent().getIntExtra("isNeedBack",0);
    }

    public void initWebView(){
        locationClient = new AMapLocationClient(this.getApplicationContext());
        locationClient.startAssistantLocation(webView);
        webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Pages reach a DataInfo object as window.dataInfo.
        webView.addJavascriptInterface(new DataInfo(), "dataInfo");
        mimgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back through WebView history first, and closes the activity only when there
                // is no earlier page.
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finish();
                }
            }
        });

        //判断标题设置
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                LogUtils.e("标题--" + title);
                // A page titled 项目 leaves the header title unchanged, and an empty title shows --.
                if (title.equals("项目")) {

                } else if (EmptyUtils.isNotEmpty(title)) {
                    mTitlt.setText(title);
                } else {
                    mTitlt.setText("--");
                }
            }
        });

        // Only 1 shows the header; the default 0 or any other value hides it.
        if(isNeedBack==1){
            mRlTop.setVisibility(View.VISIBLE);
        }else{
            mRlTop.setVisibility(View.GONE);
        }

        webViewClient=new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before each page loads, so the bridge judges the page now showing
                // rather than the first URL.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            //访问指定地址时显示出头部返回和退出部分，其他地址隐藏
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("地址--"+url);
                // Links under this path show the header and any other link hides it; returning
                // false lets the WebView load the link itself.
                if(url.startsWith("http://web.widget.vendor.example/manage/mobile")){
                    if(mRlTop.getVisibility()==View.GONE){
                        mRlTop.setVisibility(View.VISIBLE);
                    }
                }else{
                    mRlTop.setVisibility(View.GONE);
                }
                return false;
            }
        };

        webView.setWebViewClient(webViewClient);

        // Seeds pageUrl so bridge calls made before the first onPageStarted compare htmlUrl with
        // itself.
        pageUrl = htmlUrl;
        if (!EmptyUtils.isEmpty(htmlUrl)) webView.loadUrl(htmlUrl);
    }

    /** Whether the page has the scheme, host and port of the page that the app opened. */
    private boolean onOpenedSite(String url) {
        Uri page = Uri.parse(String.valueOf(url)), opened = Uri.parse(String.valueOf(htmlUrl));
        return opened.getHost() != null && opened.getHost().equals(page.getHost())
                && opened.getScheme().equals(page.getScheme()) && opened.getPort() == page.getPort();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {//点击回退键
            if(webView.canGoBack()){
                webView.goBack();
                LogUtils.e("返回地址--"+webView.getUrl());
            }else{
                finish();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Bridge methods run on a WebView thread rather than the UI thread, so view changes are posted
     * with runOnUiThread.
     */
    public class DataInfo {
        @JavascriptInterface
        public String getUserId() {
            // A page from another scheme, host or port gets an empty string instead of user data.
            if (!onOpenedSite(pageUrl)) {
                return "";
            }
            LogUtils.e("---------------->" + SmartApplication.getInstance().getLoginUser().getUserId() + "," + SPUtil.getString("VOCODES") + ",http://scrs.vendor.example/api/");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRlTop.setVisibility(View.GONE);
                }
            });
            // Returns five comma-joined fields in order: user id, code, API base URL, stored
            // longitude, stored latitude.
            return SmartApplication.getInstance().getLoginUser().getUserId() + "," + SmartApplication.getInstance().getLoginUser().getVcode() + ",http://scrs.vendor.example/api/," + SPUtil.getString("myLon") + "," + SPUtil.getString("myLat");
        }

        @JavascriptInterface
        public void back(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRlTop.setVisibility(View.GONE);
                    onBackPressed();
                }
            });
        }
    }
}
