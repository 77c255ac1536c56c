package com.garroren.component;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Shapes a user's avatar: the picture cropped to a circle.
 */
public class AvatarTransformation extends CircleCrop {
}
