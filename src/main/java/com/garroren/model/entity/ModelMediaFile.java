/*
 * Adds no fields or methods, so it carries exactly LocalMedia's state and behavior.
 */
package com.garroren.model.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class ModelMediaFile extends LocalMedia {
}
