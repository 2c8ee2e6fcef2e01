/*
 * Builds in code a detail screen with a header (icon and title), a scrolling body (name, author,
 * date and size labels, a collapsible description, a two-slot thumbnail bar and a two-column item
 * grid behind a progress spinner) and a bottom bar of tagged action views, plus a full-size
 * gallery overlay that stays hidden until needed. Callers fill the screen through the setters.
 * Taps on the tagged views and on grid items are passed on to the listeners registered with
 * setActionClickListener and setItemClickListener. The helper listener classes read and change the
 * package-visible fields directly, so those fields must stay visible to them.
 */
package com.talteno.swing.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.talteno.swing.app.ItemAdapter;
import com.talteno.swing.gallery.ExpandedGridView;
import com.talteno.swing.gallery.IndicatorGallery;
import com.talteno.swing.strings.BitmapUtil;
import com.talteno.swing.strings.StringConstants;
import com.talteno.swing.util.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The class registers itself as click and item-click listener only to forward events to the
 * outside listeners; until those are set, taps are dropped.
 */
public class DetailView extends RelativeLayout implements View.OnClickListener, AdapterView.OnItemClickListener, ThumbnailListener {
	// true while the description is limited to five lines
	boolean collapsed = true;
	ImageView toggleButton;

	TextView descriptionView;

	private FrameLayout progressContainer;
	private TextView nameLabel;
	private TextView sizeLabel;
	private TextView authorLabel;
	private TextView dateLabel;
	private ExpandedGridView gridView;
	private View.OnClickListener clickListener;
	private AdapterView.OnItemClickListener itemClickListener = null;

	private ItemAdapter adapter;

	protected Context context;

	private LinearLayout contentLayout;

	/**
	 * Built in the field initializer, so it already exists when the constructor attaches it to
	 * both the arrow and the description text; a tap on either flips the same state.
	 */
	private OnClickListener toggleListener = new ToggleTextClickListener(this);

	private TextView titleView;

	private ImageView iconView;

	/**
	 * Added last to this RelativeLayout so it draws on top of contentLayout; it starts GONE and is
	 * opened by onThumbnailSelected or StripSelectListener and closed by hideOverlay or
	 * OverlaySelectListener.
	 */
	IndicatorGallery overlayGallery;

	/**
	 * Receives at most the first two bitmaps: showBitmap passes only positions 0 and 1, and
	 * setThumbnails passes at most a two-element sublist.
	 */
	private ThumbnailBar thumbnailBar;

	/**
	 * OverlaySelectListener moves this gallery to the position chosen in the overlay, and its own
	 * item taps open the overlay through StripSelectListener.
	 */
	IndicatorGallery thumbnailGallery;

	private ImageView iconImage;

	private TextView caption;

	/**
	 * Builds the whole view tree at once; every setter dereferences views created here, so they
	 * must be built before any setter is called.
	 */
	public DetailView(Context ctx) {
		super(ctx);
		context = ctx;

		try {
			contentLayout = new LinearLayout(ctx);

			contentLayout.setId(0);
			contentLayout.setOrientation(LinearLayout.VERTICAL);
			contentLayout.setBackgroundColor(Color.WHITE);

			// contentLayout fills the whole RelativeLayout; the overlay added at the end of the
			// constructor covers the same area.
			addView(contentLayout, new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

			Color.parseColor(StringConstants.headerColor);

			LinearLayout header = new LinearLayout(ctx);
			header.setOrientation(LinearLayout.HORIZONTAL);
			// Three identical gradient stops give a uniform fill.
			header.setBackgroundDrawable(new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0xff31c7ce, 0xff31c7ce,
							0xff31c7ce }));

			contentLayout.addView(header, LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);

			LinearLayout separator=new LinearLayout(ctx);

			// A height of 1 in raw pixels makes this full-width child a thin divider line.
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 1);

			params.gravity=Gravity.CENTER_VERTICAL;
			separator.setBackgroundColor(0xffb9bcbd);

			contentLayout.addView(separator,params);

			iconView = new ImageView(ctx);
			iconView.setImageResource(android.R.drawable.sym_def_app_icon);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER_VERTICAL;
			// These margins go through UiUtils.dpToPx, while the title padding below uses raw
			// pixel values.
			lp.setMargins(UiUtils.dpToPx(context, 5), UiUtils.dpToPx(context, 5),
					UiUtils.dpToPx(context, 3), UiUtils.dpToPx(context, 5));
			header.addView(iconView, lp);

