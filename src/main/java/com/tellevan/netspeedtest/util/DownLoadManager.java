/*
 * loadFile starts a thread that runs download. download opens the URL with ten-second timeouts,
 * streams the body into testnet/fileName and reports through the listener: start, then percent
 * steps, then success with the absolute path. A non-200 status or any IOException gives failed
 * instead. Each call gets its own thread and connection, and nothing is shared between downloads.
 */
package com.tellevan.netspeedtest.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file to external storage under testnet/ on a thread of its own; the listener is
 * called from that thread.
 */
public class DownLoadManager {
    /**
     * In milliseconds, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT = 10 * 1000;

    public static void loadFile(Context context, final String url, final String fileName, final OnDownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, fileName, listener);
            }
        }).start();
    }

    private static void download(String url, String fileName, OnDownloadListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // A non-200 reply ends here before the directory or file is touched, and
            // onDownloadStart is not called.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                listener.onDownloadFailed();
                return;
            }
            File dir = new File(Environment.getExternalStorageDirectory(), "testnet");
            // The result is ignored; a directory that could not be made shows up as the
            // FileOutputStream's IOException.
            dir.mkdirs();
            File file = new File(dir, fileName);
            // This is -1 when the server sends no length; then no percent is reported, only start
            // and the final result.
            long total = connection.getContentLengthLong();
            listener.onDownloadStart();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int percent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Reports each whole percent once, when the size is known.
                    if (total > 0 && done * 100 / total != percent) {
                        // With total 200000 and 8192-byte reads, the first read gives 819200 /
                        // 200000 = 4, so onDownloading(4). Values can be skipped when one read
                        // covers more than a percent.
                        percent = (int) (done * 100 / total);
                        listener.onDownloading(percent);
                    }
                }
            }
            // Runs only after try-with-resources has closed both streams, so the file is fully
            // written.
            listener.onDownloadSuccess(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            listener.onDownloadFailed();
        } finally {
            if (connection != null) {
                // Released on both the success and the failure paths.
                connection.disconnect();
            }
        }
    }

    public interface OnDownloadListener {
        void onDownloadStart();

        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
