/*
 * Supplies one ImageView per bitmap to IndicatorGallery, each sized square by the gallery's
 * itemSize. The gallery holds this adapter and edits the list returned by getBitmaps directly
 * before calling notifyDataSetChanged.
 */
package com.talteno.swing.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.talteno.swing.strings.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

class ImageAdapter extends BaseAdapter
{
	final IndicatorGallery owner;
	public ImageAdapter(IndicatorGallery owner)
	{
		this.owner=owner;
	}

	private List bitmaps = new ArrayList();

	public List getBitmaps()
	{
		return bitmaps;
	}

	public void setBitmaps(List newBitmaps)
	{
		bitmaps = newBitmaps;
		// Keeps the caller's list itself, not a copy, and redraws the gallery.
		notifyDataSetChanged();
	}

	public int getCount()
	{
		return bitmaps.size();
	}

	public Object getItem(int position)
	{
		return bitmaps.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView imageView;
		// A new view gets its scale settings and layout parameters once; a recycled view keeps
		// them and only its image changes.
		if (convertView == null)
		{
			imageView = new ImageView(owner.getContext());
			imageView.setAdjustViewBounds(true);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			
			Gallery.LayoutParams params = new Gallery.LayoutParams(owner.itemSize,owner.itemSize);
			imageView.setLayoutParams(params);
		} else {
			imageView = (ImageView) convertView;
		}
		Bitmap bitmap = (Bitmap) bitmaps.get(position);
		
		Drawable draw = BitmapUtil.toDrawable(owner.getContext(), bitmap);
		
		// A null bitmap clears the image, so a recycled view shows nothing of its previous item.
		imageView.setImageDrawable(draw);

		return imageView;
	}
}
