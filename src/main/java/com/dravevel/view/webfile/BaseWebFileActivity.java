/*
 * Puts the "title" extra in the header and loads the page named by the "urlKey" extra in a WebView
 * with JavaScript enabled.
 */
package com.dravevel.view.webfile;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.smartscenicmanager.R;

/** A web page (urlKey) with its title in the header. */
public class BaseWebFileActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_file);
        super.onCreate(savedInstanceState);
        setHeader(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed from the page load inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("urlKey"));
    }
}
