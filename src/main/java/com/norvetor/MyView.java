/*
 * Draws a lock screen with a clock made of digit images, a date label, a marker under the finger,
 * and animated hints above and below it for unlocking and for the camera. The AttributeSet
 * constructor loads the bitmaps, reads the time and registers a receiver that redoes the clock
 * each minute. pasaContenedorView must run next, because it sets the widgets, background, clock
 * style, color and handedness that onDraw and onTouchEvent read. Touch events write shared fields
 * (start point, touch, levantar, salir, action), and onDraw turns them into frames, calling
 * invalidate to keep drawing. Releasing a drag that went past 200 px closes the activity, first
 * starting the camera on the camera drag.
 */
package com.norvetor;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Only the two-argument constructor fills the fields that onDraw and onTouchEvent use; the other
 * two only pass their arguments to View. The touch handler writes the gesture fields and onDraw
 * reads them; both run on the UI thread, so they never overlap.
 */
public class MyView extends View {
	

	//variables para coger la imagen que se usará
	Bitmap bitmap ;
	/**
	 * Marker bitmap, drawn centered on (x, y). It is a mutable ARGB_8888 copy of the decoded
	 * resource, and the camera branches of onTouchEvent load it again from the same resource.
	 */
	Bitmap toque;
	
	//coordenadas y demás medidas
	float x = -100, y = -100;
	/**
	 * Marker size and its halves. The halves center the marker on the finger and set the gap
	 * between the finger and each hint image in onDraw.
	 */
	float anchoToque, altoToque, anchoToqueMitad, altoToqueMitad;
	float diferenciaAntigua = 0;

	//otras variables
	private boolean tiempo;
	/**
	 * Set true by the first move event that goes past 200 px in one of the two recognized
	 * directions, and set false by any event in those directions at 200 px or less. ACTION_UP acts
	 * only when it is true.
	 */
	boolean salir = false;
	int image;
	
	//para vibrar
	Vibrator vibrator;
	/**
	 * Pattern for vibrate(long[], int). Entries alternate wait and buzz times in milliseconds:
	 * wait 0, buzz 100, pause 100, buzz 100. It is always passed with repeat index -1, so it plays
	 * once.
	 */
	long[] loc = {0, 100, 100, 100};
	
	//para obtener los SharedPreferences
	private SharedPreferences preferencias;
	/**
	 * Editor used only by the constructor; onTouchEvent builds its own local editor from the same
	 * preferences file.
	 */
	private SharedPreferences.Editor editor;
	
	
	//para guardar el lockScreen al tocar la pantalla
	Bitmap lock;
	/**
	 * Size of the lock image and its integer halves, taken in the constructor from the lock1
	 * resource.
	 */
	int anchoLock, altoLock, anchoLockMitad, altoLockMitad;

	//medidas de la pantalla
	int anchoPantalla, altoPantalla, anchoPantallaMitad, altoPantallaMitad;
	
	//obtencion fondo para dibujar
	private WallpaperManager wm;
    private Drawable fondo;
	
	//actividad
	private Activity activity;
	
	//imagenes del candado al arrastrar
	Bitmap c1, l1;
	
	//para la hora y la fecha
	DateFormat df;
	/**
	 * Full formatted time: "HH:mm" and the long date joined by ';'. For 9:45 it starts with
	 * "09:45;", and the weekday, day, month and year follow the separator.
	 */
	String hora;
	/**
	 * Reused at each split step: first the two halves of hora, then hours and minutes, and last
	 * the single hour characters that onDraw reads at indexes 0 and 1.
	 */
	String[] lista;
	/**
	 * Long date text after the ';'. onDraw puts it into fechaTexto as it is.
	 */
	String fecha;
	/**
	 * Minute characters. onDraw reads indexes 0 and 1 for the third and fourth digit images.
	 */
	String[] listaApoyo;
	/**
	 * Created in the constructor, registered there for ACTION_TIME_TICK and unregistered in
	 * onDetachedFromWindow.
	 */
	BroadcastReceiver br;
	
	//tipo de reloj
	private String estilo;
	//color reloj
	private String color;
	
	//contenedor layout
	private ContenedorView cv;
	/**
	 * Shows drag progress. onTouchEvent swaps in a lock or camera frame for each 10 px band of
	 * distance, and puts lock back on a release that does nothing.
	 */
	ImageView candado;
	/**
	 * Digit images in clock order: hour tens, hour units, minute tens, minute units; dospuntos
	 * holds the separator. pasaContenedorView looks them up and onDraw fills them.
	 */
	ImageView digito1;
	ImageView digito2;
	ImageView digito3;
	ImageView digito4;
	ImageView dospuntos;
	TextView fechaTexto;
	
	
	
	
	
	/**
	 * True while a finger is down: set on ACTION_DOWN and cleared on ACTION_UP. onDraw runs the
	 * fade-in and the frame loops only while it holds.
	 */
	boolean touch;
	
	/**
	 * First unlock hint frame. onDraw also draws it during the fade-in and the fade-out, and
	 * pasaContenedorView replaces it with the frame for the chosen hand.
	 */
	Bitmap unlockText;
	/**
	 * Height of unlockText. onDraw measures it on each touch draw, and the fade-out after release
	 * still uses the last value.
	 */
	float altoUnlock;
	float altoUnlockMitad;
	float anchoUnlock;
	float anchoUnlockMitad;
	
	//para la img del toque
	int imgToque = 1;
	
	//para las acciones
	String action;
	
	//para diferenciar la pantalla diestro del zurdo
	private boolean zurdo;
	
	//activity
	Context context;
	
	//el fondo
	ImageView imageFondo;
	
	//proporcion de escalado del fondo
	private float ratio;
	
	
	
	/**
	 * Lift of the unlock hint in px. It starts at -10, rises 5 per frame up to 50 while the finger
	 * is down, and falls back to -10 after release.
	 */
	int mueveUnlock = -10;
	/**
	 * Downward slide of the camera hint in px. It starts at -10, grows 10 per frame up to 90 while
	 * the finger is down, and returns to -10 after release.
	 */
	int mueveCamera = -10;
	
	//imagenes para la animación de la cara de la camara (12)
	Bitmap cameraText, cameraText2, cameraText3, cameraText4, cameraText5, cameraText6, cameraText7, cameraText8, cameraText9, cameraText10, cameraText11, cameraText12;
	
