/*
 * Displays the privacy policy page in a WebView below a toolbar whose back arrow acts like the
 * system back button.
 */
package com.ixvodor.mysugartrackbloodsugar;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows the privacy policy page, the one the terms screen links to.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    public static final String PRIVACY_POLICY_URL = "http://publisher.example/privacy_policy/index.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebView webView = findViewById(R.id.webView);
        // The page loads with WebView's default settings, which keep JavaScript off because
        // nothing here changes them.
        webView.loadUrl(PRIVACY_POLICY_URL);
    }
}
