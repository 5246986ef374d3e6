/*
 * Launches the game from its package's launch intent under Robolectric and checks what it inherits
 * from RogueActivity: the main layout kept through a weak reference, the first message logged
 * under the game's tag, and the browser intent that showWebPage starts. Each test gets a freshly
 * created game from startGame.
 */
package com.melririx.rogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsoluteLayout;

import com.melririx.solitaire_iv_acer.HardwoodSolitaireIV;
import com.melririx.solitaire_iv_acer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RogueActivityTest
{
	private HardwoodSolitaireIV m_Game;
	
	@Before
	public void startGame()
	{
		// The launch intent resolves to the package's launcher activity, so the game starts the
		// way a home screen would start it.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("com.melririx.solitaire_iv_acer");
		// setup() drives the activity through create, start and resume, so onCreate, and with it
		// systemInit, has run before any test body.
		m_Game = Robolectric.buildActivity(HardwoodSolitaireIV.class, launch).setup().get();
	}
	
	@Test
	public void launchInstallsMainLayoutAndKeepsReferenceToIt()
	{
		AbsoluteLayout layout = m_Game.findViewById(R.id.mainLayout);
		assertNotNull(layout);
		// assertSame shows the weak reference points at the very view in the hierarchy.
		assertSame(layout, m_Game.m_AbsLayoutViewRef.get());
		assertEquals("systemInit", ShadowLog.getLogsForTag("HardwoodSolitaireIV").get(0).msg);
	}
	
	@Test
	public void showWebPageStartsBrowserWithAddress()
	{
		m_Game.showWebPage("http://localhost/");
		
		// The request code is not checked, because the game only waits for control to come back.
		IntentForResult started = shadowOf(m_Game).getNextStartedActivityForResult();
		assertEquals(WebKitActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals("http://localhost/", started.intent.getStringExtra("url"));
	}
}
