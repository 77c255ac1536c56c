package com.garroren.upload;

/**
 * One file to upload: its kind ({@link UploadManager#DEFAULT_TYPE}, {@link UploadManager#TYPE_IMAGE},
 * {@link UploadManager#TYPE_VIDEO}), the key (remote path) it is stored under and its local path.
 */
public class UploadTask {
    private final int type;
    private final String key;
    private final String filePath;

    /**
     * Immutable: the three values are set only here and stored as given, with no check for null or
     * an empty key.
     */
    public UploadTask(int type, String key, String filePath) {
        this.type = type;
        this.key = key;
        this.filePath = filePath;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getFilePath() {
        return filePath;
    }
}
