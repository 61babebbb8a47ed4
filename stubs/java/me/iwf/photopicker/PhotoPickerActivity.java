/*
 * Lists, by file name, only the image files directly in the public pictures folder, as check boxes
 * rather than thumbnails from the media store, and caps the picks at the EXTRA_MAX_COUNT extra, 9
 * when it is absent.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for PhotoPicker's PhotoPickerActivity (not served here): lists the images in the
 * phone's pictures folder, one CheckBox per file, and lets the user pick up to EXTRA_MAX_COUNT.
 * 完成 returns RESULT_OK with the absolute paths in KEY_SELECTED_PHOTOS; 拍照 (when
 * EXTRA_SHOW_CAMERA) returns the photo taken, saved in the pictures folder. Back cancels.
 */
public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    private static final int REQUEST_CAMERA = 1;

    private final ArrayList<String> selected = new ArrayList<>();
    private File dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final Button done = new Button(this);
        done.setText("完成");
        done.setEnabled(false);
        done.setOnClickListener(v -> finishWith(selected));
        root.addView(done);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> startActivityForResult(
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
            root.addView(camera);
        }
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        File[] files = dir.listFiles((d, name) ->
                name.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp)"));
        if (files != null) {
            Arrays.sort(files);
            for (final File file : files) {
                CheckBox box = new CheckBox(this);
                box.setText(file.getName());
                box.setOnCheckedChangeListener((button, checked) -> {
                    if (!checked) {
                        selected.remove(file.getAbsolutePath());
                    } else if (selected.size() < maxCount) {
                        selected.add(file.getAbsolutePath());
                    } else {
                        button.setChecked(false);
                        Toast.makeText(this, "最多只能选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
                    }
                    done.setEnabled(!selected.isEmpty());
                });
                list.addView(box);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) return;
        // Only the small bitmap that the camera app puts in the data extra is saved, as a JPEG,
        // and the picker then returns that one photo alone straight away.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> taken = new ArrayList<>();
        taken.add(file.getAbsolutePath());
        finishWith(taken);
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, paths));
        finish();
    }
}
