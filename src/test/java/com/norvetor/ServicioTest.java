/*
 * Tests Servicio. Once started, it answers SCREEN_OFF by starting MainActivity in a new task,
 * unless the lock screen is already the base of a running task, and stops answering once
 * destroyed. BOOT_COMPLETED must also start the service. apagarPantalla sends the broadcast, idles
 * the main looper so receivers run, and returns the next started activity, or null if there is
 * none.
 */
package com.norvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ServicioTest
{
	private final Application app=RuntimeEnvironment.getApplication();
	
	private Intent apagarPantalla()
	{
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}
	
	@Test
	public void alApagarLaPantallaSacaElLockscreen()
	{
		ServiceController<Servicio> servicio=Robolectric.buildService(Servicio.class).create();
		// Arrancado dos veces, el receptor se registra una sola vez
		servicio.startCommand(0, 1);
		servicio.startCommand(0, 2);
		Intent intent=apagarPantalla();
		assertEquals(new ComponentName(app, MainActivity.class), intent.getComponent());
		// NEW_TASK is needed to start an activity from a non-activity context such as a service.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK)!=0);
		assertNull(shadowOf(app).getNextStartedActivity());
		
		// Con el lockscreen ya al frente no se abre otro
		ActivityManager.RunningTaskInfo tarea=new ActivityManager.RunningTaskInfo();
		tarea.baseActivity=new ComponentName(app, MainActivity.class);
		shadowOf((ActivityManager)app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(tarea));
		assertNull(apagarPantalla());
		
		// Destruido, ya no escucha
		shadowOf((ActivityManager)app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
		// The task list was emptied first, so a null here comes from the unregistered receiver and
		// not from the front-task check.
		servicio.destroy();
		assertNull(apagarPantalla());
	}
	
	@Test
	public void alArrancarElMovilArrancaElServicio()
	{
		// The test starts no service itself, so the service below can only come from the app's
		// handling of this broadcast.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(new ComponentName(app, Servicio.class), shadowOf(app).getNextStartedService().getComponent());
	}
}
