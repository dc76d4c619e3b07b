/*
 * Turns the global search entries into list rows, showing each entry's title instead of its
 * toString.
 */
package com.vellanex.gradeelevenbiology;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of the global search: each shows its entry's title.
 */
public class GlobalSearchAdapter extends ArrayAdapter<SearchBean> {

	public GlobalSearchAdapter(Context context, int resource, List<SearchBean> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The superclass builds or reuses the row from the resource, so the resource's root must
		// be a TextView; only the row's text is replaced here.
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position).getTitle());
		return row;
	}
}