	//imagenes del dibujo desbloquear (8)
	Bitmap unlockText2, unlockText3, unlockText4, unlockText5, unlockText6, unlockText7, unlockText8, unlockText9;
	
	//para elegir la imagen
	Bitmap imageUnlock, imageUnlockZ;
	/**
	 * Draw counter for the unlock frames. A new frame is chosen at 0, 6, 12 and so on up to 48,
	 * and the counter wraps to 0 after 48, so one loop spans 49 draws.
	 */
	int ut = 0;
	
	/**
	 * Last chosen camera frame, one field per hand. onDraw draws it again on every draw between
	 * frame changes.
	 */
	Bitmap imageCamera, imageCameraZ;
	/**
	 * Draw counter for the camera frames. The frame changes at each multiple of 4 from 0 to 48,
	 * and then the counter goes back to 0.
	 */
	int ut2 = 0;
	
	//tamaño de la camara
	float anchoCameraText, altoCameraText, anchoCameraTextMitad, altoCameraTextMitad;
	
	//para el desplazamiento de las imagenes
	float xPulsado, yPulsado, xLevantado, yLevantado, xDig, yDig;
	
	//booleano para dibujar o no el unlockText y el cameraText
	boolean levantar = false;
	
	
	//para pintar cosas
	private Paint paint;
	
	//tamaño de la imagen
	int anchoImg, altoImg;
	
	




	/**
	 * Only passes the context to View. None of the bitmaps, preferences, sizes or the receiver
	 * that the other methods read are set up here.
	 */
	public MyView(Context context) {
		super(context);
	}
	
	/**
	 * Used when the view is inflated with attributes. It loads every bitmap up front, reads the
	 * screen size and the current time, and registers the time receiver. The context is cast to
	 * Activity, so the view must be hosted directly by an Activity.
	 */
	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Kept for registering and unregistering the receiver and for starting the camera
		// activity.
		this.context = context;
		
		//obtiene la actividad
		activity = (Activity) getContext();
		
		/*******************
		 * COGE EL FONDO	 *
		 *******************/
		wm = WallpaperManager.getInstance(getContext());
	    fondo = wm.getDrawable();
		
