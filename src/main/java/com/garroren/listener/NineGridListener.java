package com.garroren.listener;

import android.widget.ImageView;

import java.util.List;

/**
 * Told which picture of a nine-picture grid was tapped: the list row, the picture's index, its
 * url, all urls of the grid and the tapped view.
 */
public interface NineGridListener {
    /**
     * index counts within urlList; itemPosition is the row in the outer list.
     */
    void onImageClick(int itemPosition, int index, String url, List<String> urlList, ImageView imageView);
}
