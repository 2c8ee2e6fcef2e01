package com.talteno.swing.app;

import com.talteno.swing.ads.RecordItem;

/**
 * Told by SystemEventReceiver that the package of a kept record has been installed.
 */
public interface InstallListener {

    void onPackageInstalled(RecordItem item);
}
