/*
 * Loads a web page into a WebView. The toolbar title is the "link" extra and the page is the "url"
 * extra, with JavaScript enabled and built-in zoom controls turned off.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityWebviewBinding;

public class WebViewActivity extends CustomAppCompatActivity {


    private ActivityWebviewBinding binding;
    private Context mContext;
    /**
     * Static, so it is shared by every instance and overwritten with the latest "url" extra on
     * each onCreate.
     */
    private static String WebUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialisation
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

        //Toolbar Implementation
        implementToolbar(binding.includedToolbar.mToolBar, getIntent().getStringExtra("link"));

        binding.wvTnC.getSettings().setBuiltInZoomControls(false);

        // JavaScript is switched on before loadUrl, so scripts on the first page already run.
        binding.wvTnC.getSettings().setJavaScriptEnabled(true);
        WebUrl = getIntent().getStringExtra("url");
        binding.wvTnC.loadUrl(WebUrl);
    }

    @Override
    public void onResumeCalled() {

    }
}
