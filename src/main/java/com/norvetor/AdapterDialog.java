package com.norvetor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Each row shows the activity name of a home-screen entry and its app icon; rows come from the
 * list passed in, which is also the adapter's own item store.
 */
public class AdapterDialog extends ArrayAdapter
{
	private Activity activity;
	private List<ResolveInfo> list;
	
	public AdapterDialog(Activity context,List<ResolveInfo> list)
	{
		super(context,R.layout.fila_listview,list);
		
		this.activity=context;
		this.list=list;
	}
	
	@Override
	public View getView(int position,View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) activity
				.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call and convertView is never reused.
		View rowView = inflater.inflate(R.layout.fila_listview, parent, false);
		// Referencias
		ImageView iv = (ImageView) rowView.findViewById(R.id.iconoLauncher);
		TextView tv = (TextView) rowView.findViewById(R.id.textLauncher);
		String package_name = list.get(position).activityInfo.packageName;
		String name = list.get(position).activityInfo.name;
		tv.setText(name);
		
		Drawable icono;
		// Icono de la aplicación del lanzador
		try
		{
			// If the package is no longer installed the icon stays as the layout default and the
			// row still shows the name.
			icono=activity.getPackageManager().getApplicationIcon(package_name);
			iv.setImageDrawable(icono);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return rowView;
	}
}
