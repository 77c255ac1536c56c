// Stand-in for the DFileSelector core's display.size.DefaultSizeFormatter: readable size for files, count of
// entries passing the filter for directories.
package com.fileselector.core.display.size;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;
import java.io.FileFilter;

public class DefaultSizeFormatter implements SizeFormatter {
    @Override
    public String formatSize(Context context, File file, FileFilter filter) {
        if (file.isDirectory()) {
            File[] children = file.listFiles(filter);
            return (children == null ? 0 : children.length) + " 项";
        }
        return Formatter.formatFileSize(context, file.length());
    }
}
