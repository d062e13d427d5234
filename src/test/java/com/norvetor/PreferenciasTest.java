/*
 * Tests Preferencias. Opening it starts Servicio from its background thread. Values picked in its
 * list preferences reach the lock screen. A gallery pick stores the image path and orientation,
 * while a cancelled pick stores nothing. Galeria, registered under the "media" authority used by
 * MediaStore URIs, answers the query made in onActivityResult.
 */
package com.norvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenciasTest
{
	private final Application app=RuntimeEnvironment.getApplication();
	private final SharedPreferences preferencias=app.getSharedPreferences("com.norvetor_preferences", Context.MODE_PRIVATE);
	
	/** La galería: cada imagen está en /sdcard/DCIM/<id>.jpg, girada 90 grados. */
	public static class Galeria extends ContentProvider
	{
		public boolean onCreate() { return true; }
		/**
		 * Returns one row for any URI with just the requested columns. The path is built from the
		 * last segment, so .../media/7 becomes /sdcard/DCIM/7.jpg.
		 */
		public Cursor query(Uri uri, String[] columnas, String seleccion, String[] args, String orden)
		{
			MatrixCursor cursor=new MatrixCursor(columnas);
			MatrixCursor.RowBuilder fila=cursor.newRow();
			fila.add(MediaStore.Images.Media.DATA, "/sdcard/DCIM/"+uri.getLastPathSegment()+".jpg");
			fila.add(MediaStore.Images.Media.ORIENTATION, 90);
			return cursor;
		}
		public String getType(Uri uri) { return "image/jpeg"; }
		public Uri insert(Uri uri, ContentValues valores) { return null; }
		public int delete(Uri uri, String seleccion, String[] args) { return 0; }
		public int update(Uri uri, ContentValues valores, String seleccion, String[] args) { return 0; }
	}
	
	/** Pulsa la fila de la preferencia en la lista de ajustes. */
	private void pulsar(Preferencias activity, String clave)
	{
		// Finds the list row whose adapter item is that Preference and clicks it, which is how the
		// preference's dialog or click listener fires. If no row matches, nothing is clicked.
		ListView lista=activity.getListView();
		for(int i=0;i<lista.getAdapter().getCount();i++)
			if(lista.getAdapter().getItem(i)==activity.findPreference(clave))
				lista.performItemClick(null, i, i);
	}
	
	private void elegir(Preferencias activity, String clave, int opcion)
	{
		pulsar(activity, clave);
		// getDialog only returns the dialog once the click has shown it.
		AlertDialog dialog=(AlertDialog)((ListPreference)activity.findPreference(clave)).getDialog();
		shadowOf(dialog).clickOnItem(opcion);
		// ListPreference cierra el diálogo con un post a su vista: aquí se cierra a mano
		dialog.dismiss();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void abrirLosAjustesArrancaElServicio() throws InterruptedException
	{
		Robolectric.buildActivity(Preferencias.class).setup();
		// The service is started from another thread, so this polls up to 500 times 10 ms, about 5
		// s. peek leaves the intent queued for getNextStartedService below.
		for(int i=0;i<500 && shadowOf(app).peekNextStartedService()==null;i++)
			Thread.sleep(10);
		assertEquals(new ComponentName(app, Servicio.class),
				shadowOf(app).getNextStartedService().getComponent());
	}
	
	@Test
	public void estiloYColorElegidosLosMuestraElLockscreen()
	{
		Preferencias ajustes=Robolectric.buildActivity(Preferencias.class).setup().get();
		// Entries 3 and 4; the test expects them to give the "andaz" colon image and a #0A86F9
		// date.
		elegir(ajustes, "listaEstilos", 3);
		elegir(ajustes, "listaColores", 4);
		
		MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
		PantallaBloqueoTest.dibujar(activity);
		BitmapDrawable dospuntos=(BitmapDrawable)((ImageView)activity.findViewById(R.id.dospuntos)).getDrawable();
		assertTrue(dospuntos.getBitmap().sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.dospuntosandaz)));
		assertEquals(Color.parseColor("#0A86F9"), ((TextView)activity.findViewById(R.id.fecha)).getCurrentTextColor());
	}
	
	@Test
	public void imagenDeFondoElegida()
	{
		// Makes the content resolver route EXTERNAL_CONTENT_URI queries to Galeria.
		Robolectric.setupContentProvider(Galeria.class, "media");
		Preferencias activity=Robolectric.buildActivity(Preferencias.class).setup().get();
		
		// Cancelada no guarda nada
		pulsar(activity, "imagenFondo");
		Intent selector=shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		assertEquals(app.getString(R.string.imagenSelector), selector.getStringExtra(Intent.EXTRA_TITLE));
		// With RESULT_CANCELED the request check in onActivityResult fails, so the null data is
		// never read and nothing is written.
		shadowOf(activity).receiveResult(selector, Activity.RESULT_CANCELED, null);
		assertFalse(preferencias.contains("imagen"));
		
		pulsar(activity, "imagenFondo");
		selector=shadowOf(activity).getNextStartedActivityForResult().intent;
		// The last segment "7" must come back as /sdcard/DCIM/7.jpg with 90 degrees.
		Uri foto=Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
		shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, new Intent().setData(foto));
		assertEquals("/sdcard/DCIM/7.jpg", preferencias.getString("imagen", "no image"));
		assertEquals(90, preferencias.getInt("grados", 0));
	}
}
