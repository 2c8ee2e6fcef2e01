package com.talteno.swing.app;

import android.view.View;
import android.widget.Toast;

import com.talteno.swing.ads.AppStatusTracker;
import com.talteno.swing.ads.UploadLauncher;
import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.StringConstants;

import java.io.File;

/**
 * Routes taps on the detail screen's action views by their view tag.
 */
class ActionClickListener implements View.OnClickListener {
    final DetailPresenter owner;

    ActionClickListener(DetailPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onClick(View view) {

        // Every view using this listener needs an Integer tag. A missing tag fails on unboxing,
        // and any other type fails on the cast.
        int tag = (Integer) view.getTag();
        switch (tag) {
            case 1:

                // Checked in this order: a loaded item opens the app by title, a shown item opens
                // the cached file, and anything else starts the item.
                if (this.owner.item.loaded) {
                    AppUtils.launchApp(this.owner.activity, this.owner.item.title);

                } else if (this.owner.item.shown) {

                    File file = AppUtils.resolveFile(this.owner.activity,
                            AppUtils.getFileName(owner.item), owner.item.version);
                    AppUtils.openFile(this.owner.activity, file.getAbsolutePath(), this.owner.item.title);

                } else {

                    AppUtils.openItem(this.owner.activity, this.owner.item);
                    this.owner.detailView.setCaption(StringConstants.statusDownloading + StringConstants.statusSuffix);

                    // When shownCount is 1, the record is saved with lastShownTime 2 and an upload
                    // is started. Otherwise only the tracker is told.
                    if (1 == this.owner.item.shownCount) {
                        this.owner.item.lastShownTime = 2;
                        AppUtils.saveRecord(this.owner.activity, this.owner.item);

                        new UploadLauncher().launch(this.owner.activity);
                    } else {
                        AppStatusTracker.getTracker().track(this.owner.activity, this.owner.item.version,
                                1);
                    }
                }
                break;

            case 2:

                StringBuilder info = new StringBuilder();
                info.append(StringConstants.toastPrefix);
                info.append(this.owner.item.url);
                info.append(StringConstants.toastSuffix);
                Toast.makeText(this.owner.activity, info.toString(), Toast.LENGTH_SHORT).show();
                break;

            case 3:

                StringBuilder shareBuilder = new StringBuilder();
                shareBuilder.append(StringConstants.shareTextPrefix);
                shareBuilder.append(this.owner.item.url);
                shareBuilder.append(StringConstants.shareTextMiddle);
                shareBuilder.append(this.owner.item.label);
                String shareMessage = shareBuilder.toString();
                this.owner.activity.startActivity(this.owner.createShareIntent(shareMessage));
                break;

            // Tag 4 asks for related ads. requestRelatedAds ignores the tap while a request is
            // still busy.
            case 4:
                this.owner.requestRelatedAds();
                break;

            default:
                break;
        }
    }
}
