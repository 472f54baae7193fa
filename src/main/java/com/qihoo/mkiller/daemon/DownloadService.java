/*
 * Runs each download request on its own thread, writing the URL's body to the given file path and
 * reporting progress through the ResultReceiver taken from the intent, then stops that start. Each
 * value goes through send, which wraps it in a Bundle under RESULT_PROGRESS. The receiver sees
 * rising values below 100, then 100 on success or -1 on an IOException.
 */
package com.qihoo.mkiller.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.LogUtils;

/**
 * Downloads the extra "url" to the extra "path" off the main thread, and tells the extra
 * "receiver" its progress: result code 8344 with "progress", 0 to 100, negative on failure.
 */
public class DownloadService extends Service {

    public static final int RESULT_PROGRESS = 8344;
    private static final String TAG = "DownloadService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent.getStringExtra("url");
        final String path = intent.getStringExtra("path");
        final ResultReceiver receiver = intent.getParcelableExtra("receiver");
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, path, receiver);
                // stopSelf with this startId stops the service only if no later start has arrived,
                // so overlapping downloads keep it alive until the newest one ends.
                stopSelf(startId);
            }
        }, TAG).start();
        // The service is not restarted if its process is killed, so an interrupted download is not
        // retried.
        return START_NOT_STICKY;
    }

    private void download(String url, String path, ResultReceiver receiver) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                // This is -1 when the server sends no length; progress then stays 0, and only one
                // 0 is sent.
                long length = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int reported = -1;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // For example, 16384 of 200000 bytes gives 16384*100/200000 = 8. The
                        // product is computed in long, so large files do not overflow.
                        int progress = length > 0 ? (int) (done * 100 / length) : 0;
                        // Sends only when the percentage changes, and holds back 100 so that it is
                        // sent once, after the streams are closed.
                        if (progress != reported && progress < 100) {
                            reported = progress;
                            send(receiver, progress);
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            // Reached only after the file is closed and the connection is dropped, so the receiver
            // can open the complete file.
            send(receiver, 100);
        } catch (IOException e) {
            LogUtils.warn(TAG, "cannot download " + url + ": " + e);
            // Every IOException, including a non-200 response or a bad URL, reports -1 instead of
            // a percentage.
            send(receiver, -1);
        }
    }

    private static void send(ResultReceiver receiver, int progress) {
        Bundle data = new Bundle();
        data.putInt("progress", progress);
        receiver.send(RESULT_PROGRESS, data);
    }
}
