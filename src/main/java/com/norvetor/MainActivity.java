/*
 * Shows the lock screen layout and passes MyView a wrapper for finding views by id in it. The
 * window flags let the screen appear while the device is locked and dismiss a non-secure keyguard;
 * back presses are swallowed.
 */
package com.norvetor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import java.util.ArrayList;

public class MainActivity extends Activity
{
	private SharedPreferences preferencias;
	private SharedPreferences.Editor editor;
	private boolean inicio,fin=false;
	private ActivityManager am;
	Canvas canvas_imagen;
	Bitmap imagen;
	private ArrayList<String> list_package,list_name;
	
	@Override
	protected void onCreate(Bundle b)
	{
		super.onCreate(b);
		am=(ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD| 
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		setContentView(R.layout.lockscreen);
		
		// Runs after setContentView, so findViewById finds R.id.myview and the wrapper's lookups
		// search this layout.
		ContenedorView cv = new ContenedorView(this);
		MyView mv = (MyView)this.findViewById(R.id.myview);
		mv.pasaContenedorView(cv);
	}
		
	@Override
	public void onBackPressed()
	{
		//Estamos en el lockscreen, queremos q no se pueda salir
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		// Stop and destroy events are only logged under the Lockscreen tag.
		Log.d("Lockscreen","onStop()");
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Log.d("Lockscreen","onDestroy()");
	}	
}
