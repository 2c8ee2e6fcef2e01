package com.talteno.swing.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.talteno.swing.ads.AdItem;
import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.ads.RequestManager;
import com.talteno.swing.ads.ResultListener;
import com.talteno.swing.download2.DownloadManager;
import com.talteno.swing.download2.DownloadTask;
import com.talteno.swing.preview.DetailView;
import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.StringConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills a DetailView for one record. It starts the icon and image downloads, shows the install or
 * download state and loads related ads.
 */
public class DetailPresenter implements ResultListener, InstallListener {

    private int itemCount;
    RecordItem item;
    public DetailView detailView;
    Activity activity;

    private Handler progressHandler = new ProgressHandler(this);
    private Handler uiHandler = new ResultHandler(this);
    private View.OnClickListener clickListener = new ActionClickListener(this);
    private RequestManager manager;

    public DetailPresenter(Activity activity, RecordItem item) {

        this.activity = activity;
        this.item = item;

        detailView = new DetailView(activity);

        // loadItems must run before bindViews, because it sets itemCount, which sizes the
        // placeholders.
        loadItems(item);
        bindViews();

        // Related ads are requested 400 ms after construction, through the UI handler.
        this.uiHandler.postDelayed(new PresenterStarter(this), 400);

        // Download progress reaches this presenter through progressHandler, which ignores messages
        // for other versions.
        DownloadListener.setSharedHandler(progressHandler);
        SystemEventReceiver.addListener(this);

        checkDownloadState();
    }

    Intent createShareIntent(String textMessage) {

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType(StringConstants.shareMimeType);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textMessage);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, StringConstants.shareSubject);

        return Intent.createChooser(shareIntent, StringConstants.shareTitle);
    }

    /**
     * The icon task gets tag -1 and each image task gets its index. ResultHandler uses the tag to
     * place the bitmap.
     */
    private void loadItems(RecordItem item) {

        // Creates the manager with the activity, so the context-free getInstance() calls later
        // find one.
        DownloadManager.getInstance(activity);
        DownloadListener listener = new DownloadListener(activity, item, uiHandler);

        DownloadTask iconTask = new DownloadTask(item.endTime,
                AppUtils.resolveFile(activity, StringConstants.downloadFolder, item.version),
                0);
        iconTask.setTag(-1);
        NetworkHelper.fetchWithCallback(activity, iconTask, listener);

        // region holds image URLs separated by ';'. When split returns null, itemCount stays 0 and
        // no images load.
        String[] urls = AppUtils.split(item.region, ";");
        if (urls != null) {
            this.itemCount = urls.length;
        }

        for (int i = 0; i < this.itemCount; i++) {

            DownloadTask image = new DownloadTask(urls[i],
                    AppUtils.resolveFile(activity, (i + StringConstants.fileNamePrefix), item.version),
                    0);

            image.setTag(i);
            NetworkHelper.fetchWithCallback(activity, image, listener);
        }
    }

    private void checkDownloadState() {

        // Checks run in this order: installed, then cached file, then a task with the same file
        // name. Only the first match sets a caption.
        if (AppUtils.isInstalled(activity, item.title)) {

            item.loaded = true;
            this.detailView.setCaption(StringConstants.statusLoaded);

        } else {

            File tempFile = AppUtils.resolveFile(activity, AppUtils.getFileName(item), item.version);
            if (tempFile.exists()) {

                item.shown = true;
                this.detailView.setCaption(StringConstants.statusCached);

            } else if (DownloadManager.getInstance() != null) {

                List<DownloadTask> list = DownloadManager.getInstance().getTasks();
                for (DownloadTask task : list) {

                    if (task.getFile() != null &&
                            task.getFile().getName().equals(AppUtils.getFileName(item))) {

                        // Only states 2 and 5 change the caption and stop the loop. Tasks in other
                        // states are passed over.
                        if (task.getState() == 2) {

                            item.sent = true;
                            this.detailView.setCaption(StringConstants.statusDownloading + "...");
                            break;

                        } else if (task.getState() == 5) {

                            this.detailView.setCaption(StringConstants.statusFailed);
                            break;
                        }
                    }
                }
            }
        }
    }

    final void requestRelatedAds() {

        // A new request is made only when none exists or the last one is no longer busy, so
        // repeated taps don't stack requests.
        if (manager == null || !manager.isBusy()) {

            manager = new RequestManager(activity);
            manager.requestAds(item);
            manager.setListener(this);
            this.detailView.showProgress();
        }
    }

    private void bindViews() {

        this.detailView.setDescription(item.key);
        this.detailView.setTitle(item.imageUrl);
        this.detailView.setName(item.url);
        this.detailView.setFooter(item.extra);
        this.detailView.setNotes(item.extraData);

        this.detailView.showPlaceholders(itemCount);

        this.detailView.setDate(item.description);
        this.detailView.setAuthor(item.startTime);
        this.detailView.setSize(item.weight);

        this.detailView.setActionClickListener(this.clickListener);
    }

    public void showContent() {

        this.activity.setContentView(detailView);
        ActivityStack.pushView(activity, detailView);
    }

    /**
     * 设置列表点击事件
     */
    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        this.detailView.setItemClickListener(listener);
    }

    @Override
    public void onPackageInstalled(RecordItem installed) {

        // Matched by version; installs of other records are ignored.
        if (installed.version == this.item.version) {
            uiHandler.post(new CompletionRunnable(this));
        }
    }

    @Override
    public void onAdsLoaded(AdItem[] ads) {

        List<RecordItem> items = new ArrayList<RecordItem>();
        for (int i = 0, length = ads.length; i < length; i++) {
            items.add(AppUtils.toDisplayItem(ads[i]));
        }

        // An empty ad list leaves the view unchanged.
        if (this.detailView == null || items == null || items.size() == 0) return;

        this.detailView.setGridItems(items);
        this.detailView.showGrid();
    }

    public boolean hideOverlay() {
        return detailView.hideOverlay();
    }
}
