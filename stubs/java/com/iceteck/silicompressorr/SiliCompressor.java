// Stand-in for SiliCompressor (com.iceteck.silicompressorr.SiliCompressor), written from its callers: "compresses" a video by copying it into the destination directory and returns the new file's path.
package com.iceteck.silicompressorr;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SiliCompressor {
    private SiliCompressor() {
    }

    /** with(Context) */
    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /** compressVideo(videoPath, destinationDir) */
    public String compressVideo(String videoPath, String destinationDir) {
        File dir = new File(destinationDir);
        dir.mkdirs();
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = new FileInputStream(videoPath); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("video compression failed: " + videoPath, e);
        }
        return out.getPath();
    }
}
