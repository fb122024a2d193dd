/*
 * Each request first points photoFile and photoUri at a new file in the cache. A camera photo, a
 * crop or a gallery copy is written there, and the shared-file URI is passed to the other app.
 * When the host forwards the result, the code checks the request code and either starts a crop,
 * copies the picked image, or reports the file. The fields must not change between a request and
 * its result, so only one selection can be in progress at a time.
 */
package com.obsano.fayuntong.photo;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera app or picks one from the gallery, optionally crops it square,
 * and hands the resulting file in the app's cache to the listener. The host screen forwards its
 * activity results to attachToActivityForResult.
 */
public class SelectAvatarUtil {

    /**
     * The three request codes must be distinct so that attachToActivityForResult can tell which
     * step has returned.
     */
    private static final int REQUEST_TAKE = 5001;
    private static final int REQUEST_PICK = 5002;
    private static final int REQUEST_CROP = 5003;
    /**
     * FileProvider.getUriForFile throws unless this authority names a provider the app declares
     * and the cache directory is among its shared paths.
     */
    private static final String AUTHORITY = "com.obsano.fayuntong.fileprovider";

    private final Activity activity;
    private final PhotoSelectListener listener;
    private final boolean crop;
    /**
     * Holds the file from the latest newFile call. Take, crop and an uncropped pick each replace
     * it, and the result handler reports whichever file is current.
     */
    private File photoFile;
    private Uri photoUri;

    public SelectAvatarUtil(Activity activity, PhotoSelectListener listener, boolean crop) {
        this.activity = activity;
        this.listener = listener;
        this.crop = crop;
    }

    private void newFile(String prefix) {
        // The prefix plus the current millisecond time gives names such as
        // "photo_1700000000000.jpg", so a later request does not overwrite an earlier file.
        photoFile = new File(activity.getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
        photoUri = FileProvider.getUriForFile(activity, AUTHORITY, photoFile);
    }

    public void takePhoto() {
        newFile("photo_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The camera app writes through the URI, so it needs both read and write grants on it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_TAKE);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    private void cropPhoto(Uri source) {
        newFile("crop_");
        // The crop action opens a separate app. It reads from source and writes a 400 by 400
        // square to the new "crop_" file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The output URI is also set as clip data, so the grant flags apply to it as well as to
        // the data URI.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, photoUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed step returns here, and the listener is not called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_TAKE) {
            if (crop) {
                // The camera photo's URI is passed in before cropPhoto replaces the fields. The
                // crop therefore reads the photo and writes to a new file, and the photo stays in
                // the cache.
                cropPhoto(photoUri);
            } else {
                listener.onFinish(photoFile, photoUri);
            }
        } else if (requestCode == REQUEST_PICK && data != null && data.getData() != null) {
            if (crop) {
                cropPhoto(data.getData());
                return;
            }
            // An uncropped gallery image is copied into the app's own file, so the listener always
            // receives a file in the cache rather than a gallery URI.
            newFile("pick_");
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(photoFile)) {
                byte[] buffer = new byte[8192];
                // Copies 8 KB at a time until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // If opening or copying fails, the method returns without calling the listener.
                return;
            }
            listener.onFinish(photoFile, photoUri);
        } else if (requestCode == REQUEST_CROP) {
            // The crop app has written into the file that cropPhoto set up, so the current fields
            // name the result.
            listener.onFinish(photoFile, photoUri);
        }
    }

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }
}
