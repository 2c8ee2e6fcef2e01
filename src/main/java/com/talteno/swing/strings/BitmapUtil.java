package com.talteno.swing.strings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The SDK's own art, shipped with its classes as art/<n>.png beside this class and named by
 * number: 1 and 13 the expand and collapse arrows, 2 and 3 the download button (normal, pressed),
 * 4 its icon, 6 and 7 the list button, 8 and 9 the share button, 10 the screenshot placeholder,
 * 11 and 12 the gallery dots, 14 and 15 the info button.
 */
public class BitmapUtil {

	/**
	 * Null when there is no art with that number.
	 */
	public static Bitmap loadBitmap(Context context, int n) {
		// This is a class-path resource relative to this class's package, not an Android res
		// entry, so it ships inside the classes. decodeStream gives null for data it cannot
		// decode.
		InputStream in = BitmapUtil.class.getResourceAsStream("art/" + n + ".png");
		if (in == null)
			return null;
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	public static Drawable loadDrawable(Context context, int n) {
		return toDrawable(context, loadBitmap(context, n));
	}

	/**
	 * The art as a nine-patch that stretches its middle and keeps its corners (or the stretch
	 * areas the art itself carries); null when there is no such art.
	 */
	public static NinePatchDrawable loadNinePatch(Context context, int n) {
		Bitmap bitmap = loadBitmap(context, n);
		if (bitmap == null)
			return null;
		byte[] chunk = bitmap.getNinePatchChunk();
		if (chunk == null)
			chunk = middleChunk(bitmap.getWidth(), bitmap.getHeight());
		// An empty Rect: no padding around the content.
		return new NinePatchDrawable(context.getResources(), bitmap, chunk, new Rect(), null);
	}

	/**
	 * A serialized nine-patch chunk: one stretchable column and row from a third to two thirds of
	 * the size, no padding, nine regions with no fixed colour.
	 */
	private static byte[] middleChunk(int width, int height) {
		// 84 bytes: 4 header bytes, 7 zero ints (28), 4 div ints (16) and 9 colour ints (36).
		// Native order, as the chunk is read in its memory layout.
		ByteBuffer buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder());
		buffer.put((byte) 1).put((byte) 2).put((byte) 2).put((byte) 9);
		// the offsets of the divs and colours (worked out again when the chunk is read) and the
		// four paddings, all 0
		for (int i = 0; i < 7; i++)
			buffer.putInt(0);
		// Example: width 100 gives the stretch column 33 to 67.
		buffer.putInt(width / 3).putInt(width - width / 3);
		buffer.putInt(height / 3).putInt(height - height / 3);
		for (int i = 0; i < 9; i++)
			buffer.putInt(1);
		return buffer.array();
	}

	/**
	 * Null for a null bitmap.
	 */
	public static Drawable toDrawable(Context context, Bitmap bitmap) {
		if (bitmap == null)
			return null;
		return new BitmapDrawable(context.getResources(), bitmap);
	}
}
