package com.norvetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * El arranque de la app en Robolectric, como lo hace Android (no es un test):
 * mvn -B test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque
{
	private final Application app=RuntimeEnvironment.getApplication();
	
	private void pantalla(Activity activity, String nombre) throws Exception
	{
		View decor=activity.getWindow().getDecorView();
		// The decor view must already be laid out by setup(), or width and height are 0 and
		// createBitmap throws.
		Bitmap bitmap=Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// El primer dibujo pone la hora en sus vistas; el siguiente fotograma la muestra
		decor.draw(new Canvas(bitmap));
		// 100 ms of main looper time lets the work posted by the first draw run before the second
		// draw.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		decor.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so run it from the module root where
		// target/ exists.
		File fichero=new File("target/"+nombre+".png").getAbsoluteFile();
		try(FileOutputStream out=new FileOutputStream(fichero)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Pantalla: "+fichero);
	}
	
	@Test
	public void arrancar() throws Exception
	{
		// El lanzador abre la entrada MAIN + LAUNCHER del manifiesto
		Intent inicio=new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// Resolves whatever activity the manifest declares as launcher instead of naming a class.
		ActivityInfo ajustes=app.getPackageManager().resolveActivity(inicio, 0).activityInfo;
		inicio.setClassName(ajustes.packageName, ajustes.name);
		Activity activity=Robolectric.buildActivity(Class.forName(ajustes.name).asSubclass(Activity.class), inicio).setup().get();
		pantalla(activity, "ajustes");
		
		// El servicio que pidió, y la pantalla que se apaga
		Intent servicio=null;
		// Polls up to 500 × 10 ms = 5 s and consumes the intent; if none arrives, servicio stays
		// null.
		for(int i=0;i<500 && (servicio=shadowOf(app).getNextStartedService())==null;i++)
			Thread.sleep(10);
		// Robolectric does not start services itself; this runs onCreate and onStartCommand so the
		// receiver exists before SCREEN_OFF.
		Robolectric.buildService(Servicio.class, servicio).create().startCommand(0, 1);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// The broadcast is only delivered once the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		
		pantalla(Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get(), "lockscreen");
	}
}
