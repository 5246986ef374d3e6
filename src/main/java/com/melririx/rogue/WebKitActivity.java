/*
 * Shows a web page in an in-app browser, taking the address from the launching Intent's "url"
 * extra, and later hands control back to the caller. onCreate sets up the WebView, shows load
 * progress in the window's progress bar and keeps link clicks inside the view. The back key, the
 * return button handler and backHandler (once history runs out) all end in returnToGame, which
 * sets RESULT_OK with an empty Intent and finishes.
 */
package com.melririx.rogue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melririx.solitaire_iv_acer.R;

public class WebKitActivity extends Activity
{
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean bReturn = true;
	
		// The back key always leaves the browser rather than stepping back through page history,
		// and true is returned so the system does not also act on it.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{	
			returnToGame();
		}
		else
		{
			bReturn = super.onKeyDown(keyCode, event);
		}
	
		return bReturn;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // Window features must be requested before setContentView, so this call has to stay first.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        
        setContentView(R.layout.webbrowser);
    
        setProgressBarVisibility(true);
        
        m_WebViewClient = new OurWebViewClient();
    
        m_WebView = findViewById(R.id.webview);

        m_WebView.getSettings().setJavaScriptEnabled(true);
        
        m_WebView.getSettings().setBuiltInZoomControls(true);
        
        m_WebView.getSettings().setUseWideViewPort(true);
        
        m_WebView.getSettings().setLoadWithOverviewMode(true);
        
        final Activity activity = this;
        
        m_WebView.setWebChromeClient(new WebChromeClient() 
        {
            @Override
            public void onProgressChanged(WebView view, int progress) 
            {
                // The callback reports 0 to 100 while the window progress bar spans 0 to 10000, so
                // 50 percent becomes 5000.
                activity.setProgress(progress * 100);
            }
        });
      
        // The user agent string can contain line breaks; strip them.
        String sUserAgent = m_WebView.getSettings().getUserAgentString();
        sUserAgent = sUserAgent.replaceAll("\n","");
        m_WebView.getSettings().setUserAgentString(sUserAgent);
        
        m_WebView.setWebViewClient(m_WebViewClient);
        
        String sURL = getIntent().getStringExtra("url");
        
        m_WebView.loadUrl(sURL);
    }

    public void returnToGameClickHandler(View view)
    {
    	returnToGame();
    }

   public void returnToGame()
    {
    	Intent intent = new Intent();
    
    	setResult(RESULT_OK, intent);
    
    	finish();
    }
    
    public void backHandler(View view)
    {
    	// Steps back through page history first and leaves the browser only when there is nothing
    	// to go back to.
    	if (m_WebView.canGoBack())
    		m_WebView.goBack();
    	else
    		returnToGame();
    }
   
    private class OurWebViewClient extends WebViewClient 
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String sURL) 
        {
        	// Loading the address here and returning true keeps every followed link inside this
        	// WebView.
        	webView.loadUrl(sURL);
            return true;
        }
    }
    
    private OurWebViewClient m_WebViewClient;
    private WebView m_WebView;
}
