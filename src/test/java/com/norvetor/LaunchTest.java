/*
 * Tests Launch, the HOME activity, under Robolectric. With no saved launcher it shows a dialog of
 * the other home apps and saves the one picked; with a saved launcher it starts that app and
 * finishes. AdapterDialog builds one row per ResolveInfo. The helpers fake installed packages and
 * running tasks on Robolectric's shadow package and activity managers. Preferences are read from
 * com.norvetor_preferences, the default SharedPreferences file for this package, so the test sees
 * what the app writes through PreferenceManager.
 */
package com.norvetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
	private final Context app=RuntimeEnvironment.getApplication();
	private final PackageManager pm=app.getPackageManager();
	private final SharedPreferences preferencias=app.getSharedPreferences("com.norvetor_preferences", Context.MODE_PRIVATE);
	
	/**
	 * Fakes a launcher app: installs a package whose label is etiqueta, so the dialog can show
	 * that text, and adds a MAIN+HOME ResolveInfo for clase. Each call appends to the HOME query
	 * results in call order. The ResolveInfo is returned so filasDeLanzadores can hand it straight
	 * to the adapter.
	 */
	private ResolveInfo lanzador(String paquete, String clase, String etiqueta)
	{
		ResolveInfo ri=new ResolveInfo();
		ri.activityInfo=new ActivityInfo();
		ri.activityInfo.packageName=paquete;
		ri.activityInfo.name=clase;
		PackageInfo pi=new PackageInfo();
		pi.packageName=paquete;
		pi.applicationInfo=new ApplicationInfo();
		pi.applicationInfo.packageName=paquete;
		pi.applicationInfo.nonLocalizedLabel=etiqueta;
		shadowOf(pm).installPackage(pi);
		shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), ri);
		return ri;
	}
	
	/**
	 * Replaces the running task list with one task per class name given, in the given order.
	 * ComponentName(Context, String) takes the package from app, so every base activity is in this
	 * app's package.
	 */
	private void tareas(String... bases)
	{
		ActivityManager.RunningTaskInfo[] lista=new ActivityManager.RunningTaskInfo[bases.length];
		for(int i=0;i<bases.length;i++)
		{
			lista[i]=new ActivityManager.RunningTaskInfo();
			lista[i].baseActivity=new ComponentName(app, bases[i]);
		}
		shadowOf((ActivityManager)app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(lista));
	}
	
	@Test
	public void primeraVezEligeElLanzador()
	{
		// La entrada HOME de esta app va primero en la consulta, y no se ofrece
		Intent home=new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
		// Copies the app's own HOME entry, the first result before any other launcher is added,
		// and registers it again with priority 1. The test still expects obtainListLaunchers to
		// start with com.norvetor.Launch, while the dialog leaves it out.
		ResolveInfo propia=new ResolveInfo(pm.queryIntentActivities(home, 0).get(0));
		propia.priority=1;
		shadowOf(pm).addResolveInfoForIntent(home, propia);
		lanzador("com.otro", "com.otro.Inicio", "Otro");
		lanzador("com.mas", "com.mas.Casa", "Mas");
		// setup() runs create, start and resume, so the dialog is already showing when the asserts
		// run.
		Launch launch=Robolectric.buildActivity(Launch.class).setup().get();
		assertEquals("com.norvetor.Launch", launch.obtainListLaunchers().get(0).activityInfo.name);
		
		AlertDialog dialog=(AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.tituloLaunchers), shadowOf(dialog).getTitle().toString());
		// Only the labels of the other two packages appear, in the order they were added.
		assertArrayEquals(new CharSequence[]{"Otro", "Mas"}, shadowOf(dialog).getItems());
		// Index 1 is "Mas", so its package and class must land in "package" and "name", and the
		// activity must finish.
		shadowOf(dialog).clickOnItem(1);
		assertEquals("com.mas", preferencias.getString("package", "-"));
		assertEquals("com.mas.Casa", preferencias.getString("name", "-"));
		assertTrue(launch.isFinishing());
	}
	
	@Test
	public void homeAbreElLanzadorGuardado()
	{
		preferencias.edit().putString("package", "com.otro").putString("name", "com.otro.Inicio").commit();
		// The saved launcher is in the task list, and the lock screen is not, so Launch starts it
		// directly and shows no dialog.
		tareas("com.otro.Inicio");
		Launch launch=Robolectric.buildActivity(Launch.class).setup().get();
		Intent intent=shadowOf(launch).getNextStartedActivity();
		assertEquals(new ComponentName("com.otro", "com.otro.Inicio"), intent.getComponent());
		assertTrue(launch.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		
		// Con el lockscreen al frente no se abre nada
		tareas("com.otro.Inicio", "com.norvetor.MainActivity");
		launch=Robolectric.buildActivity(Launch.class).setup().get();
		assertNull(shadowOf(launch).getNextStartedActivity());
		assertTrue(launch.isFinishing());
	}
	
	@Test
	public void filasDeLanzadores()
	{
		ResolveInfo otro=lanzador("com.otro", "com.otro.Inicio", "Otro");
		Drawable icono=new ColorDrawable(0xFF00FF00);
		shadowOf(pm).setApplicationIcon("com.otro", icono);
		// No package is installed for this entry, so the adapter cannot find an icon for it.
		ResolveInfo ido=new ResolveInfo();
		ido.activityInfo=new ActivityInfo();
		ido.activityInfo.packageName="com.borrado";
		ido.activityInfo.name="com.borrado.Inicio";
		
		// The lifecycle is not driven: the instance only serves as the Context for the adapter and
		// its row inflation.
		Launch launch=Robolectric.buildActivity(Launch.class).get();
		AdapterDialog adapter=new AdapterDialog(launch, Arrays.asList(otro, ido));
		assertEquals(2, adapter.getCount());
		LinearLayout padre=new LinearLayout(launch);
		// A null convertView forces a new row to be inflated; the LinearLayout parent supplies the
		// layout params.
		View fila=adapter.getView(0, null, padre);
		// The row text is the activity class name, not the package label.
		assertEquals("com.otro.Inicio", ((TextView)fila.findViewById(R.id.textLauncher)).getText().toString());
		assertSame(icono, ((ImageView)fila.findViewById(R.id.iconoLauncher)).getDrawable());
		
		// Un paquete que ya no está deja el icono por defecto de la fila
		fila=adapter.getView(1, null, padre);
		assertEquals("com.borrado.Inicio", ((TextView)fila.findViewById(R.id.textLauncher)).getText().toString());
		BitmapDrawable porDefecto=(BitmapDrawable)((ImageView)fila.findViewById(R.id.iconoLauncher)).getDrawable();
		// The fallback drawable is a different instance, so its pixels are compared with a fresh
		// decode of ic_launcher.
		assertTrue(porDefecto.getBitmap().sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.ic_launcher)));
	}
}
