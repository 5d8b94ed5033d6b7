package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a translation page for the word passed in the launching intent, inside this activity
 * rather than in an external browser.
 */
public class WebDisplay extends AppCompatActivity{

    public WebView webView;

    /**
     * Base URLs. The part after "#" picks the source and target language, and the word is appended
     * after the last slash.
     */
    String links1 = "https://translate.google.com/#am/ar/";
    String links2 = "https://translate.google.com/#ar/am/";
    String links3 = "https://translate.google.com/#en/am/";


    /**
     * Installs the client before loading, so redirects and tapped links stay in this WebView and a
     * loading dialog follows each page.
     */
    private void startWebView(String url) {

        //Create new webview Client to show progress dialog
        //When opening a url or click on link

        webView.setWebViewClient(new WebViewClient() {
            // Null means no dialog for this page yet. A resource load creates one, onPageFinished
            // dismisses it, and a tapped link resets it to null so the next page can show one again.
            ProgressDialog progressDialog;

            //If you will not use this method url links are opeen in new brower not in webview
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView. A
                // dialog still showing is kept for the new page's onPageFinished to dismiss.
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog = null;
                }
                view.loadUrl(url);
                return true;
            }

            //Show loader on url load
            public void onLoadResource(WebView view, String url) {
                // onLoadResource fires for every image, script and style, so the null check limits
                // this to one dialog per page.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(WebDisplay.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }
            }

            public void onPageFinished(WebView view, String url){
                // progressDialog can still be null here if no resource load came before the
                // finish. The catch logs that and keeps the activity running.
                try{
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }catch(Exception exception){
                    exception.printStackTrace();
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
                // Replaces the failed page with a page bundled in the app's assets.
                webView.loadUrl("file:///android_asset/error.html");
            }
        });

        // Javascript inabled on webview
        webView.getSettings().setJavaScriptEnabled(true);

        //Load url in webview
        webView.loadUrl(url);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_display);

        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when "cat_pos" is absent, and 0 matches no case below.
        int cat_pos = extras.getInt("cat_pos");
        String words = extras.getString("words");

        // Must be assigned before startWebView, which works on this field.
        webView = findViewById(R.id.webView);
        // Only 1, 2 and 3 load a page; any other value leaves the WebView empty. Each case
        // percent-encodes the word.
        switch (cat_pos){
            case 1:
                startWebView(links1 + Uri.encode(words));
                break;
            case 2:
                startWebView(links2 + Uri.encode(words));
                break;
            case 3:
                startWebView(links3 + Uri.encode(words));
                break;
        }
    }

}
