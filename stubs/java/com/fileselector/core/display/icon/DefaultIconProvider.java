// Stand-in for the DFileSelector core's display.icon.DefaultIconProvider: a folder icon for directories, a file icon otherwise.
package com.fileselector.core.display.icon;

import android.content.Context;

import com.govern.cadre.R;

import java.io.File;

public class DefaultIconProvider implements IconProvider {
    @Override
    public int getIconRes(Context context, File file) {
        return file.isDirectory() ? R.drawable.dfileselector_icon_folder : R.drawable.dfileselector_icon_file;
    }
}
