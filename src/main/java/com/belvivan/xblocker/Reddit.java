/*
 * Browser screen held to the r/NoFap subreddit, with a banner and an interstitial ad. onCreate
 * starts loading the interstitial, inflates the layout, loads the banner with a request shared
 * through GlobalApp, enables JavaScript and installs two guards. The WebView client replaces
 * navigation to URLs lacking "nofap", and the touch listener replaces a page lacking both "nofap"
 * and "login". Back steps through the WebView history before returning to MainActivity.
 */
package com.belvivan.xblocker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belvivan.xblocker.databinding.ActivityRedditBinding;
import com.belvivan.xblocker.utils.GlobalApp;

public class Reddit extends AppCompatActivity {

    ActivityRedditBinding binding;
    AdRequest adRequest1=null,adRequest2=null;
    /**
     * Created fresh in each onCreate and shown from its own load callback.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter_admob_id));
        mInterstitialAd.loadAd(((GlobalApp) getApplication()).adRequest4);

        binding = ActivityRedditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both fields start null on every new instance, so these always copy GlobalApp's shared
        // requests; the banner gets adRequest3.
        if(adRequest1==null) {
            adRequest1 = ((GlobalApp) getApplication()).adRequest3;
        }
        if(adRequest2==null) {
            adRequest2 = ((GlobalApp) getApplication()).adRequest1;
        }
        binding.adView4.loadAd(adRequest1);

        binding.webView.setWebViewClient(new XblockerWebviewClient());
        WebSettings webSettings=binding.webView.getSettings();
        // Enabled before any page loads, since the first loadUrl comes at the end of onCreate.
        webSettings.setJavaScriptEnabled(true);

        binding.webView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On any touch, a loaded page whose URL contains neither "nofap" nor "login"
                // (case-insensitive) is replaced by the subreddit. Returning false still lets the
                // WebView handle the touch.
                if(binding.webView.getUrl()!=null && !binding.webView.getUrl().toLowerCase().contains("nofap") && !binding.webView.getUrl().toLowerCase().contains("login")){
                    binding.webView.loadUrl("https://www.reddit.com/r/NoFap/");
                }
                return false;
            }
        });

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad appears as soon as it loads, which can be over the page.
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });

        // Initial page; both guards accept it because its URL contains "nofap".
        binding.webView.loadUrl("https://www.reddit.com/r/NoFap/");

    }

    @Override
    public void onBackPressed() {
        // Leaves for MainActivity only when the WebView has no earlier page.
        if(binding.webView.canGoBack()){
            binding.webView.goBack();
        }else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * Guard for link navigation inside the WebView.
     */
    private class XblockerWebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Any target URL without "nofap" (case-insensitive) reloads the subreddit, shows a
            // toast and is not loaded itself.
            if (!request.getUrl().toString().toLowerCase().contains("nofap")) {
                view.loadUrl("https://www.reddit.com/r/NoFap/");
                Toast.makeText(Reddit.this, "You are going outside r/NoFap! Redirecting...", Toast.LENGTH_LONG).show();
                return true;
            }
            // Matching URLs get the default handling, so the WebView loads them itself.
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
