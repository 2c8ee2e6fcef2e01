package com.talteno.swing.ads2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadUtils {

    /**
     * Saves the content at url to localPath, replacing any file there; a non-2xx answer throws.
     */
    public static void downloadFile(String url, String localPath) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2)
                throw new IOException("HTTP " + code + " for " + url);
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(localPath);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1)
                    out.write(buf, 0, n);
            } finally {
                out.close();
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
