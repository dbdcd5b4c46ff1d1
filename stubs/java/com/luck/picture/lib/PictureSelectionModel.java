// Stand-in for PictureSelector's option builder: options are accepted, forResult starts the system picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /** Camera: the photo goes to a new file in the app's (external) cache folder, shared via the app's FileProvider. */
    public void forResult(int requestCode) {
        // Starts the system camera or a system image chooser (ACTION_GET_CONTENT) instead of
        // PictureSelector's own picker screen. The camera file is kept in
        // PictureSelector.cameraFile for obtainMultipleResult, and gallery mode clears it.
        Intent intent;
        if (camera) {
            PictureSelector.cameraFile = new File(activity.getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".fileProvider", PictureSelector.cameraFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            PictureSelector.cameraFile = null;
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Each option setter ignores its argument and returns this, so limits, crop and compression
     * set by callers have no effect, unlike in the library.
     */
    public PictureSelectionModel theme(int v) { return this; }
    public PictureSelectionModel maxSelectNum(int v) { return this; }
    public PictureSelectionModel minSelectNum(int v) { return this; }
    public PictureSelectionModel imageSpanCount(int v) { return this; }
    public PictureSelectionModel selectionMode(int v) { return this; }
    public PictureSelectionModel previewImage(boolean v) { return this; }
    public PictureSelectionModel previewVideo(boolean v) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean v) { return this; }
    public PictureSelectionModel isCamera(boolean v) { return this; }
    public PictureSelectionModel imageFormat(String v) { return this; }
    public PictureSelectionModel isZoomAnim(boolean v) { return this; }
    public PictureSelectionModel sizeMultiplier(float v) { return this; }
    public PictureSelectionModel setOutputCameraPath(String v) { return this; }
    public PictureSelectionModel enableCrop(boolean v) { return this; }
    public PictureSelectionModel compress(boolean v) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) { return this; }
    public PictureSelectionModel hideBottomControls(boolean v) { return this; }
    public PictureSelectionModel isGif(boolean v) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean v) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean v) { return this; }
    public PictureSelectionModel showCropFrame(boolean v) { return this; }
    public PictureSelectionModel showCropGrid(boolean v) { return this; }
    public PictureSelectionModel openClickSound(boolean v) { return this; }
    public PictureSelectionModel minimumCompressSize(int v) { return this; }
    public PictureSelectionModel synOrAsy(boolean v) { return this; }
    public PictureSelectionModel rotateEnabled(boolean v) { return this; }
    public PictureSelectionModel scaleEnabled(boolean v) { return this; }
    public PictureSelectionModel videoMaxSecond(int v) { return this; }
    public PictureSelectionModel videoMinSecond(int v) { return this; }
    public PictureSelectionModel recordVideoSecond(int v) { return this; }
    public PictureSelectionModel isDragFrame(boolean v) { return this; }
}