		//para vibrar
		vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		
		/*******************
		 * DATOS DEL TOQUE	 *
		 *******************/
		//carga la imagen que se usará para los toques
		bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.toque3);
		// The field bitmap is scratch space. Each resource is decoded into it and then copied into
		// a mutable ARGB_8888 bitmap, which the target field keeps.
		toque = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		
		//obtiene información de la imagen de toque
		anchoToque = toque.getWidth();
		altoToque = toque.getHeight();
		// Float halves: an odd width such as 61 gives 30.5, so the marker is centered to the
		// sub-pixel.
		anchoToqueMitad = anchoToque/2;
		altoToqueMitad = altoToque/2;
		
		//carga la imagen que se va a usar en caso de que se deba desbloquear
		bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock1);
		// Default lock image. It is set back on candado when a release neither unlocks nor starts
		// the camera.
		lock = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		
		//obtiene información de la imagen de desbloqueo
		anchoLock = lock.getWidth();
		altoLock = lock.getHeight();
		// Integer halves: an odd width such as 61 rounds down to 30.
		anchoLockMitad = anchoLock/2;
		altoLockMitad = altoLock/2;
		
		//para vibrar el lock
		bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock2);
		
		//obtiene en dimensiones del el dispositivo
		Display display = activity.getWindowManager().getDefaultDisplay();
		// Screen size in px from the default display. pasaContenedorView scales the background to
		// it.
		anchoPantalla = display.getWidth();
		altoPantalla = display.getHeight();
		anchoPantallaMitad = anchoPantalla/2;
		altoPantallaMitad = altoPantalla/2;
		
		
		/**********************
		 * 	 HORA Y FECHA	  *
		 **********************/
		df = new SimpleDateFormat("HH:mm;EEEE, dd MMMM yyyy");
		// SimpleDateFormat uses the default locale, so weekday and month names follow the device
		// language. The ';' separates the time from the date, so one format call gives both.
		hora = df.format(new Date());
		
		// Two parts: index 0 is "HH:mm" and index 1 is the date.
		lista = hora.split(";");
		
		fecha = lista[1];
		// Splitting "09:45" on ':' gives "09" and "45".
		lista = lista[0].split(":");
		
		// The colon split leaves the minutes in lista[1], for example "45". Splitting that on the
		// empty pattern gives one element per digit, "4", "5", so onDraw reads the minute digits
		// at indexes 0 and 1.
		listaApoyo = lista[1].split("");
		
		// Same rule for the hours: "09" becomes "0", "9", and onDraw takes the hour digits from
		// lista[0] and lista[1].
		lista = lista[0].split("");
		
		//BroadcastReceiver para saber si cambia la hora
        br = new BroadcastReceiver() {
            // Called on the main thread for each matching broadcast. The filter registered below
            // holds only ACTION_TIME_TICK, which the system sends once per minute.
            @Override
            public void onReceive(Context contexto, Intent intent) {
            	
            	if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
            		// Repeats the constructor's parsing, so lista and listaApoyo end up in the
            		// shape onDraw reads.
            		hora = df.format(new Date());
            		
            		lista = hora.split(";");
            		
            		fecha = lista[1];
            		lista = lista[0].split(":");
            		
            		listaApoyo = lista[1].split("");
            		
            		lista = lista[0].split("");
            		
            		// Asks for a redraw; onDraw then pushes the new digits and date into the
            		// widgets.
            		invalidate();
            	}
            	else if (intent.getAction().equals(Intent.ACTION_DATE_CHANGED)) {
            		hora = df.format(new Date());
            		
            		lista = hora.split(";");
            		fecha = lista[1];
            		
            		invalidate();
            	}
            }
        };
        
        //filtro para registrar solo los eventos deseados
        IntentFilter filter = new IntentFilter (Intent.ACTION_TIME_TICK);
		
        //para acceder a las preferencias guardadas
      	preferencias = activity.getSharedPreferences ("com.norvetor_preferences", Context.MODE_PRIVATE);

      	// tiempo still holds its default false here, because it is read from preferences only in
      	// pasaContenedorView. So the receiver is registered every time this constructor runs, and
      	// onDetachedFromWindow unregisters it.
      	if (tiempo == false) {
      		// ACTION_TIME_TICK is delivered only to receivers registered in code, so this call is
      		// what feeds the minute updates.
      		context.registerReceiver(br, filter);
      		
      		//guarda la hora para cambiar la fecha
      		editor = preferencias.edit();
    		// Stores "tiempo" as true; pasaContenedorView reads it back into the field.
    		editor.putBoolean("tiempo", true);
            // commit returns only after the write has finished, unlike apply.
            editor.commit();
      	}
		
		
		/*********************
		 * IMAGENES UNLOCK	 *
		 *********************/
		
		//para mostrar el texto de unlock
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext);
			// Right-handed unlock frames. pasaContenedorView reloads all nine and picks the
			// left-handed set when zurdo is on, so these are replaced there.
			unlockText = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext1);
			unlockText2 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext2);
			unlockText3 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext3);
			unlockText4 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext4);
			unlockText5 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext5);
			unlockText6 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext6);
			unlockText7 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext7);
			unlockText8 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext8);
			unlockText9 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			
			
		/*********************
		 * IMAGENES CAMERA	 *
		 *********************/
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext11);
			// Camera frames are loaded in reverse resource order: cameraText holds cameratext11
			// and cameraText12 holds cameratext.
			cameraText = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext10);
			cameraText2 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext9);
			cameraText3 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext8);
			cameraText4 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext7);
			cameraText5 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext6);
			cameraText6 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext5);
			cameraText7 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext4);
			cameraText8 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext3);
			cameraText9 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext2);
			cameraText10 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext1);
			cameraText11 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext);
			cameraText12 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			
			//tam
			anchoCameraText = cameraText.getWidth();
			// Size of the first camera frame, taken from cameraText.
			altoCameraText = cameraText.getHeight();
		
			
		paint = new Paint(); 
		// Alpha starts at 0, so both hints are invisible at the first touch and fade in by 21 per
		// frame. One Paint draws both the unlock and the camera hint, so they share one alpha.
		paint.setAlpha(0);	     
			
			
	}
	
	/**
	 * Like the one-argument constructor, this only passes its arguments to View and sets up none
	 * of the fields.
	 */
	public MyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Each call refreshes the clock widgets, draws the marker, and runs one step of the touch
	 * animation or the release animation. Each step still in progress calls invalidate, which
	 * schedules the next call and so drives the animation.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		//PINTAMOS LA HORA UNA VEZ HA CAMBIADO
		fechaTexto.setText(fecha);
		// color is set only in pasaContenedorView, so that method must run before the first draw.
		// The text color and the digit images use the same color code.
		fechaTexto.setTextColor(color2hex(color));
		
		// The digit images are decoded again on every draw, including each animation frame.
		digito1.setImageBitmap(digit2name(lista[0]));
		// A leading zero hour is hidden, so "09:45" shows as 9:45. GONE also frees its space in
		// the layout.
		if (lista[0].equals("0")) {
			digito1.setVisibility(View.GONE);
		}else {
			digito1.setVisibility(View.VISIBLE);
		}
		digito2.setImageBitmap(digit2name(lista[1]));
		// The minute digits come from listaApoyo, the hour digits above from lista.
		digito3.setImageBitmap(digit2name(listaApoyo[0]));
		digito4.setImageBitmap(digit2name(listaApoyo[1]));
		dospuntos.setImageBitmap(digit2name(":"));
		
		
		
		//PINTAMOS LA IMAGEN DE TOQUE
		canvas.drawBitmap(toque, x - anchoToqueMitad, y - altoToqueMitad, null); 
		
		
		
		
			
		
		// Touch animation: the unlock hint rises above the finger and the camera hint slides below
		// it.
		if (touch) {
			// Measured here so that the fade-out after release can use the same value.
			altoUnlock = unlockText.getHeight();
			// Fade-in: each frame adds 5 to the lift and 21 to alpha. From -10 and 0, the 12th
			// frame reaches a lift of 50 and alpha 252, so the lift test ends the phase and alpha
			// stays at 252.
			if (mueveUnlock<50 && paint.getAlpha() < 255) {
				mueveUnlock = mueveUnlock + 5;
				paint.setAlpha(paint.getAlpha()+ 21);
				// The image's bottom edge sits altoToqueMitad + mueveUnlock above the touch point.
				// For y = 500, an image 80 high, a half marker of 30 and a lift of 50, the top is
				// drawn at 340.
				canvas.drawBitmap(unlockText, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
				// Asks for the next frame while the fade-in runs.
				invalidate();
			}
			else {
				// Both hand branches step the same way. The left-handed look comes from the frames
				// that pasaContenedorView loaded; only the field that remembers the current frame
				// differs.
				if (zurdo == false) {
					// The frame switches every 6 draws: unlockText at 0, unlockText2 at 6, and so
					// on up to unlockText8 at 42. unlockText9 is drawn at 48, which resets the
					// counter, so it lasts one draw before unlockText comes back.
					if( ut == 0) {
						imageUnlock = unlockText;
						canvas.drawBitmap(imageUnlock, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 6) {
						imageUnlock = unlockText2;
						canvas.drawBitmap(imageUnlock, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 12) {
						imageUnlock = unlockText3;
						canvas.drawBitmap(imageUnlock, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 18) {
						imageUnlock = unlockText4;
						canvas.drawBitmap(imageUnlock, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 24) {
						imageUnlock = unlockText5;
						canvas.drawBitmap(imageUnlock, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 30) {
						imageUnlock = unlockText6;
						canvas.drawBitmap(imageUnlock, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 36) {
						imageUnlock = unlockText7;
						canvas.drawBitmap(imageUnlock, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 42) {
						imageUnlock = unlockText8;
						canvas.drawBitmap(imageUnlock, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}
					
					else if( ut == 48) {
						imageUnlock = unlockText9;
						canvas.drawBitmap(imageUnlock, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut = 0;
					}else {
						// Between switch points the last chosen frame is drawn again. ut is 0 when
						// the loop begins, so a frame is chosen before this branch is reached.
						canvas.drawBitmap(imageUnlock, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}
				}
				else { //es zurdo
					// Same cycle as the right-handed branch, storing the frame in imageUnlockZ.
					if( ut == 0) {
						imageUnlockZ = unlockText;
						canvas.drawBitmap(imageUnlockZ, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 6) {
						imageUnlockZ = unlockText2;
						canvas.drawBitmap(imageUnlockZ, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 12) {
						imageUnlockZ = unlockText3;
						canvas.drawBitmap(imageUnlockZ, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 18) {
						imageUnlockZ = unlockText4;
						canvas.drawBitmap(imageUnlockZ, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 24) {
						imageUnlockZ = unlockText5;
						canvas.drawBitmap(imageUnlockZ, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 30) {
						imageUnlockZ = unlockText6;
						canvas.drawBitmap(imageUnlockZ, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 36) {
						imageUnlockZ = unlockText7;
						canvas.drawBitmap(imageUnlockZ, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}else if( ut == 42) {
						imageUnlockZ = unlockText8;
						canvas.drawBitmap(imageUnlockZ, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}
					
					else if( ut == 48) {
						imageUnlockZ = unlockText9;
						canvas.drawBitmap(imageUnlockZ, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut = 0;
					}else {
						canvas.drawBitmap(imageUnlockZ, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
						ut++;
					}
				}
				// Keeps redrawing for as long as touch holds, so the loop runs until ACTION_UP.
				invalidate();
			}
			// Slide-out: 10 px per frame from -10, so after 10 frames the offset is 90 and the
			// frame loop starts. It runs in parallel with the unlock fade-in and uses the same
			// paint, so it fades in along with it.
			if (mueveCamera < 90) {
				mueveCamera = mueveCamera + 10;
				// Drawn 20 px left of the touch point. Its top edge is the marker's lower edge
				// plus the offset.
				canvas.drawBitmap(cameraText12, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
				invalidate();
			}
			else {
				if (zurdo == false) {
					// The frame switches every 4 draws: cameraText12 at 0, cameraText at 4,
					// cameraText2 at 8, through cameraText11 at 44. At 48 cameraText12 is chosen
					// and the counter resets, so that frame covers draws 48 and 0 to 3. In
					// resource order the loop plays cameratext, then cameratext11 down to
					// cameratext1.
					if( ut2 == 0) {
						imageCamera = cameraText12;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 4) {
						imageCamera = cameraText;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 8) {
						imageCamera = cameraText2;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 12) {
						imageCamera = cameraText3;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 16) {
						imageCamera = cameraText4;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 20) {
						imageCamera = cameraText5;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 24) {
						imageCamera = cameraText6;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 28) {
						imageCamera = cameraText7;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 32) {
						imageCamera = cameraText8;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 36) {
						imageCamera = cameraText9;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 40) {
						imageCamera = cameraText10;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 44) {
						imageCamera = cameraText11;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 48) {
						imageCamera = cameraText12;
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2 = 0;
					}else {
						canvas.drawBitmap(imageCamera, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}
				}else {
					// Same cycle as the right-handed branch, storing the frame in imageCameraZ.
					if( ut2 == 0) {
						imageCameraZ = cameraText12;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 4) {
						imageCameraZ = cameraText;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 8) {
						imageCameraZ = cameraText2;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 12) {
						imageCameraZ = cameraText3;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 16) {
						imageCameraZ = cameraText4;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 20) {
						imageCameraZ = cameraText5;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 24) {
						imageCameraZ = cameraText6;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 28) {
						imageCameraZ = cameraText7;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 32) {
						imageCameraZ = cameraText8;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 36) {
						imageCameraZ = cameraText9;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 40) {
						imageCameraZ = cameraText10;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 44) {
						imageCameraZ = cameraText11;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}else if( ut2 == 48) {
						imageCameraZ = cameraText12;
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2 = 0;
					}else {
						canvas.drawBitmap(imageCameraZ, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
						ut2++;
					}
				}
				// Keeps the camera loop running while the finger is down.
				invalidate();
			}
		}
		
		
		
		// Release animation, started by ACTION_UP. It runs the unlock and camera steps backwards
		// from their current lift, offset and alpha.
		if (levantar) {
			// Each frame takes 5 off the lift and 21 off alpha, mirroring the fade-in, so both
			// reach -10 and 0 together. From 50 and 252 that takes 12 frames; after a release part
			// way in, say at 20 and 126, it takes 6.
			if (mueveUnlock > -10 && paint.getAlpha() > 0) {
				mueveUnlock = mueveUnlock - 5;
				paint.setAlpha(paint.getAlpha() - 21);
				// Only the first unlock frame is drawn while fading out.
				canvas.drawBitmap(unlockText, xPulsado, yPulsado - altoUnlock - altoToqueMitad - mueveUnlock, paint);
				invalidate();
			}
			else {
				// Ends the release animation and puts the lift back at its start value.
				levantar = false;
				mueveUnlock = -10;
			}
			// The camera hint moves back 10 per frame, so it needs no more frames than the unlock
			// fade-out: 10 against 12 after a full slide, and the same count after a shorter
			// press. It is therefore back at -10 by the time levantar is cleared.
			if (mueveCamera > -10) {
				mueveCamera = mueveCamera - 10;
				canvas.drawBitmap(cameraText12, xPulsado - 20, yPulsado + altoToqueMitad + mueveCamera, paint);
				invalidate();
			}
			else {
				mueveCamera = -10;
			}
			
		}
		
	}

	/**
	 * Empty body: changes in the window's visibility cause no work in this view.
	 */
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
	}
	
	/**
	 * Pairs with the registration in the constructor, so the receiver stops once the view leaves
	 * its window.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		context.unregisterReceiver(br);
	}
	
	
	/**
	 * DOWN records the start point and starts the animation. MOVE judges direction and distance
	 * from that point to update candado, action and salir. UP unlocks, starts the camera or
	 * resets, depending on salir and action.
	 */
	@Override
    public boolean onTouchEvent(MotionEvent evento) {
		
		//para acceder a las preferencias guardadas
		SharedPreferences preferencias = activity.getSharedPreferences ("com.norvetor_preferences", Context.MODE_PRIVATE);
		
		//para hacer editor de las preferencias guardadas
		SharedPreferences.Editor editor = preferencias.edit();
		
		//ponemos al principio que no queremos salir de la aplicación
		editor.putBoolean("salir", false);
		// Every event first stores "salir" as false with a synchronous commit. Only an unlock or
		// camera release writes true back.
		editor.commit();
				
		//si el dedo va hacia abajo
		if(evento.getAction() == MotionEvent.ACTION_DOWN) {
			// The start point stays in xPulsado and yPulsado for the whole gesture, while x and y
			// follow the finger.
			x = evento.getX();
			y = evento.getY();	
			xPulsado = x;
			yPulsado = y;
			touch = true;
			// Cancels a running fade-out, so a new press resumes the fade-in from the current lift
			// and alpha.
			levantar = false;

			//VIBRACION
			vibrator.vibrate(50);
			
			// Starts the onDraw loop for the touch animation.
			invalidate();
			
		}else if (evento.getAction() == MotionEvent.ACTION_MOVE) {
			// Only the current point changes on MOVE; direction is always judged against the start
			// point.
			x = evento.getX();
			y = evento.getY();
			
			// Right-handed layout: a drag down and to the left goes toward the camera, a drag up
			// and to the right toward unlock. Screen y grows downward, so yPulsado < y means the
			// finger is below its start.
			if (zurdo == false) {
				//SI VA HACIA ABAJO A LA IZQUIERDA
				if (xPulsado > x && yPulsado<y){
					// Both differences are squared below, so their sign does not matter.
					float diferenciaX = xPulsado - x;
		    		float diferenciaY = yPulsado - y;
		    		// Kept for ACTION_UP, which reads it only when salir is true.
		    		action = "camara";

		    		
		    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.toque3);
		    		toque = bitmap.copy( Bitmap.Config.ARGB_8888 , true);

		    		
		    		//PARA VER A QUE CANDADO SE LLEGA ----------------
		    		Double modulo = Math.sqrt((double)(diferenciaX * diferenciaX) + (diferenciaY * diferenciaY));
		    		// Distance from the start point picks a frame in 10 px bands. For a move 60 px
		    		// left and 80 px down the distance is 100, which falls in the 90 to 100 band
		    		// and shows camera10. The frames climb from camera1 to camera13 up to 130,
		    		// step back down to camera6 at 190 to 200, and show camera5 past 200.
		    		if (modulo<=10) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera1);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			// Any distance of 200 or less clears salir, so a finger that passes 200
		    			// and comes back cancels the pending action.
		    			salir = false;
		    		}
		    		else if (modulo>10 && modulo <=20) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera2);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>20 && modulo <=30) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera3);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>30 && modulo <=40) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera4);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>40 && modulo <=50) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera5);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>50 && modulo <=60) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera6);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>60 && modulo <=70) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera7);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>70 && modulo <=80) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera8);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>80 && modulo <=90) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera9);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>90 && modulo <=100) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera10);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>100 && modulo <=110) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera11);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>110 && modulo <=120) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera12);
		    			c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>120 && modulo <=130) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera13);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>130 && modulo <=140) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera12);
		    			c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>140 && modulo <=150) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera11);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>150 && modulo <=160) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera10);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>160 && modulo <=170) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera9);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>170 && modulo <=180) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera8);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		} else if (modulo>180 && modulo <=190) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera7);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>190 && modulo <=200) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera6);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>200){
		    			if (salir == false) {
		    				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera5);
		    	    		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    				candado.setImageBitmap(c1);
		    				invalidate();
		    				salir = true;
		    				//vibration
		    				vibrator.vibrate(50);
		    			}
		    		}
		    		else {
		    			invalidate();
		    		}
				}

			
				//SI VA HACIA ARRIBA A LA DERECHA
				else if (xPulsado < x && yPulsado>y){
					// Right-handed unlock: the finger moved right and up from its start.
					action = "unlock";
					
					float diferenciaX = xPulsado - x;
		    		float diferenciaY = yPulsado - y;
		    		
		    		//PARA VER A QUE CANDADO SE LLEGA ----------------
		    		Double modulo = Math.sqrt((double)(diferenciaX * diferenciaX) + (diferenciaY * diferenciaY));
		    		// Unlock frames go up one per 10 px band, from lock2 at 10 or less to lock21
		    		// at 190 to 200, and past 200 the unlock image shows. A move 120 right and 160
		    		// up gives exactly 200, still lock21, so one more pixel is needed to arm the
		    		// release.
		    		if (modulo<=10) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock2);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>10 && modulo <=20) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock3);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>20 && modulo <=30) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock4);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>30 && modulo <=40) {
		    			touch = false;
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock5);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>40 && modulo <=50) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock6);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>50 && modulo <=60) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock7);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>60 && modulo <=70) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock8);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>70 && modulo <=80) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock9);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>80 && modulo <=90) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock10);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>90 && modulo <=100) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock11);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>100 && modulo <=110) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock12);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>110 && modulo <=120) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock13);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>120 && modulo <=130) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock14);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>130 && modulo <=140) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock15);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>140 && modulo <=150) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock16);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>150 && modulo <=160) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock17);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>160 && modulo <=170) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock18);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>170 && modulo <=180) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock19);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>180 && modulo <=190) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock20);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>190 && modulo <=200) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock21);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>200){
		    			// Same once-only rule as the camera branch: the first event past 200 sets
		    			// salir, shows the unlock image and vibrates.
		    			if (salir == false) {
		    				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlock);
		    	    		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    				candado.setImageBitmap(l1);
		    				salir = true;
		    				invalidate();
		    				//vibration
		    				vibrator.vibrate(50);
		    			}
		    		}
		    		else {
		    			invalidate();
		    		}
					
					
				}
				else {
					// Any other direction, including a move exactly level with or in line with the
					// start point, leaves salir and action as they were. So after passing 200 in
					// one direction, a release from here still performs that action.
					if (salir == false) { //cuando se entra en cualquier zona y estas zonas no estan entre 200
						invalidate();
					}
				}
				
			}
			else {//es zurdo
				
				//SI VA HACIA ABAJO A LA DERECHA
				if (xPulsado < x && yPulsado<y){
					// Left-handed camera: the finger moved right and down, the mirror of the
					// right-handed case, with the same bands and frames.
					float diferenciaX = xPulsado - x;
		    		float diferenciaY = yPulsado - y;
		    		action = "camara";

		    		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.toque3);
		    		toque = bitmap.copy( Bitmap.Config.ARGB_8888 , true);

		    		
		    		//PARA VER A QUE CANDADO SE LLEGA ----------------
		    		Double modulo = Math.sqrt((double)(diferenciaX * diferenciaX) + (diferenciaY * diferenciaY));
		    		if (modulo<=10) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera1);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>10 && modulo <=20) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera2);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>20 && modulo <=30) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera3);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>30 && modulo <=40) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera4);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>40 && modulo <=50) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera5);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>50 && modulo <=60) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera6);
		    			c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>60 && modulo <=70) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera7);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>70 && modulo <=80) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera8);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>80 && modulo <=90) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera9);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>90 && modulo <=100) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera10);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>100 && modulo <=110) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera11);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>110 && modulo <=120) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera12);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>120 && modulo <=130) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera13);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>130 && modulo <=140) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera12);
		    			c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>140 && modulo <=150) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera11);
		    			c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>150 && modulo <=160) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera10);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>160 && modulo <=170) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera9);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>170 && modulo <=180) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera8);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		} else if (modulo>180 && modulo <=190) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera7);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>190 && modulo <=200) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera6);
		        		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(c1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>200){
		    			if (salir == false) {
		    				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera5);
		    	    		c1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    				candado.setImageBitmap(c1);
		    				invalidate();
		    				salir = true;
		    				//vibration
		    				vibrator.vibrate(50);
		    			}
		    		}
		    		else {
		    			invalidate();
		    		}
				}

			
				//SI VA HACIA ARRIBA A LA IZQUIERDA
				else if (xPulsado > x && yPulsado>y){
					// Left-handed unlock: the finger moved left and up, with the same bands,
					// frames and 200 px rule as the right-handed unlock.
					action = "unlock";
					
					float diferenciaX = xPulsado - x;
		    		float diferenciaY = yPulsado - y;
		    		
		    		//PARA VER A QUE CANDADO SE LLEGA ----------------
		    		Double modulo = Math.sqrt((double)(diferenciaX * diferenciaX) + (diferenciaY * diferenciaY));
		    		if (modulo<=10) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock2);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>10 && modulo <=20) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock3);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>20 && modulo <=30) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock4);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>30 && modulo <=40) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock5);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>40 && modulo <=50) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock6);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>50 && modulo <=60) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock7);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>60 && modulo <=70) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock8);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>70 && modulo <=80) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock9);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>80 && modulo <=90) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock10);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>90 && modulo <=100) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock11);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>100 && modulo <=110) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock12);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>110 && modulo <=120) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock13);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>120 && modulo <=130) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock14);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>130 && modulo <=140) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock15);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>140 && modulo <=150) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock16);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>150 && modulo <=160) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock17);
		        		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>160 && modulo <=170) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock18);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>170 && modulo <=180) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock19);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>180 && modulo <=190) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock20);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>190 && modulo <=200) {
		    			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lock21);
		    			l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    			candado.setImageBitmap(l1);
		    			invalidate();
		    			salir = false;
		    		}
		    		else if (modulo>200){
		    			if (salir == false) {
		    				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlock);
		    	    		l1 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		    				candado.setImageBitmap(l1);
		    				salir = true;
		    				invalidate();
		    				//vibration
		    				vibrator.vibrate(50);
		    			}
		    		}
		    		else {
		    			invalidate();
		    		}
					
					
				}
				else {
					if (salir == false) { //cuando se entra en cualquier zona y estas zonas no estan entre 200
						invalidate();
					}
				}
				
				
			}
			
		}else if(evento.getAction() == MotionEvent.ACTION_UP) {
			// Release: stops the touch animation, rewinds both frame counters so the next press
			// starts from the first frames, and starts the fade-out.
			touch = false;
			ut = 0;
			ut2 = 0;
			levantar = true;
			
			//PARA SABER CUANDO SALIR DE LA APLICACION
			if (salir == true && action.equals("unlock")) {
				// salir becomes true only on a move past 200 that also set action, so action is
				// not null on this path.
				editor.putBoolean("salir", true);
				editor.putBoolean("pantalla_apagada", false);
				editor.commit();
				// finish only schedules the activity to close; this method keeps running, so the
				// "block" write, the transition and the vibration below still happen.
				activity.finish();
				editor.putBoolean("block", false);
				editor.commit();
				// Sets the enter and exit animations for the activity that is closing; it follows
				// the finish call, which is where it takes effect.
				activity.overridePendingTransition(R.anim.entrar, R.anim.salir);
				// Plays the loc pattern once.
				vibrator.vibrate(loc, -1);
			}
			else if(salir == true && action.equals("camara")) {
        		// Camera path: stores "salir" as true, then starts the image capture intent before
        		// closing this activity.
        		editor.putBoolean("salir", true);
        		editor.commit();
        		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        		// context is the hosting Activity, so starting another activity from it needs no
        		// new-task flag.
        		context.startActivity(intent);
        		activity.finish();
        		vibrator.vibrate(loc, -1);
        	}
			else {
				// A release that armed nothing: the marker moves back off screen and candado shows
				// the default lock image again.
				x = -100;
				y = -100;	
				candado.setImageBitmap(lock);
				//VIBRACION
				vibrator.vibrate(50);
				invalidate();
			}
		}
		
		// Returning true claims the gesture, so the MOVE and UP events that follow a DOWN come to
		// this view.
		return true;
	}

	/**
	 * Maps one clock character, the style in estilo and the color code in color to a drawable
	 * whose name joins the digit word, the style and the color, then returns a mutable ARGB_8888
	 * copy. For "7", "Pap" and "Az" it loads sietepapaz. The styles are Hob, Rob, Pap and And; the
	 * colors are B, Am, Rs, Rj, Az and V.
	 */
	private Bitmap digit2name(String digito){
		Bitmap bit;
		// Stays null when the character is not a digit or ':', or the style is none of the four;
		// that null is then returned.
		Bitmap bit2 = null;
		
		// Each character has the same ladder: style first, then color, then one decode and one
		// copy.
		if (digito.equals("0")) {
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerohobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerohobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerohobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerohobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerohobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerohobv);
				else
					bit = null;
				// The decoded resource is copied into a mutable ARGB_8888 bitmap; the copy is what
				// the ImageView receives.
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerorobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerorobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerorobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerorobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerorobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cerorobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceropapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceropapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceropaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceropaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceropapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceropapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceroandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceroandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceroandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceroandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceroandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ceroandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			
			
		}else if (digito.equals("1")) {
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unohobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unohobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unohobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unohobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unohobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unohobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unorobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unorobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unorobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unorobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unorobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unorobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unopapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unopapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unopaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unopaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unopapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unopapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unoandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unoandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unoandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unoandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unoandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.unoandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
		}else if (digito.equals("2")) {
			// For "2" in style "Hob" with color "Rj", this ladder loads doshobrj.
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.doshobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.doshobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.doshobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.doshobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.doshobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.doshobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosrobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosrobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosrobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosrobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosrobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosrobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dosandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
		}else if (digito.equals("3")) {
			// For "3" in style "And" with color "V", the last branch below loads tresandv.
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.treshobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.treshobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.treshobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.treshobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.treshobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.treshobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresrobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresrobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresrobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresrobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresrobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresrobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.trespapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.trespapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.trespaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.trespaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.trespapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.trespapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.tresandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
		}else if (digito.equals("4")) {
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrohobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrohobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrohobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrohobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrohobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrohobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrorobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrorobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrorobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrorobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrorobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatrorobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatropapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatropapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatropaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatropaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatropapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatropapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatroandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatroandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatroandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatroandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatroandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cuatroandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
		}else if (digito.equals("5")) {
			// For "5" in style "Rob" with color "Am", this ladder loads cincorobam.
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincohobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincohobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincohobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincohobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincohobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincohobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincorobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincorobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincorobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincorobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincorobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincorobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincopapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincopapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincopaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincopaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincopapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincopapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincoandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincoandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincoandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincoandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincoandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.cincoandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
		}else if (digito.equals("6")) {
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seishobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seishobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seishobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seishobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seishobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seishobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisrobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisrobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisrobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisrobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisrobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisrobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seispapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seispapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seispaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seispaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seispapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seispapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.seisandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
		}else if (digito.equals("7")) {
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietehobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietehobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietehobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietehobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietehobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietehobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieterobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieterobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieterobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieterobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieterobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieterobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietepapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietepapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietepaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietepaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietepapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sietepapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieteandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieteandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieteandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieteandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieteandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.sieteandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
		}else if (digito.equals("8")) {
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochohobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochohobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochohobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochohobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochohobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochohobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochorobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochorobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochorobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochorobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochorobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochorobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochopapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochopapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochopaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochopaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochopapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochopapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochoandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochoandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochoandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochoandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochoandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.ochoandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
		}else if (digito.equals("9")) {
			// For "9" in style "Pap" with color "Rs", this ladder loads nuevepaprs.
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevehobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevehobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevehobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevehobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevehobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevehobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueverobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueverobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueverobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueverobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueverobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueverobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevepapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevepapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevepaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevepaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevepapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nuevepapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueveandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueveandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueveandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueveandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueveandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.nueveandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
		}else if (digito.equals(":")) {
			// The separator image for dospuntos uses the same ladder with the dospuntos resources;
			// onDraw asks for it on every draw.
			if (estilo.equals("Hob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntoshobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntoshobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntoshobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntoshobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntoshobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntoshobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Rob")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosrobb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosrobam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosrobrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosrobrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosrobaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosrobv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("Pap")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntospapb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntospapam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntospaprs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntospaprj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntospapaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntospapv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
			else if (estilo.equals("And")){
				if (color.equals("B"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosandb);
				else if (color.equals("Am"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosandam);
				else if (color.equals("Rs"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosandrs);
				else if (color.equals("Rj"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosandrj);
				else if (color.equals("Az"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosandaz);
				else if (color.equals("V"))
					bit = BitmapFactory.decodeResource(getResources(), R.drawable.dospuntosandv);
				else
					bit = null;
				bit2 = bit.copy( Bitmap.Config.ARGB_8888 , true);
			}
		}
		// Holds the copy from the matched branch, or null in the cases noted at its declaration.
		return bit2;
	}
	
	
	/**
	 * Wires the view to its container and loads everything that depends on saved preferences. Call
	 * it once after construction and before the view is drawn or touched, because onDraw and
	 * onTouchEvent dereference the widgets, estilo and color set here.
	 */
	public void pasaContenedorView (ContenedorView cv) {
		// Kept in cv; each widget below is fetched through it by resource id and cast to its type.
		this.cv = cv;
		//obtiene el candado de ahora
		candado = (ImageView) cv.getViewById(R.id.candado);
		
		//obtiene los digitos
		digito1 = (ImageView) cv.getViewById(R.id.digito1);
		digito2 = (ImageView) cv.getViewById(R.id.digito2);
		digito3 = (ImageView) cv.getViewById(R.id.digito3);
		digito4 = (ImageView) cv.getViewById(R.id.digito4);
		dospuntos = (ImageView) cv.getViewById(R.id.dospuntos);
		
		
		//obtiene el textview que guarda la fecha
		fechaTexto = (TextView) cv.getViewById(R.id.fecha);
		
		//fondo
		imageFondo = (ImageView) cv.getViewById(R.id.imgFondo);
		
		
		/**************************
		 *  FONDO DE PANTALLA 	  *
		 **************************/
		
		//para obtener la imagen seleccionada para el fondo de pantalla
		BitmapFactory.Options options = new BitmapFactory.Options();
			
		// "no image" is the default that selects the bundled background. Any other value is
		// treated as a file path, and a file that can't be read falls back to the bundled one.
		String pref = preferencias.getString("imagen", "no image");
		// Rotation for a chosen background image. Only the value 90 rotates; any other value,
		// including the default 0, leaves the image as decoded.
		int grados = preferencias.getInt("grados", 0);
		
		//para sacar el lockScreen predeterminado
		zurdo = preferencias.getBoolean("diestroZurdo", false);
		
		//para obtener el tamaño
		options.inJustDecodeBounds = true;
		
		
		//carga la imagen seleccionada por el usuario o la que aparece por defecto
		if(pref.equals("no image") || !new File(pref).canRead()) {
			// With inJustDecodeBounds on, this decode only fills outWidth and outHeight and
			// returns no bitmap.
			BitmapFactory.decodeResource(getResources(), R.drawable.fondo, options);
			// Subsample factor from calculaProporcion; a factor of 2 makes the decoder return half
			// the width and half the height.
			options.inSampleSize = calculaProporcion(options, anchoPantalla, altoPantalla);
				
			// Turned off so that the second decode returns pixels at the chosen sample size.
			options.inJustDecodeBounds = false;
			Bitmap fi = BitmapFactory.decodeResource(getResources(), R.drawable.fondo, options);
			
			imageFondo.setImageBitmap(fi);	
			
		}
		else {//si se ha escogido una imagen
			//decode the file
			Bitmap fii = BitmapFactory.decodeFile(pref);
				
			//calculamos la proporción
			ratio = calculaProporcionFondo(fii.getHeight(), fii.getWidth(), altoPantalla, anchoPantalla);
				
			//reescalaos la imagen con proporción
			Bitmap fi = Bitmap.createScaledBitmap(fii, Math.round(fii.getWidth()*ratio), Math.round(fii.getHeight()*ratio), false);
					
			//si está en horizontal, rotar
			if(grados == 90) {
				// Rotates the scaled image by 90 degrees. createBitmap with this matrix swaps
				// width and height, so a 720 by 1280 image comes back 1280 by 720; the true
				// argument filters the pixels while rotating.
				Matrix m = new Matrix();
				m.setRotate(90);
				fi = Bitmap.createBitmap(fi, 0, 0, fi.getWidth(), fi.getHeight(), m, true);
			}
			
			/********************************
			 * PARA REDIMENCIONAR Y ROTAR 	*
			 ********************************/
			imageFondo.setImageBitmap(fi);  
	    }
		
				
		/**************************
		 *  CARGAR IMAGENES HORA  *
		 **************************/
				
		//obtiene el estilo guardado
		estilo = preferencias.getString("listaEstilos", "Rob");
		
		//obtiene el color guardado
		color = preferencias.getString("listaColores", "B");
		
		
		
		// Loads the hint frames for the chosen hand over those from the constructor. zurdo comes
		// from "diestroZurdo", false by default, which keeps the right-handed set.
		if(zurdo == false) {
			//para mostrar el texto de unlock
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext);
			unlockText = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext1);
			unlockText2 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext2);
			unlockText3 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext3);
			unlockText4 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext4);
			unlockText5 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext5);
			unlockText6 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext6);
			unlockText7 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext7);
			unlockText8 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktext8);
			unlockText9 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			
			
			//IMAGENES CAMERA
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext11);
			// Reverse resource order, as in the constructor.
			cameraText = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext10);
			cameraText2 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext9);
			cameraText3 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext8);
			cameraText4 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext7);
			cameraText5 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext6);
			cameraText6 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext5);
			cameraText7 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext4);
			cameraText8 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext3);
			cameraText9 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext2);
			cameraText10 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext1);
			cameraText11 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratext);
			cameraText12 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		}
		else {
			//para mostrar el texto de unlock
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktextzurdo);
			// Left-handed unlock frames, in the same order as the right-handed ones.
			unlockText = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktextzurdo1);
			unlockText2 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktextzurdo2);
			unlockText3 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktextzurdo3);
			unlockText4 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktextzurdo4);
			unlockText5 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktextzurdo5);
			unlockText6 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktextzurdo6);
			unlockText7 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktextzurdo7);
			unlockText8 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlocktextzurdo8);
			unlockText9 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			
			
			//IMAGENES CAMERA
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo11);
			// Left-handed camera frames, also reversed: cameraText holds cameratextzurdo11 and
			// cameraText12 holds cameratextzurdo.
			cameraText = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo10);
			cameraText2 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo9);
			cameraText3 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo8);
			cameraText4 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo7);
			cameraText5 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo6);
			cameraText6 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo5);
			cameraText7 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo4);
			cameraText8 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo3);
			cameraText9 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo2);
			cameraText10 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo1);
			cameraText11 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cameratextzurdo);
			cameraText12 = bitmap.copy( Bitmap.Config.ARGB_8888 , true);
		}
			
		
		//para saber si entro a la pantalla de bloqueo
	    tiempo = preferencias.getBoolean("tiempo", false);
		

	}
	
	
	
	/**********************
	 *  FUNCIONES PROPIAS	*
	 **********************/
	//funcion para calcular un factor de escalado de una imagen
    public int calculaProporcion(BitmapFactory.Options opciones, int altoDisplay, int anchoDisplay) {
    	//raw height and width of image
    	final int alto = opciones.outHeight;
    	// outHeight and outWidth must come from a bounds-only decode run first, as
    	// pasaContenedorView does.
    	final int ancho = opciones.outWidth;
    	// 1 means no subsampling. It stays 1 when the image is no larger than the given sizes in
    	// either dimension.
    	int ratio = 1;

    	//calculamos el mejor factor de reescalado en los valores de alto y ancho
    	if (alto > altoDisplay || ancho > anchoDisplay) {

    		//calculamos las proporciones escogiendo la menor de ambas
    		final int altoRatio = Math.round((float) alto / (float) altoDisplay);
    		// Each ratio is rounded to the nearest integer, so an image only a little larger can
    		// still give 1; for example, 1400 over 1280 rounds to 1.
    		final int anchoRatio = Math.round((float) ancho / (float) anchoDisplay);

    		// The smaller ratio wins. For an image 3000 high and 2000 wide against 1280 and 720,
    		// the ratios round to 2 and 3, so 2 is returned and the decode gives 1500 by 1000.
    		if (altoRatio < anchoRatio)
    			ratio = altoRatio;
    		else
    			ratio = anchoRatio;
    	}
    	return ratio;        
    }
    
    /**
     * Returns the scale factor that makes the image cover the display: the larger of display over
     * image for height and for width. One dimension then matches the display and the other
     * overflows it.
     */
    public float calculaProporcionFondo(float altoImg, float anchoImg, int altoDisplay, int anchoDisplay) {
    	//calculate image proportion
    	float altoRatio = altoDisplay / altoImg;
    	// An int divided by a float is float division, so nothing is truncated: 720 over 2000
    	// gives 0.36.
    	float anchoRatio = anchoDisplay / anchoImg;

    	float ratio;

    	// Example: an image 1000 high and 2000 wide on a display 1280 high and 720 wide gives 1.28
    	// and 0.36. 1.28 is chosen, and the image scales to 1280 high by 2560 wide.
    	if (altoRatio > anchoRatio)
    		ratio = altoRatio;
    	else
    		ratio = anchoRatio;
    	
    	return ratio;
    	
    }
    
    /**
     * Returns the text color for a color code, using the same codes as digit2name. An unknown code
     * gets the same value as "B".
     */
    public int color2hex(String color)
    {
    	if (color.equals("B"))
			return Color.parseColor("#FFFFFF");
		else if (color.equals("Am"))
			return Color.parseColor("#F5F807");
		else if (color.equals("Rs"))
			return Color.parseColor("#F807EA");
		else if (color.equals("Rj"))
			return Color.parseColor("#E51111");
		else if (color.equals("Az"))
			return Color.parseColor("#0A86F9");
		else if (color.equals("V"))
			return Color.parseColor("#06A847");
		else
			return Color.parseColor("#FFFFFF");
    }

}
