package com.melnetro.mguide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each article as one row: its image, then its title above its text.
 */
public class CustomList extends ArrayAdapter<Article> {
	private final Activity context;

	public CustomList(Activity context, List<Article> articles) {
		super(context, R.layout.list_single, articles);
		this.context = context;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row is filled again. A new one is inflated with the parent's layout params
		// but not attached, as an adapter must return it.
		View rowView = view != null ? view : context.getLayoutInflater().inflate(R.layout.list_single, parent, false);
		// position indexes the list given to the constructor.
		Article article = getItem(position);
		((ImageView) rowView.findViewById(R.id.img)).setImageResource(article.getImageId());
		((TextView) rowView.findViewById(R.id.txtTitle)).setText(article.getTitle());
		((TextView) rowView.findViewById(R.id.txtText)).setText(article.getText());
		return rowView;
	}
}
