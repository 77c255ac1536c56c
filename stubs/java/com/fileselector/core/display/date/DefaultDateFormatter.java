// Stand-in for the DFileSelector core's display.date.DefaultDateFormatter: "yyyy-MM-dd HH:mm".
package com.fileselector.core.display.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DefaultDateFormatter implements DateFormatter {
    @Override
    public String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
