package com.talteno.swing.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.app.ResourceDownloader;
import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.BitmapUtil;
import com.talteno.swing.strings.StringConstants;

import java.io.File;

/**
 * Shows a record's ad picture from its file in the cache folder. While the file is missing it
 * shows the plain placeholder and has ResourceDownloader fetch the picture, which it shows once
 * loaded.
 */
public class PageCurlView extends ImageView {

	private final File pictureFile;

	public PageCurlView(Context context, RecordItem item) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
		setAdjustViewBounds(true);

		pictureFile = AppUtils.resolveFile(context, StringConstants.cacheFolder, item.version);
		if (!showPicture()) {
			setImageDrawable(BitmapUtil.loadDrawable(context, 10));
			ResourceDownloader.getInstance(context).download(item, new Runnable() {
				@Override
				public void run() {
					showPicture();
				}
			});
		}
	}

	private boolean showPicture() {
		Bitmap bitmap = BitmapLoader.loadCachedBitmap(getContext(), pictureFile.getAbsolutePath());
		if (bitmap != null)
			setImageBitmap(bitmap);
		return bitmap != null;
	}
}
