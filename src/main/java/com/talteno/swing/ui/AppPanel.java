/*
 * Builds the list screen in code and switches it between a loading state and a content state. The
 * constructor lays out a title bar with a label and a refresh button, a green divider, a
 * four-column grid and a spinner; all of them start hidden except the spinner. setApps installs a
 * fresh adapter, which also becomes the static one that PanelHandler re-attaches. showContent and
 * showLoading flip visibility, and grid clicks go to DownloadLauncher with the list from the
 * latest setApps.
 */
package com.talteno.swing.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talteno.swing.download3.DownloadLauncher;
import com.talteno.swing.util.AppState;
import com.talteno.swing.util.StringConstants;
import com.talteno.swing.util.UiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppPanel extends LinearLayout implements AdapterView.OnItemClickListener{
	AppGrid gridView;
	private Activity activity;
	/**
	 * Created before the constructor body runs, on the constructing thread; each adapter built by
	 * setApps receives this handler.
	 */
	private Handler handler = new PanelHandler(this);
	private List appList;
	private ProgressBar progressBar;
	private TextView emptyText;
	private ImageView divider;
	private ImageButton refreshButton=null;
	public static boolean ready = false;
	public static boolean busy = false;
	/**
	 * Static so PanelHandler can reach it. Each setApps call replaces it, so with several panels
	 * the last one set wins.
	 */
	public static AppListAdapter adapter;
	public static Map iconCache = new HashMap();
	
    public AppPanel(Activity activity){
		super(activity);
		
		// Any exception while building is printed and swallowed, leaving only the views added
		// before it.
		try {
		this.activity = activity;
		this.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
			     LayoutParams.FILL_PARENT));
		AppState.loading = false;
		
	    this.setOrientation(VERTICAL);	
	    this.setBackgroundColor(Color.WHITE);
	   
	  //TitleBar
		LinearLayout titleBar = new LinearLayout(activity);
	   	
		titleBar.setOrientation(LinearLayout.HORIZONTAL);	
		titleBar.setBackgroundColor(Color.WHITE);
		
		LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
		     LayoutParams.WRAP_CONTENT);	 	
		
		RelativeLayout relativeLayout = new RelativeLayout(activity);
	  	// A 45dp square pinned to the right edge of its RelativeLayout, so the button sits at the
	  	// title bar's right end.
	  	RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(UiUtils.dpToPx(activity, 45), 
				UiUtils.dpToPx(activity, 45));
	  	relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	  	relativeLayoutParams.topMargin = 7;
	   

	  	emptyText = new TextView(activity);
	  	emptyText.setTextSize(20);
	  	emptyText.setTextColor(Color.GREEN);
	  	emptyText.setVisibility(GONE);
	    emptyText.setText(StringConstants.EMPTY_TEXT);
	  

	   	refreshButton = new ImageButton(activity);
	   	// MULTIPLY tints the sync icon green to match the label and the divider.
	   	refreshButton.setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
	    refreshButton.setVisibility(GONE);
	   	refreshButton.setImageResource(android.R.drawable.ic_popup_sync);
	   	// Refresh checks the network, then reopens the page and reloads the content.
	   	refreshButton.setOnClickListener(new ActionClickListener(this, activity));
	   	 
	   	LinearLayout.LayoutParams titleTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
			     LayoutParams.WRAP_CONTENT);	
	   	titleTextParams.leftMargin = UiUtils.dpToPx(activity,15);
	   	titleTextParams.topMargin = UiUtils.dpToPx(activity,20);
	   
	   	
	   	LinearLayout.LayoutParams refreshParams = new LinearLayout.LayoutParams(UiUtils.dpToPx(activity, 45),
	   				UiUtils.dpToPx(activity, 45));	
	   	refreshParams.leftMargin = (int)(activity.getWindow().getWindowManager().getDefaultDisplay().getWidth() / 2.3);
	   	refreshParams.topMargin = UiUtils.dpToPx(activity, 7);
	    
	   	titleBar.addView(emptyText, titleTextParams); 
	   	
	   	relativeLayout.addView(refreshButton, relativeLayoutParams);
   	
    	this.addView(titleBar, titleBarParams);
    	// The RelativeLayout fills the title bar's remaining width after the label, which lets the
    	// right-aligned rule reach the far edge.
    	titleBar.addView(relativeLayout, new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	   
    	divider = new ImageView(activity);
    	
    	
		 LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
				    UiUtils.dpToPx(activity,1));
		 
		 divider.setPadding(UiUtils.dpToPx(activity,20), 0, UiUtils.dpToPx(activity,20), 0);
		 divider.setBackgroundColor(Color.GREEN);
		 divider.setVisibility(GONE);
	   	this.addView(divider, dividerParams);
	   	// Grid
	    gridView = new AppGrid(activity);
	    gridView.setHorizontalSpacing(UiUtils.dpToPx(activity,10));
	    gridView.setVerticalSpacing(UiUtils.dpToPx(activity,18));
	    gridView.setNumColumns(4);
	    gridView.setVisibility(GONE);
	    gridView.setPadding(UiUtils.dpToPx(activity,25), UiUtils.dpToPx(activity,20),  UiUtils.dpToPx(activity,20), UiUtils.dpToPx(activity,20));
	    gridView.setOnItemClickListener(this);	    
	    // At fill-parent height the grid takes the space below the divider; showContent and
	    // showLoading keep the grid and the spinner from being visible together.
	    this.addView(gridView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	    	    
	    // Progress bar
	    progressBar = new ProgressBar(activity);
	    LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
			     LayoutParams.WRAP_CONTENT);	
	    WindowManager w = activity.getWindowManager();    
	    Display d = w.getDefaultDisplay();
	    int width = d.getWidth();
	    int height = d.getHeight();	   
	    // These margins are raw pixels taken from the display size. On a 720x1280 display, left is
	    // 720/2-45=315 and top is 1280/2-120=520.
	    progressBarParams.leftMargin = width / 2 - 45;
	    progressBarParams.topMargin = (height / 2) - 120;
		this.addView(progressBar, progressBarParams);
	    
	    
	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}	

	public void showContent() {    
		refreshButton.setVisibility(VISIBLE);
		emptyText.setVisibility(VISIBLE);
    	divider.setVisibility(VISIBLE);
    	
    	gridView.setVisibility(VISIBLE);
    	
    	progressBar.setVisibility(GONE);    	
    }
	
	public void setApps(List apps) { 
		
		// Each call builds a new adapter. The list is also kept, so item clicks index into the
		// same list the grid shows.
		adapter = new AppListAdapter(activity, apps, handler);	
		
     	gridView.setAdapter(adapter);
     	 gridView.setFocusable(false);     	
     	this.appList = apps;
     	
	}
	
	public void showLoading() {    
    	refreshButton.setVisibility(GONE);
    	emptyText.setVisibility(GONE);
    	divider.setVisibility(GONE);    	
    	gridView.setVisibility(GONE);    	
    	progressBar.setVisibility(VISIBLE);
    }
	
	/**
	 * Hides only the spinner; the other views keep their current visibility.
	 */
	public void hideProgress() {
		progressBar.setVisibility(GONE);
	}
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// A new DownloadLauncher is made for each click; appList is null until setApps has run.
		new DownloadLauncher().onItemClick(position, activity, appList);
		
    }	
	
}
