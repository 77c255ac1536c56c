// Stand-in for the DFileSelector core's display.size.SizeFormatter (never published): a file's size or a folder's entry count.
package com.fileselector.core.display.size;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;

public interface SizeFormatter {
    String formatSize(Context context, File file, FileFilter filter);
}
