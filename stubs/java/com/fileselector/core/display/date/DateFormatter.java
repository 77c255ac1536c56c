// Stand-in for the DFileSelector core's display.date.DateFormatter (never published): text for a modification time.
package com.fileselector.core.display.date;

public interface DateFormatter {
    String formatDate(long time);
}