			titleView = new TextView(ctx);
			titleView.setText("");
			titleView.setTextSize(18);
			titleView.setTextColor(Color.BLACK);

			titleView.setPadding(15, 5, 5, 5);
			header.addView(titleView);

			ScrollView scroller = new ScrollView(ctx);

			// Weight 1.0 gives the scroller all the height left over after the header and the
			// bottom menu, which keeps the menu at the bottom of the screen.
			contentLayout.addView(scroller, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
			LinearLayout body = new LinearLayout(ctx);
			body.setOrientation(LinearLayout.VERTICAL);
			body.setPadding(UiUtils.dpToPx(context, 8), UiUtils.dpToPx(context, 10),
					UiUtils.dpToPx(context, 8), UiUtils.dpToPx(context, 6));
			scroller.addView(body, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

			LinearLayout archive = new LinearLayout(ctx);
			body.addView(archive, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			LinearLayout.LayoutParams ap;

			LinearLayout info = new LinearLayout(ctx);
			info.setOrientation(LinearLayout.VERTICAL);

			archive.addView(info, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

			// Row r1 gets no children; name and author share r2, and date and size share r3.
			TableLayout table = new TableLayout(ctx);
			TableRow r1 = new TableRow(ctx);
			TableRow r2 = new TableRow(ctx);
			TableRow r3 = new TableRow(ctx);
			table.addView(r1);
			table.addView(r2);
			table.addView(r3);
			info.addView(table);

			int dark = 0xff747778;

			nameLabel = new TextView(ctx);
			nameLabel.setText(StringConstants.nameText + "：");
			nameLabel.setTextSize(15);
			nameLabel.setPadding(UiUtils.dpToPx(context, 10), 0, 0, 0);

			nameLabel.setTextColor(dark);
			// Single line with end ellipsis, so a long value is cut off with "…" instead of
			// wrapping onto a second line.
			nameLabel.setSingleLine();
			nameLabel.setEllipsize(TextUtils.TruncateAt.END);
			r2.addView(nameLabel);

			authorLabel = new TextView(ctx);
			authorLabel.setText(StringConstants.authorText + "：");
			authorLabel.setTextSize(15);
			authorLabel.setPadding(UiUtils.dpToPx(context, 10), 0, 0, 0);

			authorLabel.setTextColor(dark);
			authorLabel.setSingleLine();

			authorLabel.setEllipsize(TextUtils.TruncateAt.END);
			r2.addView(authorLabel);

			dateLabel = new TextView(ctx);
			dateLabel.setText(StringConstants.dateText + "：");
			dateLabel.setTextSize(15);
			dateLabel.setPadding(UiUtils.dpToPx(context, 10), 0, 0, 0);

			dateLabel.setTextColor(dark);
			dateLabel.setSingleLine();

			dateLabel.setEllipsize(TextUtils.TruncateAt.END);
			r3.addView(dateLabel);


			sizeLabel = new TextView(ctx);
			sizeLabel.setText(StringConstants.sizeText + "：");
			sizeLabel.setTextSize(15);
			sizeLabel.setPadding(UiUtils.dpToPx(context, 10), 0, 0, 0);

			sizeLabel.setTextColor(dark);

			sizeLabel.setSingleLine();

			sizeLabel.setEllipsize(TextUtils.TruncateAt.END);
			r3.addView(sizeLabel);

			LinearLayout descr = new LinearLayout(ctx);
			descr.setOrientation(LinearLayout.VERTICAL);
			body.addView(descr, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

			// Horizontal row: the description caption followed by a 1-pixel line that stretches
			// across the remaining width.
			LinearLayout labels = new LinearLayout(ctx);
			ap = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			ap.topMargin = ap.bottomMargin = UiUtils.dpToPx(context, 2);

			descr.addView(labels, ap);

			TextView desc = new TextView(ctx);
			desc.setText(StringConstants.descriptionText + " ");
			desc.setTextColor(dark);

			desc.setPadding(UiUtils.dpToPx(context, 10), 0, 0, 0);
			labels.addView(desc);

			lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 1);
			lp.gravity = Gravity.CENTER_VERTICAL;

			lp.leftMargin = lp.rightMargin=UiUtils.dpToPx(context, 8);

			LinearLayout separator2 = new LinearLayout(ctx);

			separator2.setBackgroundColor(0xffb9bcbd);

			labels.addView(separator2, lp);

			descriptionView = new TextView(ctx);

			// Starts capped at five lines to match collapsed = true; ToggleTextClickListener
			// switches between this cap and Integer.MAX_VALUE, so the two places must use the same
			// cap.
			descriptionView.setMaxLines(5);
			descriptionView.setText("");
			descriptionView.setTextSize(16);
			descriptionView.setTextColor(Color.BLACK);

			descriptionView.setPadding(UiUtils.dpToPx(context, 10), 0,
					UiUtils.dpToPx(context, 5), UiUtils.dpToPx(context, 5));
			// Adds a fixed amount of extra space between lines; the multiplier of 1 leaves normal
			// line height unchanged.
			descriptionView.setLineSpacing(UiUtils.dpToPx(context, 5), 1f);

			descr.addView(descriptionView);

			toggleButton = new ImageView(ctx);
			// This is the same drawable that ToggleTextClickListener sets when it collapses the
			// text, so the arrow matches the initial collapsed state.
			toggleButton.setImageDrawable(BitmapUtil.loadDrawable(ctx, 1));
			lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			lp.rightMargin = UiUtils.dpToPx(context, 10);
			lp.gravity = Gravity.RIGHT;
			descr.addView(toggleButton, lp);

			// Attaching the listener to the text as well lets a tap anywhere on the description
			// expand or collapse it.
			toggleButton.setOnClickListener(toggleListener);
			descriptionView.setOnClickListener(toggleListener);

			LinearLayout screens = new LinearLayout(ctx);

			body.addView(screens, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

			thumbnailGallery = new IndicatorGallery(ctx);

			thumbnailGallery.setBackgroundColor(Color.rgb(0xec, 0xec, 0xec));
			thumbnailGallery.setUnselectedAlpha(1.1f);
			thumbnailGallery.setPadding(0, 20, 0, 40);

			thumbnailGallery.setSpacing(10);
			thumbnailGallery.setFadingEdgeLength(0);
			Bitmap dotNormal = BitmapUtil.loadBitmap(ctx, 11);

			Bitmap dotSelected = BitmapUtil.loadBitmap(ctx, 12);


			// Marking the dots as high-density makes the framework scale them against that density
			// when they are drawn.
			if (dotNormal != null)
				dotNormal.setDensity(DisplayMetrics.DENSITY_HIGH);
			if (dotSelected != null)
				dotSelected.setDensity(DisplayMetrics.DENSITY_HIGH);

			// The strip's indicators are set only when both bitmaps loaded.
			if (dotNormal != null && dotSelected != null)
				thumbnailGallery.setIndicatorBitmaps(dotNormal, dotSelected);

			lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			lp.topMargin = UiUtils.dpToPx(context, 10);

			thumbnailBar = new ThumbnailBar(context);

			ap = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			ap.topMargin = UiUtils.dpToPx(context, 4);

			screens.addView(thumbnailBar, ap);
			// Taps on a thumbnail in the bar come back through onThumbnailSelected.
			thumbnailBar.setListener(this);

			LinearLayout details = new LinearLayout(ctx);

			ap = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 1);
			ap.gravity = Gravity.CENTER_VERTICAL;
			ap.topMargin = UiUtils.dpToPx(context, 10);



			details.setBackgroundColor(0xffb9bcbd);

			body.addView(details, ap);

			LinearLayout subarchive = new LinearLayout(ctx);
			subarchive.setOrientation(LinearLayout.VERTICAL);

			body.addView(subarchive, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

			FrameLayout listContainer = new FrameLayout(ctx);

			ap = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			ap.topMargin = ap.bottomMargin = UiUtils.dpToPx(context, 2);

			subarchive.addView(listContainer, ap);

			TextView listLabel = new TextView(ctx);
			listLabel.setText(StringConstants.listText + "：");
			listLabel.setTextColor(Color.BLACK);
			listLabel.setTextSize(16);

			FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			labelParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
			listContainer.addView(listLabel,labelParams);

			ImageView expand = new ImageView(ctx);

			// StateListDrawable uses the first matching entry, and a pressed view is also enabled,
			// so the pressed entry must come first or its image would never show.
			StateListDrawable expandStates=new StateListDrawable();
			{
				 expandStates.addState(new int[]{android.R.attr.state_pressed}, BitmapUtil.loadDrawable(ctx, 7));
				 expandStates.addState(new int[]{android.R.attr.state_enabled}, BitmapUtil.loadDrawable(ctx, 6));
			}

			expand.setBackgroundDrawable(expandStates);

			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			fp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;

			fp.rightMargin = UiUtils.dpToPx(context, 8);
			// onClick forwards the view itself, so this Integer tag is how the outside listener
			// tells it from download (1), share (2) and rate (3); these values must stay distinct.
			expand.setTag(Integer.valueOf(4));
			expand.setOnClickListener(this);
			listContainer.addView(expand, fp);

			LinearLayout separator3=new LinearLayout(ctx);

			LinearLayout.LayoutParams params3=new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 1);

			params3.gravity=Gravity.CENTER_VERTICAL;
			separator3.setBackgroundColor(0xffb9bcbd);

			subarchive.addView(separator3, params3);

			FrameLayout gridFrame = new FrameLayout(ctx);
			subarchive.addView(gridFrame, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

			gridView = new ExpandedGridView(ctx);
			fp = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT, Gravity.CENTER_HORIZONTAL);

			fp.gravity = Gravity.CENTER_VERTICAL;

			// Two columns; the rows come from the ItemAdapter set in setGridItems.
			gridView.setNumColumns(2);
			gridView.setVerticalSpacing(0);

			gridView.setHorizontalSpacing(-1);

			gridView.setOnItemClickListener(this);
			// The grid starts hidden and the spinner visible; setGridItems and showGrid swap them,
			// and showProgress swaps them back.
			gridView.setVisibility(GONE);
			gridFrame.addView(gridView, fp);

			progressContainer = new FrameLayout(ctx);
			// The spinner container shares gridFrame with the grid, so one replaces the other in
			// the same place.
			gridFrame.addView(progressContainer, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

			ProgressBar progress = new ProgressBar(ctx);
			fp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT, Gravity.CENTER);
			progressContainer.addView(progress, fp);

			progressContainer.setVisibility(VISIBLE);

			separator=new LinearLayout(ctx);

			lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 1);

			lp.gravity = Gravity.CENTER_VERTICAL;

			separator.setBackgroundColor(0xffb9bcbd);


			contentLayout.addView(separator, lp);

			FrameLayout menu = new FrameLayout(ctx);
			lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.BOTTOM;
			// Added after the weighted scroller, so the menu sits below it at the bottom of the
			// screen.
			contentLayout.addView(menu, lp);

			LinearLayout footer = new LinearLayout(ctx);
			footer.setOrientation(LinearLayout.VERTICAL);

			LinearLayout inner = new LinearLayout(ctx);

			footer.addView(inner);

			fp = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			fp.gravity = Gravity.CENTER;

			menu.addView(footer, fp);

			menu.setBackgroundDrawable(new GradientDrawable(
					GradientDrawable.Orientation.BOTTOM_TOP, new int[] { 0xffc0c0c0, 0xffc0c0c0,
							0xffc0c0c0 }));

			lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER;

			lp.setMargins(UiUtils.dpToPx(context, 5), UiUtils.dpToPx(context, 5),
					UiUtils.dpToPx(context, 0), UiUtils.dpToPx(context, 5));

			Button share = new Button(ctx);

			 StateListDrawable shareStates=new StateListDrawable();

			 shareStates.addState(new int[]{android.R.attr.state_pressed},BitmapUtil.loadDrawable(ctx, 15));
			 shareStates.addState(new int[]{android.R.attr.state_enabled},BitmapUtil.loadDrawable(ctx, 14));

			share.setBackgroundDrawable(shareStates);

			inner.addView(share, lp);
			share.setTag(Integer.valueOf(2));
			share.setOnClickListener(this);

			LinearLayout download = new LinearLayout(ctx);
			download.setGravity(Gravity.CENTER);

			StateListDrawable downloadStates=new StateListDrawable();

			// A state is added only for a nine-patch that loaded; if both fail, the state list is
			// empty and the download area has no visible background.
			NinePatchDrawable pressed = BitmapUtil.loadNinePatch(ctx, 3);
			NinePatchDrawable normal =BitmapUtil.loadNinePatch(ctx, 2);

			 if(pressed!=null)
			 downloadStates.addState(new int[]{android.R.attr.state_pressed},pressed);

			 if(normal!=null)
			 downloadStates.addState(new int[]{android.R.attr.state_enabled}, normal);

			download.setBackgroundDrawable(downloadStates);
			download.setTag(Integer.valueOf(1));

			download.setOnClickListener(this);

			lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.FILL_PARENT);

			lp.setMargins(UiUtils.dpToPx(context, 5), UiUtils.dpToPx(context, 5),
					UiUtils.dpToPx(context, 0), UiUtils.dpToPx(context, 5));
			// Weight 1 lets the download area take all the width left between the share and rate
			// buttons.
			lp.weight = 1;
			lp.gravity = Gravity.CENTER;

			inner.addView(download, lp);

			iconImage = new ImageView(ctx);

			iconImage.setBackgroundDrawable(BitmapUtil.loadDrawable(ctx, 4));

			ap = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			ap.rightMargin = UiUtils.dpToPx(context, 5);

			download.addView(iconImage, ap);

			caption = new TextView(ctx);
			caption.setText(StringConstants.captionText);
			caption.setTextColor(Color.WHITE);
			caption.setTextSize(20);

			download.addView(caption, LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);

			lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			lp.setMargins(UiUtils.dpToPx(context, 5), UiUtils.dpToPx(context, 5),
					UiUtils.dpToPx(context, 5), UiUtils.dpToPx(context, 5));

			lp.gravity = Gravity.CENTER;

			Button rate = new Button(ctx);

			StateListDrawable rateStates=new StateListDrawable();

			 rateStates.addState(new int[]{android.R.attr.state_pressed},BitmapUtil.loadDrawable(ctx, 9));
			 rateStates.addState(new int[]{android.R.attr.state_enabled},BitmapUtil.loadDrawable(ctx, 8));

			rate.setBackgroundDrawable(rateStates);


			rate.setTag(Integer.valueOf(3));

			inner.addView(rate, lp);

			rate.setOnClickListener(this);




			// Sized to fill the parent so that, when visible, it covers the whole screen.
			overlayGallery = new IndicatorGallery(ctx, LayoutParams.FILL_PARENT);
			overlayGallery.setSpacing(10);
			overlayGallery.setUnselectedAlpha(1.1f);
			overlayGallery.setBackgroundColor(0xd0000000);
			overlayGallery.setPadding(0, 10, 0, 20);

			overlayGallery.setIndicatorBitmaps(dotNormal, dotSelected);

			RelativeLayout.LayoutParams overlayLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);

			// With 0 as the subject these parent-alignment rules stay unset; the FILL_PARENT size
			// alone makes the overlay cover the view.
			overlayLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
			overlayLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);

