package com.norvetor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

/**
 * Pantalla de ajustes: guarda en com.norvetor_preferences (las preferencias por defecto) lo que
 * lee el lockscreen, y arranca el servicio que lo saca al apagar la pantalla.
 */
public class Preferencias extends PreferenceActivity
{
	/**
	 * Request code checked in onActivityResult; results for any other code are ignored.
	 */
	private static final int IMAGEN_FONDO=1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferencias);
		// The service start arrives asynchronously; the tests poll for it instead of checking
		// right after setup.
		new HiloLlamaServicio(this).start();
		
		// Abrimos la galería para elegir el fondo
		findPreference("imagenFondo").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(Intent.createChooser(intent, getString(R.string.imagenSelector)), IMAGEN_FONDO);
				return true;
			}
		});
	}
	
	/**
	 * Guarda la ruta de la imagen elegida en "imagen" y su orientación en grados en "grados".
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled pick leaves "imagen" and "grados" unchanged, and data may be null then, so
		// it is only read after this check.
		if(requestCode==IMAGEN_FONDO && resultCode==RESULT_OK)
		{
			String[] columnas={MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION};
			// The column order here fixes the indexes 0 and 1 read below.
			Cursor cursor=getContentResolver().query(data.getData(), columnas, null, null, null);
			// An empty result stores nothing, but the cursor is still closed.
			if(cursor.moveToFirst())
			{
				SharedPreferences.Editor editor=PreferenceManager.getDefaultSharedPreferences(this).edit();
				editor.putString("imagen", cursor.getString(0));
				editor.putInt("grados", cursor.getInt(1));
				// commit writes synchronously, so the lock screen reads the new values the next
				// time it opens.
				editor.commit();
			}
			cursor.close();
		}
	}
}
