/*
 * Builds one grid cell in code. A frame overlaps a 60dp icon, a hidden overlay icon and a hidden
 * horizontal progress bar, and below it sit a name label and a hidden percentage label. The
 * progress widgets start at 0 and hidden, and other code can reach them through AppState maps
 * keyed by the item url. Pixel sizes come from the adapter's context.
 */
package com.talteno.swing.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talteno.swing.model.ItemModel;
import com.talteno.swing.util.AppState;
import com.talteno.swing.util.UiUtils;

public class AppItemView extends LinearLayout {
	TextView nameText;
	private TextView progressText;
	ImageView icon;
	private FrameLayout iconFrame;
	private ImageView overlayIcon;
	private ProgressBar progressBar;
	final AppListAdapter adapter;
	
	
	  /**
	   * Builds every widget afresh on each call; position and parent are used only to decide
	   * whether the widgets get registered.
	   */
	  public AppItemView(AppListAdapter adapter, Context context, ItemModel app, int position, ViewGroup parent){
          super(context);
          this.adapter = adapter;          
          this.setOrientation(VERTICAL);
          
          // The wrapper uses the adapter's context while the other children use the constructor's;
          // AppListAdapter passes the same context for both.
          LinearLayout wrapLayout = new LinearLayout(adapter.context);
          wrapLayout.setOrientation(VERTICAL);
          
          this.addView(wrapLayout, new LinearLayout.LayoutParams(
      			   LayoutParams.FILL_PARENT,
			           LayoutParams.FILL_PARENT));
          
          iconFrame = new FrameLayout(context);
          
    	  FrameLayout.LayoutParams iconFrameLayoutParams = new FrameLayout.LayoutParams(
    			   LayoutParams.FILL_PARENT,
			           LayoutParams.WRAP_CONTENT);
    		  
    	  // With full width and wrapped height, the frame is as tall as its tallest child, the
    	  // 60dp icon, which it centres across the cell.
    	  iconFrameLayoutParams.gravity = Gravity.CENTER;
    	  wrapLayout.addView(iconFrame, iconFrameLayoutParams);
    	  
    	  icon = new ImageView(context);
          // dpToPx rounds dp times density to the nearest pixel. At density 1.5, 60dp gives 90.5,
          // which truncates to 90 px; at 2.0 it gives 120 px.
          FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(
  			   UiUtils.dpToPx(adapter.context,60),
		           UiUtils.dpToPx(adapter.context,60));
           iconLayoutParams.gravity = Gravity.CENTER;
           iconFrame.addView(icon, iconLayoutParams);
           
           overlayIcon = new ImageView(context);
           overlayIcon.setVisibility(VISIBLE);
           FrameLayout.LayoutParams overlayLayoutParams = new FrameLayout.LayoutParams(
     			   UiUtils.dpToPx(adapter.context,60),
   		           UiUtils.dpToPx(adapter.context,60));
           // Ends up GONE despite the VISIBLE set just before. The overlay matches the icon's size
           // and, having only horizontal gravity, sits at the frame's top.
           overlayIcon.setVisibility(GONE);
           overlayLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
           iconFrame.addView(overlayIcon, overlayLayoutParams);   
           
           // Progress bar
           progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    		// A max of 100 lets callers pass a percentage straight in. Bottom gravity lays the bar
    		// over the lower edge of the icon.
    		progressBar.setMax(100);
    		progressBar.setProgress(0); 
    		progressBar.setVisibility(GONE);
    		   		
    		FrameLayout.LayoutParams progressLayoutParams = new FrameLayout.LayoutParams( 
    				LayoutParams.WRAP_CONTENT,
    				LayoutParams.WRAP_CONTENT);
    		progressLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    	    iconFrame.addView(progressBar, progressLayoutParams);
          
           // Text labels
           nameText = new TextView(context);  
           
           nameText.setTextColor(Color.BLACK);   
           nameText.setTextSize(10);
           nameText.setSingleLine(true);
           // Marquee only scrolls on a selected single-line view, so names wider than the 60dp
           // label scroll instead of being cut.
           nameText.setSelected(true);
           nameText.setEllipsize(TruncateAt.MARQUEE);
           nameText.setGravity(Gravity.CENTER);
           
           LinearLayout.LayoutParams nameLayoutParams = new LinearLayout.LayoutParams(                		     
        		   UiUtils.dpToPx(adapter.context,60),
		           LayoutParams.WRAP_CONTENT);
           nameLayoutParams.gravity = Gravity.CENTER_HORIZONTAL; 
           
           progressText = new TextView(context);  
           
           progressText.setTextSize(10);
           progressText.setSingleLine(true);
           progressText.setSelected(true);
           progressText.setEllipsize(TruncateAt.MARQUEE);
           progressText.setGravity(Gravity.CENTER);
           
           LinearLayout.LayoutParams progressTextLayoutParams = new LinearLayout.LayoutParams( 		     
        		   UiUtils.dpToPx(adapter.context,60),
		           LayoutParams.WRAP_CONTENT);
           // Hidden until progress starts; the 0% text matches the bar's starting value.
           progressText.setVisibility(GONE);
           progressText.setText("0%");           
           progressTextLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
           
           // The add order fixes the stack: the frame, then the name, then the progress label
           // under it.
           wrapLayout.addView(nameText, nameLayoutParams);
           wrapLayout.addView(progressText, progressTextLayoutParams);  
            
          // Registers this view's progress widgets under the item url only while the parent's
          // child count equals the position. Items sharing a url overwrite each other's entries.
          if (parent.getChildCount() == position) {
      		AppState.progressTexts.put(app.url, progressText);
      		AppState.progressBars.put(app.url, progressBar);
      		AppState.nameTexts.put(app.url, nameText);
          }
    }
	  
	 
	  

}
