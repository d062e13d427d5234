package com.norvetor;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Launch extends Activity 
{
	private List<ResolveInfo> lista;
	private PackageManager pm;
	private boolean oncreate=false;
	private String package_name;
	private ArrayList<String> list_package,list_name;
	private ArrayList<String> list_app_name;
	private SharedPreferences preferencias;
	private SharedPreferences.Editor editor; 
	private ActivityManager am;
	
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    am=(ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
	    // Obtenemos los lanzadores
		lista=obtainListLaunchers();
		// Pasamos los objetos lista a String
		list_package=List2CharSequence_PackageName(lista);
		list_name=List2CharSequence_Name(lista);
		// Obtenemos un arraylist con los nombres de las aplicaciones
		list_app_name=obtainName(lista);
		//Miramos las preferencias
		preferencias=getSharedPreferences("com.norvetor_preferences",Context.MODE_PRIVATE);
		// Sacamos el package para luego compararlo con el package_name
		package_name=preferencias.getString("package","-");
		//Comparamos, y si es necesario entramos en el dialog
		if(package_name.equals("-"))
		{
			// With no saved launcher ("-" default), the picker dialog opens and this activity
			// stays alive until a choice is made.
			AlertDialog dialog = onCreateDialog(savedInstanceState);
			dialog.show();
		}
		String name_launcher=preferencias.getString("name", "-");
		String package_launcher=preferencias.getString("package", "-");
		
		// Only the two most recent tasks are checked, so an older lockscreen task is not detected.
		List<RunningTaskInfo> tasks=am.getRunningTasks(2);
		// When MainActivity is a base activity on top, the saved launcher is not started, so home
		// does not leave the lockscreen.
		boolean lockscreen_al_frente=buscaLauncher(tasks,"com.norvetor.MainActivity");
		
		// Si el lockscreen no está al frente y hay un lanzador guardado, lo abrimos
		if(!lockscreen_al_frente)
		{
			try
			{	
				if(!name_launcher.equals("-"))
				{
					Intent intent=new Intent(Intent.ACTION_MAIN);
					//Si presionamos home que nos vaya al lanzador pero no que salga la lista
					intent.setClassName(package_launcher, name_launcher);
					intent.addCategory(Intent.CATEGORY_LAUNCHER);
					// Launches the saved home app directly, so the chooser list does not reappear
					// on each home press.
					startActivity(intent);
				}
			}
			catch(ActivityNotFoundException anfe)
			{
				anfe.printStackTrace();
			}
		}
		// Finishes only when a launcher was already saved; otherwise the dialog callback calls
		// finish().
		if(!package_name.equals("-"))
			finish();
	}
	
	public boolean buscaLauncher(List<RunningTaskInfo> tasks,String name)
	{
		boolean esta=false;
		// Stops at the first task whose base activity class matches the name.
		for(int i=0;!esta&&i<tasks.size();i++)
		{
			RunningTaskInfo rti=tasks.get(i);
			if(name.equals(rti.baseActivity.getClassName()))
				esta=true;	
		}
		return esta;
	}


	public List<ResolveInfo> obtainListLaunchers()
	{
		//Initializing the object
		pm = getPackageManager();
		//Intent de Main
		//Indicar que es un HOME Intent
		Intent intent = new Intent(Intent.ACTION_MAIN);  
		intent.addCategory(Intent.CATEGORY_HOME);    		

		//Obtener lista de lanzadores
		List<ResolveInfo> list = pm.queryIntentActivities(intent,0);
		return list;
	}

	public AlertDialog onCreateDialog(Bundle savedInstanceState) 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.tituloLaunchers));
		// The index from the dialog is used for both list_package and list_name, so all three
		// lists drop this app's HOME entry (by label, package and class) and keep the same order.
		builder.setItems(list_app_name.toArray(new CharSequence[list_app_name.size()]), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The 'which' argument contains the index position
				// of the selected item
				editor=preferencias.edit();
				editor.putString("package", list_package.get(which));
				editor.putString("name", list_name.get(which));
				// commit() writes synchronously so the choice is saved before finish().
				editor.commit();
				finish();
			}
		});
		return builder.create();
}
	
	public ArrayList<String> obtainName(List<ResolveInfo> lista)
	{
		ArrayList<String> nombres=new ArrayList<String>();		
		
		for(ResolveInfo nombre:lista)
		{
			ApplicationInfo app;
				try 
				{
					app=pm.getApplicationInfo(nombre.activityInfo.packageName, 0);
					String launcher=pm.getApplicationLabel(app).toString();
					// Leaves this app out of the offered launchers by its label.
					if(!launcher.equals("Quick Lockscreen"))
					{
						nombres.add(launcher);
					}
				}
				catch (NameNotFoundException e) 
				{
					// A package that vanished between the query and this lookup is skipped, making
					// this list shorter than the package and name lists.
					e.printStackTrace();
				}
		}
		return nombres;
	}
	
	public ArrayList<String> List2CharSequence_PackageName(List<ResolveInfo> lista)
	{
		String package_aux;
		ArrayList<String> lista_char=new ArrayList<String>();
		for(ResolveInfo ri:lista)
		{
			package_aux=ri.activityInfo.packageName;
			if(!package_aux.equals("com.norvetor"))
				lista_char.add(ri.activityInfo.packageName);
		}
		return lista_char;
	}
	
	public ArrayList<String> List2CharSequence_Name(List<ResolveInfo> lista)
	{
		String name_aux;
		ArrayList<String> lista_char=new ArrayList<String>();
		for(ResolveInfo ri:lista)
		{
			name_aux=ri.activityInfo.name;
			if(!name_aux.equals("com.norvetor.Launch"))
				lista_char.add(name_aux);
		}
		return lista_char;
	}
}
