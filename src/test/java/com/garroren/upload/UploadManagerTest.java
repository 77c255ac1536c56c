/*
 * Uploads a 20000-byte file of random bytes through UploadManager to the bucket from ImageUrlUtils
 * and waits for the listener. It then downloads the returned URL with a plain OkHttpClient and
 * compares the bytes. On success the listener must report the position passed to upload (3) and
 * the key given to the UploadTask.
 */
package com.garroren.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garroren.repository.Backend;
import com.garroren.util.ImageUrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {
    @Test
    public void uploadedFileIsServedBackAtTheReturnedUrl() throws Exception {
        Backend.get();
        byte[] bytes = new byte[20000];
        // A fixed seed gives the same file contents on every run.
        new Random(7).nextBytes(bytes);
        File file = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // Slot 0 gets the position and key on success; slot 1 gets the URL or the failure message,
        // and the wait loop watches slot 1.
        String[] result = new String[2];
        UploadManager.getInstance().upload(ImageUrlUtils.getUploadBucket(), 3,
                new UploadTask(UploadManager.DEFAULT_TYPE, "head/1/" + file.getName(), file.getPath()),
                new UploadManager.UploadListener() {
                    @Override
                    public void onProgress(int position, long current, long total) {
                    }

                    @Override
                    public void onFailure(int position, String message) {
                        result[1] = message;
                    }

                    @Override
                    public void onSuccess(int position, String key, String url) {
                        result[0] = position + " " + key;
                        result[1] = url;
                    }
                });
        // Waits at most 200 rounds of 25 ms, about five seconds, and idles the main looper each
        // round so that listener calls posted there run.
        for (int i = 0; i < 200 && result[1] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(result[1], "3 head/1/" + file.getName(), result[0]);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(result[1]).build()).execute()) {
            assertArrayEquals(bytes, response.body().bytes());
        }
    }
}
