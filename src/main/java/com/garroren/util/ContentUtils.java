package com.garroren.util;

import android.text.Html;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns article HTML into text the reader can speak.
 */
public class ContentUtils {

    /**
     * The visible text of the HTML, tags removed and entities decoded; null gives "".
     */
    public static String stripHtml(String html) {
        if (html == null) {
            return "";
        }
        // Trimmed, so the pieces of text start and end on content.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * The text cut into pieces of at most maxLength characters, in order; empty text gives an
     * empty list.
     */
    public static List<String> splitText(String text, int maxLength) {
        List<String> parts = new ArrayList<>();
        if (text == null) {
            return parts;
        }
        // maxLength must be positive: 0 never moves start, and a negative value makes substring
        // throw. "abcde" with 2 gives "ab", "cd", "e".
        for (int start = 0; start < text.length(); start += maxLength) {
            // Math.min cuts the last piece short so it does not run past the end.
            parts.add(text.substring(start, Math.min(text.length(), start + maxLength)));
        }
        return parts;
    }
}
