/*
 * Looks up views by id in the wrapped activity's window.
 */
package com.norvetor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

public class ContenedorView 
{
	private Activity activity;
	
	public ContenedorView(Activity activity) {
		this.activity = activity;		
		LayoutInflater li = activity.getLayoutInflater();
		li.inflate(R.layout.lockscreen, null);
	}
	
	public View getViewById(int id) {
		// Searches the activity's own views; the layout inflated in the constructor is not kept.
		return activity.findViewById(id);
	} 
}
