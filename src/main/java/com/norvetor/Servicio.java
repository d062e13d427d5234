/*
 * Relaunches MainActivity whenever the screen turns off, unless it already heads one of the five
 * most recent tasks. onCreate builds the receiver, and onStartCommand sets the ActivityManager and
 * context it uses before registering it once. The registrado flag pairs that registration with the
 * unregistration in onDestroy.
 */
package com.norvetor;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import java.util.List;

public class Servicio extends Service {
	   private boolean creado=false;
	   private boolean registrado=false;
	   private BroadcastReceiver br;
	   private ActivityManager am;
	   private Context contexto;
	   private SharedPreferences preferencias;
	   private String imagen;
	   @Override
	   public void onCreate() {
		// Creamos el BroadcastReceiver que se ejecutará
		     // cuando se apague la pantalla.
		     br=new BroadcastReceiver() {
		         @Override
		         public void onReceive(Context context, Intent intent) {
		             if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
		             // pantalla apagada
		            	 List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(5);
		            	 		 
		            	 // Only the five tasks requested above are searched, so a lock screen
		            	 // lower in the list counts as absent and is started again.
		            	 boolean lockscreen_al_frente=buscaLauncher(tasks, "com.norvetor.MainActivity");
		            	 if(!lockscreen_al_frente){
							 Intent intentMain = new Intent(contexto,MainActivity.class);
		            	     // A service has no activity task of its own, so starting an activity
		            	     // from it needs FLAG_ACTIVITY_NEW_TASK.
		            	     intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		            	     contexto.startActivity(intentMain);
		            	     
		            	 } 	
		             }
		         }
		         
		         };
	      }
		
	   @Override
	   public int onStartCommand(Intent intent, int flags, int idArranque) {
		// Registramos el receptor para el apagado de la pantalla
		   
		    am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		    contexto=getApplicationContext();
		     
		     // onStartCommand can run many times for one instance; the flag keeps the receiver
		     // from being registered twice.
		     if(!registrado){
		         IntentFilter filter = new IntentFilter();
		         filter.addAction(Intent.ACTION_SCREEN_OFF);
		         registerReceiver(br, filter);
		         registrado=true;
		     }
		   
	   	// START_STICKY asks the system to recreate the service after it is killed.
	   	return START_STICKY;
	   }
	   
	   /**
	    * Stops at the first task whose base activity's full class name matches; an empty list
	    * yields false.
	    */
	   public boolean buscaLauncher(List<ActivityManager.RunningTaskInfo> tasks, String name){
		   boolean esta=false;
		   for(int i=0; !esta && i<tasks.size();i++){
			   ActivityManager.RunningTaskInfo rti=tasks.get(i);
			   if(name.equals(rti.baseActivity.getClassName())){
				   esta=true;	   
			   }	
		   }
		   return esta;
	   }
	   @Override
	   public void onDestroy() {
	      Log.i("Saliendo", "Saliendo del servicio");
	      // Unregistering a receiver that was never registered throws, hence the flag check.
	      if(registrado){
	         unregisterReceiver(br);
	         registrado=false;
	      }
	   }
	   @Override
	   public IBinder onBind(Intent arg0) {
	      return null;
	   }

}
