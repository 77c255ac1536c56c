// Stand-in for the DFileSelector core's model.FileItem (never published): one listed file and whether it is selected.
package com.fileselector.core.model;

import java.io.File;

public class FileItem {
    public File file;
    public boolean selected;
}
