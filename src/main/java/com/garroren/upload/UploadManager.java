/*
 * Sends one file per call as a multipart form with a key field and a file field, through one
 * shared OkHttpClient. The file part streams from disk in 8192-byte chunks and reports progress
 * after each chunk. The reply text is parsed as JSON and turned into a single success or failure
 * callback. Every callback is posted to the main looper, and the caller's position is passed back
 * unchanged so that parallel uploads can be told apart.
 */
package com.garroren.upload;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Uploads files over HTTP: a multipart POST of the task's key and file to the upload address; the
 * server answers with the envelope {code, msg, data} whose data (code 1) is the file's public URL.
 * The listener is called on the main thread.
 */
public class UploadManager {
    public static final int DEFAULT_TYPE = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public interface UploadListener {
        void onProgress(int position, long current, long total);

        void onFailure(int position, String message);

        void onSuccess(int position, String key, String url);
    }

    /**
     * Created eagerly, so all uploads share one client with its connection pool and dispatcher
     * threads.
     */
    private static final UploadManager INSTANCE = new UploadManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Same request as upload; the media type still comes from the task's type, not from which
     * method was called.
     */
    public void uploadImage(String uploadUrl, int position, UploadTask task, UploadListener listener) {
        upload(uploadUrl, position, task, listener);
    }

    public void uploadVideo(String uploadUrl, int position, UploadTask task, UploadListener listener) {
        upload(uploadUrl, position, task, listener);
    }

    public void upload(String uploadUrl, int position, UploadTask task, UploadListener listener) {
        File file = new File(task.getFilePath());
        // A missing path or a directory fails without any request, and the failure is still posted
        // so that it reaches the listener on the main thread.
        if (!file.isFile()) {
            mainHandler.post(() -> listener.onFailure(position, "文件不存在: " + task.getFilePath()));
            return;
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", task.getKey())
                .addFormDataPart("file", file.getName(), new ProgressBody(file, contentType(task.getType()), position, listener))
                .build();
        // enqueue runs the call on OkHttp's dispatcher threads, so this method returns before any
        // byte is sent.
        client.newCall(new Request.Builder().url(uploadUrl).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellation arrive here with only the
                // exception's message.
                mainHandler.post(() -> listener.onFailure(position, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it.
                String text = response.body() == null ? "" : response.body().string();
                String url = null;
                // Kept when the JSON parses but its code is not 1 and it has no msg; it carries
                // the HTTP status, for example 500.
                String message = "上传失败: HTTP " + response.code();
                // The HTTP status alone does not decide the outcome: a 200 reply with code 0
                // fails, and any reply whose code is 1 succeeds. Text that is not a JSON object, a
                // missing code and a missing data field all throw runtime exceptions and end in
                // the catch.
                try {
                    JsonObject result = JsonParser.parseString(text).getAsJsonObject();
                    if (result.get("code").getAsInt() == 1) {
                        url = result.get("data").getAsString();
                    } else if (result.has("msg")) {
                        message = result.get("msg").getAsString();
                    }
                } catch (RuntimeException e) {
                    // The failure message then carries the raw reply text.
                    message = "上传失败: " + text;
                }
                // Effectively final copies so the lambda posted below can capture them.
                String result = url;
                String failure = message;
                mainHandler.post(() -> {
                    if (result != null) {
                        listener.onSuccess(position, task.getKey(), result);
                    } else {
                        listener.onFailure(position, failure);
                    }
                });
            }
        });
    }

    private static MediaType contentType(int type) {
        return MediaType.get(type == TYPE_IMAGE ? "image/*" : type == TYPE_VIDEO ? "video/*" : "application/octet-stream");
    }

    /** The file as a request body, reporting the bytes written so far. */
    private class ProgressBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final int position;
        private final UploadListener listener;

        ProgressBody(File file, MediaType type, int position, UploadListener listener) {
            this.file = file;
            this.type = type;
            this.position = position;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            // The size of the file at the time OkHttp asks, used as this part's length.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long written = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                // Loops until read gives no more bytes, writing each chunk before reporting it. A
                // 20000-byte file reports 8192, 16384 and then 20000 out of 20000.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    sink.write(buffer, 0, n);
                    written += n;
                    // A fresh final copy for each chunk, because the lambda runs later on the main
                    // thread while written keeps growing.
                    long current = written;
                    mainHandler.post(() -> listener.onProgress(position, current, total));
                }
            }
        }
    }
}
