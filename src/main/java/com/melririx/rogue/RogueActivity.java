/*
 * The games' shared base: holds the fields each game fills in, runs its systemInit on creation and
 * opens WebKitActivity. The native engine that would follow systemInit is not in this project.
 */
package com.melririx.rogue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.AbsoluteLayout;

import java.lang.ref.WeakReference;

public class RogueActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		systemInit();
	}
	
	protected boolean systemInit()
	{
		Log_d("RogueActivity.systemInit");
		
		return true;
	}
	
	public void showWebPage(String sURL)
	{
		Intent intent = new Intent(this, WebKitActivity.class);
		
		intent.putExtra("url", sURL);
		
		// The game only needs control back, so the request code is unused.
		startActivityForResult(intent, 0);
	}
	
	protected void Log_d(String sMessage)
	{
		Log.d(m_sLogTag, sMessage);
	}
	
	protected String m_sLogTag;
	protected String m_sPackageName;
	protected boolean m_bCheckAndroidLicense;
	protected byte[] LICENSING_SALT;
	protected WeakReference<AbsoluteLayout> m_AbsLayoutViewRef;
}
