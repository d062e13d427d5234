/*
 * Starts the Servicio service from a separate thread, using the context given at construction.
 */
package com.norvetor;

import android.content.Context;
import android.content.Intent;

public class HiloLlamaServicio extends Thread
{	
	private Context context;
	public HiloLlamaServicio(Context context)
	{
		this.context=context;
	}
	
	public synchronized void run()
	{
		Intent intent=new Intent(context,Servicio.class);
		context.startService(intent);		
	}
}
