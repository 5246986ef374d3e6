/*
 * Starts WebKitActivity under Robolectric with a "url" extra. The tests check that it loads that
 * address with JavaScript on and shows page progress in the window's own bar. They also check that
 * clicked links stay in its WebView, and that it finishes with RESULT_OK and no extras when left
 * by the back key, the return button or the back button with no history left.
 */
package com.melririx.rogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.melririx.solitaire_iv_acer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebKitActivityTest
{
	private WebKitActivity m_Activity;
	private WebView m_WebView;
	
	@Before
	public void startBrowser()
	{
		Intent intent = new Intent().putExtra("url", "http://localhost/");
		m_Activity = Robolectric.buildActivity(WebKitActivity.class, intent).setup().get();
		m_WebView = m_Activity.findViewById(R.id.webview);
	}
	
	private void assertReturnedToGame()
	{
		assertTrue(m_Activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(m_Activity).getResultCode());
		// The result intent exists but carries no extras, so the game gets only the OK code.
		assertEquals(null, shadowOf(m_Activity).getResultIntent().getExtras());
	}
	
	@Test
	public void browsingLoadsPageShowsProgressAndKeepsLinksInView()
	{
		ShadowWebView shadow = shadowOf(m_WebView);
		assertEquals("http://localhost/", shadow.getLastLoadedUrl());
		assertTrue(m_WebView.getSettings().getJavaScriptEnabled());
		
		shadow.getWebChromeClient().onProgressChanged(m_WebView, 50);
		// The horizontal bar belongs to the platform window decor, so its id is looked up by name
		// in the android package.
		int iBarId = Resources.getSystem().getIdentifier("progress_horizontal", "id", "android");
		ProgressBar bar = m_Activity.getWindow().getDecorView().findViewById(iBarId);
		// Window progress runs from 0 to 10000, so the page's 50 percent becomes 50 × 100 = 5000.
		assertEquals(5000, bar.getProgress());
		
		// True means the client handled the link itself; the next check shows it loaded the link
		// in the same WebView.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(m_WebView, "http://localhost/a"));
		assertEquals("http://localhost/a", shadow.getLastLoadedUrl());
	}
	
	@Test
	public void backKeyReturnsToGameWhileOtherKeysGoOn()
	{
		// A key other than back returns false, leaving it to default handling without closing the
		// page.
		assertFalse(m_Activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(0, KeyEvent.KEYCODE_A)));
		assertFalse(m_Activity.isFinishing());
		
		assertTrue(m_Activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
		assertReturnedToGame();
	}
	
	@Test
	public void returnToGameButtonReturnsToGame()
	{
		m_Activity.findViewById(R.id.ReturnToGameButton).performClick();
		assertReturnedToGame();
	}
	
	@Test
	public void backButtonStepsBackThenReturnsToGame()
	{
		// Robolectric's WebView keeps no history of its own.
		shadowOf(m_WebView).pushEntryToHistory("http://localhost/");
		// Two entries give the first click a page to step back to.
		shadowOf(m_WebView).pushEntryToHistory("http://localhost/a");
		
		m_Activity.findViewById(R.id.BackButton).performClick();
		assertEquals(1, shadowOf(m_WebView).getGoBackInvocations());
		assertFalse(m_Activity.isFinishing());
		
		// With nothing left to step back to, the same button now closes the page.
		m_Activity.findViewById(R.id.BackButton).performClick();
		assertReturnedToGame();
	}
}
