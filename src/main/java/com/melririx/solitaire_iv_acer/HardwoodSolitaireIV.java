/*
 * Configures the shared RogueActivity base for this game: the constructor fills in its log tag,
 * package name and licensing fields, and systemInit installs the main layout before handing over
 * to the base start-up.
 */
package com.melririx.solitaire_iv_acer;

import android.widget.AbsoluteLayout;

import com.melririx.rogue.RogueActivity;

import java.lang.ref.WeakReference;

public class HardwoodSolitaireIV extends RogueActivity
{
	public HardwoodSolitaireIV()
	{
		m_sLogTag = "HardwoodSolitaireIV";
		
		m_sPackageName = "com.melririx.solitaire_iv_acer";
		
		m_bCheckAndroidLicense = false;
		
		LICENSING_SALT = new byte[] 
		{ 
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        };
	}
	
	static
	{
		// Runs once when the class is initialised, ahead of any native call.
		System.loadLibrary("HardwoodSolitaireIV");
	}

	@Override
	protected boolean systemInit()
	{
		Log_d("systemInit");
		
		setContentView(R.layout.main);
		
		m_AbsLayoutViewRef = new WeakReference<AbsoluteLayout>(findViewById(R.id.mainLayout));
		
		return super.systemInit();
	}
}
