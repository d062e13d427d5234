/*
 * Starts the Servicio service whenever a broadcast arrives, without checking which action the
 * received intent carries.
 */
package com.norvetor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Boot extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent receivedIntent)
	{
		  Intent intent = new Intent(context, Servicio.class);
          context.startService(intent);		
	}

}
