package com.Belnolio.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** Camera or gallery → the cropper → text recognition, from the main screen and the note editor. */
public class ImportImageTest extends AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ActivityController<MainActivity> screen;
    MainActivity main;

    @Before
    public void openMain() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
    }

    private static CropImageOptions cropperOptions(Activity activity) {
        Intent crop = nextStarted(activity);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        return crop.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE).getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
    }

    private void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void cameraAsksForThePermissionFirstAndGalleryStartsTheCropper() {
        click(main, R.id.icScan);
        assertTrue(shown(dialog(), R.id.uploadDialog));
        click(dialog(), R.id.camera);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        grantCamera();
        click(main, R.id.icScan);
        click(dialog(), R.id.camera);
        CropImageOptions camera = cropperOptions(main);
        assertTrue(camera.imageSourceIncludeCamera);
        assertFalse(camera.imageSourceIncludeGallery);

        shadowOf(main).clickMenuItem(R.id.scan);
        click(dialog(), R.id.upload);
        CropImageOptions gallery = cropperOptions(main);
        assertTrue(gallery.imageSourceIncludeGallery);
        assertFalse(gallery.imageSourceIncludeCamera);
    }

    /** Starts the gallery choice and answers the cropper with a result. */
    private void crop(Uri image, Exception error) {
        main.addPhoto(null);
        click(dialog(), R.id.upload);
        Intent crop = nextStarted(main);
        CropImage.ActivityResult result = new CropImage.ActivityResult(image, image, error, new float[0], new Rect(), 0, new Rect(), 1);
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
    }

    private Uri imageFile() throws Exception {
        File file = folder.newFile("scan.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void withANetworkTheEditorLocksWhileCloudRecognitionRunsThenShowsItsError() throws Exception {
        main.editText.setText("before");
        crop(imageFile(), null);
        assertFalse(main.editText.isEnabled());
        assertEquals(0.5f, main.editText.getAlpha(), 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.progressBar).getVisibility());

        settle();
        assertEquals("Error: cloud text recognition is not available here", toast());
        assertTrue(main.editText.isEnabled());
        assertEquals(1f, main.editText.getAlpha(), 0);
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        assertEquals("before", main.editText.getText().toString());
    }

    @Test
    public void withoutANetworkTheOnDeviceRecognizerRunsAndTheInfoShows() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        crop(imageFile(), null);
        assertEquals(main.getString(R.string.connect_to_internet_for_better_experience), toast());
        assertTrue(main.editText.isEnabled());

        // What runLocalTextRecognition leaves when the recognizer is operational: shown once.
        main.recognizedText = "scanned\n";
        screen.pause().resume();
        assertEquals("scanned\n", main.editText.getText().toString());
        main.editText.setText("edited");
        screen.pause().resume();
        assertEquals("edited", main.editText.getText().toString());
    }

    @Test
    public void aFailedCropShowsItsMessage() {
        crop(null, new Exception("bad image"));
        assertEquals("Cropping failed: bad image", toast());
    }

    @Test
    public void noteEditorRetriesTheCameraOnceThePermissionIsGranted() {
        db.addNote("T", "<p>x</p>", "2025-01-01 00:00:00", "1");
        edit editor = Robolectric.buildActivity(edit.class, new Intent().putExtra("id", "1")).setup().get();
        click(editor, R.id.icScan);
        click(dialog(), R.id.camera);
        assertEquals(101, shadowOf(editor).getLastRequestedPermission().requestCode);

        grantCamera();
        editor.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(cropperOptions(editor).imageSourceIncludeCamera);
    }
}
