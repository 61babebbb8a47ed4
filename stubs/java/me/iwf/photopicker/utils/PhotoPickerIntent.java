package me.iwf.photopicker.utils;

import android.app.Activity;
import android.content.Intent;

import me.iwf.photopicker.PhotoPickerActivity;

/**
 * Stand-in for PhotoPicker's PhotoPickerIntent (not served here): an Intent for
 * PhotoPickerActivity carrying the photo limit and whether to offer the camera.
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Activity activity) {
        super(activity, PhotoPickerActivity.class);
    }

    public void setPhotoCount(int photoCount) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }
}
