// Stand-in for the DFileSelector core's display.icon.IconProvider (never published): the icon shown for a file.
package com.fileselector.core.display.icon;

import android.content.Context;

import java.io.File;

public interface IconProvider {
    int getIconRes(Context context, File file);
}