			addView(overlayGallery, overlayLayout);

			overlayGallery.setVisibility(View.GONE);

			overlayGallery.setFadingEdgeLength(0);

			// A tap inside the overlay closes it through OverlaySelectListener; a tap in the strip
			// opens it through StripSelectListener.
			overlayGallery.setOnItemClickListener(new OverlaySelectListener(this));

			thumbnailGallery.setOnItemClickListener(new StripSelectListener(this));
		} catch (Exception e) {

		}
	}

	/**
	 * Treats the value as kilobytes: values above 1024 are divided by 1024 and shown with "M", all
	 * others are rounded up with "K"; for example, 2560 gives "2.5M".
	 */
	private String formatSize(float s) {
		if (s > 1024) {
			// MB
			float m = 1f * s / 1024f;
			// Keeps two decimals by truncating rather than rounding: 1100 / 1024 = 1.0742…, times
			// 100 and cast gives 107, so the result is "1.07M".
			m = 1f * ((int) (m * 100)) / 100;
			return m + "M";
		} else {
			// Any fraction rounds up (12.1 gives "13K"); exactly 1024 falls in this branch because
			// the test above is strictly greater, giving "1024K".
			int k = (int) Math.ceil(s);
			return k + "K";
		}

	}

	private WindowManager getWindowManager() {
		return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	/**
	 * The int is widened to float before formatting, so the unit rules of formatSize apply.
	 */
	public void setSize(int size) {

		sizeLabel.setText(StringConstants.sizeText + "： "
				+ formatSize(size));
	}

	public void setIcon(Bitmap icon) {
		Drawable d = BitmapUtil.toDrawable(getContext(), icon);

		if (d != null)
			iconView.setImageDrawable(d);
	}

	/**
	 * Changes the density of the passed bitmap, so b must not be null. With densityDpi 240 the
	 * density becomes 300, and the framework draws the bitmap at 240/300 = 0.8 of its pixel size.
	 */
	public void showBitmap(Bitmap b, int pos) {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		b.setDensity((int) (metrics.densityDpi / 0.8f));
		// Only positions 0 and 1 exist in the thumbnail bar; every position is still sent to the
		// overlay gallery.
		if (pos < 2)
			thumbnailBar.setThumbnail(b, pos);

		overlayGallery.setBitmapAt(b, pos);

	}

	public void setActionClickListener(OnClickListener listener) {
		clickListener = listener;
	}

	public void setItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setName(String name) {
		nameLabel.setText(StringConstants.nameText + "： "
				+ name);
	}


	/**
	 * The raw List must hold only non-null Bitmaps, since each element is cast and changed in
	 * place. The overlay gets the whole list. The bar gets at most the first two, through subList,
	 * which is a view backed by the same list. An empty list skips the loop and passes an empty
	 * list to both.
	 */
	public void setThumbnails(List bitmaps) {

		for(Iterator it=bitmaps.iterator();it.hasNext();) {
			Bitmap b = (Bitmap)it.next();
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			b.setDensity((int) (metrics.densityDpi / 0.8f));
		}

		overlayGallery.setBitmaps(bitmaps);

		if(bitmaps.size()>2)
			thumbnailBar.loadThumbnails(bitmaps.subList(0, 2));
		else
			thumbnailBar.loadThumbnails(bitmaps);

	}

	/**
	 * Returns true only when an open overlay was closed, so the caller can tell whether the event
	 * was used.
	 */
	public boolean hideOverlay() {

		if (overlayGallery.getVisibility() == View.VISIBLE) {
			overlayGallery.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
			return true;
		}
		return false;
	}

	public void showGrid() {

		gridView.setVisibility(VISIBLE);

		progressContainer.setVisibility(GONE);
	}

	/**
	 * One placeholder bitmap is repeated picNum times: picNum 3 gives three references to the same
	 * instance, so the overlay shows three images and the bar two. If loading fails, the list
	 * stays empty. A negative picNum makes the ArrayList constructor throw
	 * IllegalArgumentException.
	 */
	public void showPlaceholders(int picNum) {
		Bitmap placeHolder = BitmapUtil.loadBitmap(getContext(), 10);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		if(placeHolder!=null)
			placeHolder.setDensity((int) (metrics.densityDpi / 0.8f));


		List bitmaps = new ArrayList(picNum);

		for (int i = 0; i < picNum; i++) {
			if(placeHolder!=null)
					bitmaps.add(placeHolder);
		}

		setThumbnails(bitmaps);
	}

	public void setTitle(String name) {
		titleView.setText(name);
	}

	/**
	 * Each call builds a new ItemAdapter, replacing the previous one, and then shows the grid in
	 * place of the spinner, as showGrid does.
	 */
	public void setGridItems(List items) {
		adapter = new ItemAdapter(context, items);

		gridView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		gridView.setFocusable(false);
		gridView.setVisibility(VISIBLE);
		progressContainer.setVisibility(GONE);
	}

	public void showProgress() {
		gridView.setVisibility(GONE);

		progressContainer.setVisibility(VISIBLE);
	}

	/**
	 * Opens the overlay at the tapped bar position; contentLayout stays visible underneath.
	 */
	@Override
	public void onThumbnailSelected(int pos) {
		overlayGallery.setVisibility(View.VISIBLE);
		overlayGallery.setSelection(pos);

	}

	public void setDescription(String desc) {
		descriptionView.setText(desc);
	}

	public void setDate(String str) {
		dateLabel.setText(StringConstants.dateText + "： " + str);
	}

	public void setAuthor(String author) {
		authorLabel.setText(StringConstants.authorText +"： "
				+ author);
	}

	public void setNotes(String str) {
	}

	public void setFooter(String str) {
	}

	public void setCaption(String str) {
		caption.setText(str);

	}

	/**
	 * The original view is forwarded, so the outside listener reads its Integer tag (1 to 4) to
	 * know which control was tapped.
	 */
	@Override
	public void onClick(View v) {

		if (clickListener != null)
			clickListener.onClick(v);
	}

	/**
	 * Only grid taps arrive here; the two galleries use their own listeners.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if (itemClickListener != null)
			itemClickListener.onItemClick(parent, view, position, id);
	}

}
