package com.talteno.swing.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talteno.swing.download3.ImageLoader;
import com.talteno.swing.model.ItemModel;
import com.talteno.swing.util.AppRegistry;
import com.talteno.swing.util.AppUtils;
import com.talteno.swing.util.BitmapCache;
import com.talteno.swing.util.StringConstants;

import java.io.File;
import java.util.Hashtable;
import java.util.List;

public class AppListAdapter extends BaseAdapter{

	 Context context;
	 private PackageManager packageManager;
	 public static List apps;
	 public Hashtable pendingIcons = new Hashtable();
	 private Handler handler;
	 public static Hashtable requestedIcons = new Hashtable();


    public AppListAdapter(Context context, List apps, Handler handler) {
    	this.handler = handler;
    	this.apps = apps;
        this.context = context;
        if (AppRegistry.installedPackages == null) AppRegistry.getInstance(context);        
        packageManager = context.getPackageManager();
    }
   
	
    @Override
    public int getCount() {
         return apps.size();
    }

    @Override
    public Object getItem(int position) {
    	 return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
         return position;
    }

    private AppItemView currentHolder;
    public View getView(final int position, final View convertView, ViewGroup parent) {
    
         // A new item view is built on every call and convertView is never reused, so each bind
         // also runs the cache registration in AppItemView.
         currentHolder = new AppItemView(this, context, (ItemModel)apps.get(position), position, parent);
        
         
          // Default icon, kept when storage is unmounted, the file is missing, or a download is
          // only being requested.
          Drawable icon = context.getResources().getDrawable(android.R.drawable.sym_def_app_icon);;
          String iconFilePath;
          String state = Environment.getExternalStorageState();
     	 
              if (Environment.MEDIA_MOUNTED.equals(state)) {
        	   // The icon path is built per item from its rank, so two items with the same rank
        	   // share one icon file.
        	   iconFilePath = Environment.getExternalStorageDirectory() + "/" + StringConstants.IMAGE_ROOT_DIR + 
        	   ((ItemModel)apps.get(position)).rank + "/"+ StringConstants.ICON_SUBDIR + StringConstants.ICON_FILE_NAME;
        	 
        	    File iconFile = new File(iconFilePath);
                if (iconFile.exists()) {
         		   icon = BitmapCache.loadDrawable(context, iconFilePath);
         		   }
         		 else {
         			 NetworkInfo networkInfo = AppUtils.getNetworkInfo(context);
             		 if (networkInfo != null) {
             			String iconUrl = ((ItemModel)apps.get(position)).iconUrl;
             		   // requestedIcons is static, so a link is requested at most once per
             		   // process, even across adapters. The null check keeps a null key out of the
             		   // Hashtable, which would throw.
             		   if (iconUrl != null && !requestedIcons.containsKey(iconUrl)) {
             			   requestedIcons.put(iconUrl,1);	
             		   // pendingIcons is filled by PanelHandler when a load reports back; a link
             		   // already there is not fetched again.
             		   if (pendingIcons.containsKey(iconUrl)) {
             			
             			} else {
             			 ImageLoader imageLoader = new ImageLoader();
             			    imageLoader.loadBitmapAsync(iconUrl, ((ItemModel)apps.get(position)).rank, handler);
             			 }
             		   }
             		  
             		 }
         		 }
        		 
              }
              String  name = ((ItemModel)apps.get(position)).name;
              if (name == null || name.equals("")) {
            	 currentHolder.nameText.setText(((ItemModel)apps.get(position)).subtitle);     
              } else {
            	  currentHolder.nameText.setText(name);  
              }
              currentHolder.icon.setImageDrawable(icon);
        
          // The registry may still be uninitialized here, and packageNames is read straight after
          // this call.
          if (AppRegistry.installedPackages == null) AppRegistry.getInstance(context);  
         // When the item's package is installed, that package's own icon replaces
         // the file or default icon.
         if (AppRegistry.packageNames.contains(((ItemModel)apps.get(position)).packageName)) {
       	  try {
       		  Drawable icon2 = packageManager.getApplicationIcon(((ItemModel)apps.get(position)).packageName);
         
       		  currentHolder.icon.setImageDrawable(icon2); 
       	  } catch (Exception e) {
 				e.printStackTrace();
 			}
          } 
         try {
        	 // Items marked "s" show the matching activity from the end of the registry list
        	 if ("s".equals(((ItemModel)apps.get(position)).url)) {
          		 // Maps the last items of apps onto the last launcher activities: with 10 apps and 12
          		 // activities, position 9 reads the 12th. Any index or cast failure is swallowed by
          		 // the catch below, and the item keeps its earlier icon and label.
          		 currentHolder.icon.setImageDrawable(((ResolveInfo)AppRegistry.launcherActivities.get(AppRegistry.launcherActivities.size() - (apps.size() - position))).activityInfo.loadIcon(context.getPackageManager()));
          	     currentHolder.nameText.setText(((ResolveInfo)AppRegistry.launcherActivities.get(AppRegistry.launcherActivities.size() - (apps.size() - position))).activityInfo.loadLabel(context.getPackageManager()));
          	 }
          } catch (Exception e) {}
         
         return currentHolder;    
    }

}
