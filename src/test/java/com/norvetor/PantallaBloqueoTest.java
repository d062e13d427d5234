/*
 * Tests MainActivity, the lock screen. The digit images and the date follow the saved style and
 * colour and the current hour. The clock redraws after TIME_TICK. A chosen background is scaled
 * and rotated, or replaced by the default when missing. Drags on MyView unlock it, open the
 * camera, or do nothing, depending on direction and handedness. Time is controlled by swapping the
 * default TimeZone so that the current instant reads as a chosen hour. restaurarZona puts the
 * saved zone back after each test.
 */
package com.norvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PantallaBloqueoTest
{
	private final Context app=RuntimeEnvironment.getApplication();
	private final SharedPreferences preferencias=app.getSharedPreferences("com.norvetor_preferences", Context.MODE_PRIVATE);
	/**
	 * Captured at construction, before any test changes the zone, so restaurarZona can restore it.
	 */
	private final TimeZone zona=TimeZone.getDefault();
	
	@After
	public void restaurarZona()
	{
		TimeZone.setDefault(zona);
	}
	
	/** Pone la zona horaria para que ahora sea la hora dada, lejos del cambio de minuto. */
	private void ponerHora(int hora) throws InterruptedException
	{
		long ahora=System.currentTimeMillis();
		// With under 10 s left in the minute, it sleeps until the next minute starts, so the clock
		// drawn and the later check read the same minute.
		if(ahora%60000>50000)
			Thread.sleep(60000-ahora%60000);
		int horaUtc=(int)(System.currentTimeMillis()/3600000%24);
		// Only the hour is shifted; minutes stay real. For example, at UTC hour 22 with hora 7:
		// (7-22+24)%24=9, an offset of 9 h, and 22+9=31, which is 7 mod 24.
		TimeZone.setDefault(new SimpleTimeZone((hora-horaUtc+24)%24*3600000, "prueba"));
	}
	
	private MainActivity abrir()
	{
		MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
		dibujar(activity);
		return activity;
	}
	
	/**
	 * Package-private and static so PreferenciasTest can reuse it. The decor is drawn onto an
	 * off-screen bitmap of its own size, because the lock screen puts the time into its views
	 * while it draws, so the asserts need a draw first.
	 */
	static void dibujar(MainActivity activity)
	{
		View decor=activity.getWindow().getDecorView();
		decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
	}
	
	private Bitmap imagen(MainActivity activity, int id)
	{
		return ((BitmapDrawable)((ImageView)activity.findViewById(id)).getDrawable()).getBitmap();
	}
	
	private boolean muestra(MainActivity activity, int id, String drawable)
	{
		// The drawable is looked up by name so expected images can be built from strings. sameAs
		// then compares pixels, because the view's bitmap is a different instance.
		int recurso=app.getResources().getIdentifier(drawable, "drawable", "com.norvetor");
		return imagen(activity, id).sameAs(BitmapFactory.decodeResource(app.getResources(), recurso));
	}
	
	private void arrastrar(MainActivity activity, float x1, float y1, float x2, float y2)
	{
		MyView mv=(MyView)activity.findViewById(R.id.myview);
		// Down at time 0 and a move at 10 ms, then a draw so the padlock image reflects the drag.
		// The up event is kept in soltar so tests can check the state in the middle of a drag.
		mv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
		mv.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
		dibujar(activity);
	}
	
	private void soltar(MainActivity activity, float x, float y)
	{
		((MyView)activity.findViewById(R.id.myview)).dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
	}
	
	/**
	 * The array index is the digit value, for building resource names such as
	 * "siete"+estilo+color.
	 */
	private static final String[] DIGITOS={"cero","uno","dos","tres","cuatro","cinco","seis","siete","ocho","nueve"};
	
	private void compruebaReloj(MainActivity activity, String estilo, String color)
	{
		Date ahora=new Date();
		// Formatted in the current default zone, set by ponerHora. At 07:05 this gives "0705":
		// digito1 is skipped and must be GONE, and digits 2 to 4 must show "siete", "cero" and
		// "cinco" with the style and colour suffix.
		String hora=new SimpleDateFormat("HHmm").format(ahora);
		int[] vistas={R.id.digito1, R.id.digito2, R.id.digito3, R.id.digito4};
		for(int i=0;i<4;i++)
			if(i>0 || hora.charAt(0)!='0')
				assertTrue("digito"+(i+1), muestra(activity, vistas[i], DIGITOS[hora.charAt(i)-'0']+estilo+color));
		assertEquals(hora.charAt(0)=='0' ? View.GONE : View.VISIBLE, activity.findViewById(R.id.digito1).getVisibility());
		assertTrue(muestra(activity, R.id.dospuntos, "dospuntos"+estilo+color));
		TextView fecha=(TextView)activity.findViewById(R.id.fecha);
		// The text must match exactly, so the pattern and the default locale are the same as the
		// activity's.
		assertEquals(new SimpleDateFormat("EEEE, dd MMMM yyyy").format(ahora), fecha.getText().toString());
	}
	
	@Test
	public void relojEnEstiloYColorGuardados() throws Exception
	{
		// The saved values are "Pap" and "Rj", but the expected resource suffixes are lowercase
		// "pap" and "rj". Hour 7 gives a leading zero.
		preferencias.edit().putString("listaEstilos", "Pap").putString("listaColores", "Rj").commit();
		ponerHora(7);
		MainActivity activity=abrir();
		compruebaReloj(activity, "pap", "rj");
		assertEquals(Color.parseColor("#E51111"), ((TextView)activity.findViewById(R.id.fecha)).getCurrentTextColor());
		assertTrue(muestra(activity, R.id.imgFondo, "fondo"));
		
		// Sin preferencias: Rob y blanco; una hora de dos cifras muestra digito1
		preferencias.edit().clear().commit();
		// Hour 17 has two digits, so digito1 must be VISIBLE.
		ponerHora(17);
		compruebaReloj(abrir(), "rob", "b");
	}
	
	@Test
	public void laHoraCambiaConElTick() throws Exception
	{
		ponerHora(10);
		MainActivity activity=abrir();
		// La hora que se pintó hace un rato
		MyView mv=(MyView)activity.findViewById(R.id.myview);
		// Plants stale values in MyView's fields. After the tick and a draw, every digit and the
		// date must match the real time again.
		mv.lista=new String[]{"2", "3"};
		mv.listaApoyo=new String[]{"5", "9"};
		mv.fecha="ayer";
		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		// Runs the queued broadcast delivery on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		dibujar(activity);
		compruebaReloj(activity, "rob", "b");
	}
	
	@Test
	public void fondoElegidoGirado() throws Exception
	{
		// Imagen apaisada: mitad izquierda roja, mitad derecha azul
		Bitmap foto=Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		foto.eraseColor(Color.BLUE);
		Paint rojo=new Paint();
		rojo.setColor(Color.RED);
		new Canvas(foto).drawRect(0, 0, 20, 20, rojo);
		File fichero=new File(app.getCacheDir(), "foto.png");
		try(FileOutputStream out=new FileOutputStream(fichero)) {
			foto.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// 90 is the kind of orientation Preferencias copies from MediaStore.
		preferencias.edit().putString("imagen", fichero.getPath()).putInt("grados", 90).commit();
		
		MainActivity activity=abrir();
		MyView mv=(MyView)activity.findViewById(R.id.myview);
		// Escalada para cubrir la pantalla y girada: la altura pasa a ser el ancho
		float ratio=Math.max(mv.altoPantalla/20f, mv.anchoPantalla/40f);
		Bitmap fondo=imagen(activity, R.id.imgFondo);
		assertEquals(Math.round(20*ratio), fondo.getWidth());
		assertEquals(Math.round(40*ratio), fondo.getHeight());
		// A 90 degree clockwise turn moves the left, red half to the top and the right, blue half
		// to the bottom. Samples are taken a few pixels in from the edge to stay clear of scaling
		// blend.
		assertEquals(Color.RED, fondo.getPixel(fondo.getWidth()/2, 2));
		assertEquals(Color.BLUE, fondo.getPixel(fondo.getWidth()/2, fondo.getHeight()-3));
		
		// Si la imagen ya no está se vuelve al fondo por defecto
		fichero.delete();
		assertTrue(muestra(abrir(), R.id.imgFondo, "fondo"));
	}
	
	@Test
	public void desbloquearArrastrandoArribaALaDerecha()
	{
		MainActivity activity=abrir();
		// Un arrastre corto no desbloquea y deja el candado cerrado
		arrastrar(activity, 50, 400, 100, 350);
		soltar(activity, 100, 350);
		assertFalse(activity.isFinishing());
		assertTrue(muestra(activity, R.id.candado, "lock1"));
		
		// 200 right and 200 up crosses it; while the finger is still down the padlock already
		// shows "unlock".
		arrastrar(activity, 50, 400, 250, 200);
		assertTrue(muestra(activity, R.id.candado, "unlock"));
		soltar(activity, 250, 200);
		assertTrue(activity.isFinishing());
		// The defaults passed are the opposite of the expected values, so a missing key fails the
		// assert.
		assertTrue(preferencias.getBoolean("salir", false));
		assertFalse(preferencias.getBoolean("pantalla_apagada", true));
		assertFalse(preferencias.getBoolean("block", true));
		ShadowActivity sa=shadowOf(activity);
		assertEquals(R.anim.entrar, sa.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.salir, sa.getPendingTransitionExitAnimationResourceId());
	}
	
	@Test
	public void camaraArrastrandoAbajoALaIzquierda()
	{
		MainActivity activity=abrir();
		// The reverse diagonal, down and to the left, must start IMAGE_CAPTURE and finish.
		arrastrar(activity, 250, 200, 50, 400);
		soltar(activity, 50, 400);
		assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void zurdoDesbloqueaArribaALaIzquierda()
	{
		// true selects left-handed mode: the hint image and the unlock direction are mirrored.
		preferencias.edit().putBoolean("diestroZurdo", true).commit();
		MainActivity activity=abrir();
		assertTrue(((MyView)activity.findViewById(R.id.myview)).unlockText.sameAs(
				BitmapFactory.decodeResource(app.getResources(), R.drawable.unlocktextzurdo)));
		// Hacia arriba a la derecha no hace nada para el zurdo
		arrastrar(activity, 50, 400, 250, 200);
		soltar(activity, 250, 200);
		assertFalse(activity.isFinishing());
		
		// Up and to the left unlocks, and it starts no activity, unlike the camera gesture.
		arrastrar(activity, 250, 400, 50, 200);
		soltar(activity, 50, 200);
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
