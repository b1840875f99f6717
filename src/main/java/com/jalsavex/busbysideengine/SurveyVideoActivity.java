/*
 * Shows the survey page in a WebView after an incident, reusing the incident layout with only the
 * survey panel visible. When the page asks for a file, the chooser offers existing images or
 * videos plus a camera capture into a fresh MediaStore entry. The chosen URI reaches the page
 * through onActivityResult and onReceiveValueCallback, which share the pending callback and
 * captured URI fields. Web permission requests are granted only to the survey URL's origin.
 * Leaving requires confirming the end dialog, which resumes the engine and reports that the survey
 * closed.
 */
package com.jalsavex.busbysideengine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.jalsavex.busbysideengine.location.PreferencesHelper;
import com.jalsavex.busbysideengine.utils.Common;

import java.io.File;

public class SurveyVideoActivity extends AppCompatActivity {

    RelativeLayout rlAlertView, rlSurveyVideo, rlIncidentView, rlMainBg;
    ImageView ivSurveyClose, ivClose;
    Common common = null;
    PreferencesHelper preferencesHelper = null;
    /**
     * Pending page callback; set when the chooser opens and cleared after a result is delivered.
     */
    ValueCallback<Uri[]> mUploadMessage = null;
    /**
     * MediaStore entry the camera may write into; removed when it is not the chosen result.
     */
    Uri mCapturedImageURI;
    WebView wvSurvey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.libui_view);

        common = Common.getInstance();
        preferencesHelper = PreferencesHelper.getPreferencesHelper();

        init();
        setClick();
    }

    public void init() {
        rlAlertView = (RelativeLayout) findViewById(R.id.rlAlertView);
        rlSurveyVideo = (RelativeLayout) findViewById(R.id.rlSurveyVideo);
        rlIncidentView = (RelativeLayout) findViewById(R.id.rlIncidentView);
        rlMainBg = (RelativeLayout) findViewById(R.id.rlMainBg);

        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivSurveyClose = (ImageView) findViewById(R.id.ivSurveyClose);

        rlAlertView.setVisibility(View.GONE);
        rlIncidentView.setVisibility(View.GONE);
        rlSurveyVideo.setVisibility(View.VISIBLE);

        /*Load video in webview*/
        wvSurvey = (WebView) findViewById(R.id.wvSurvey);

        final WebSettings settings = wvSurvey.getSettings();
        // JavaScript is enabled while file URLs are barred from reading other files or other
        // origins.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        wvSurvey.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onPermissionRequestCanceled(PermissionRequest request) {
                super.onPermissionRequestCanceled(request);
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                Log.i("TAG", "onPermissionRequest");
                // Grants every requested resource to the survey origin and denies requests from
                // any other origin.
                if (isSurveyOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                openFileChooser(filePathCallback);
                // Returning true tells WebView the app will answer through filePathCallback.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri[]> uploadMsgs) {
                openFileChooser(uploadMsgs, "");
            }

            public void openFileChooser(ValueCallback<Uri[]> uploadMsg, String acceptType) {

                mUploadMessage = uploadMsg;

                // The directory is created if missing, and the file path built under it serves
                // only as the display name of the MediaStore entry.
                File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SideEngineSDK");

                if (!imageStorageDir.exists()) {
                    imageStorageDir.mkdirs();
                }

                File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");

                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.getAbsolutePath());
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

                // insert creates an empty image row and returns its URI, which the camera intent
                // is told to write to.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                mCapturedImageURI = imageUri;

                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                // The picker is opened for any type and narrowed to images and videos by
                // EXTRA_MIME_TYPES.
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                i.setType("*/*");
                Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
                // The camera capture appears as an extra option beside the picker; either result
                // returns with request code 1002.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
                startActivityForResult(chooserIntent, 1002);
            }
        });

        // Asks for camera and storage read access when either is missing; the request is
        // asynchronous and the page loads straight away.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    1003);
        }

        wvSurvey.loadUrl(BBSideEngine.getInstance().surveyVideoURL());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Only chooser results with a pending callback are handled here; everything else goes to
        // the superclass.
        if (requestCode == 1002) {
            if (mUploadMessage != null) {
                // Code to handle the image selection.
                onReceiveValueCallback(requestCode, resultCode, intent);
                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Matches scheme and host case-insensitively and the port exactly; e.g. an origin with an
     * explicit port 443 against a survey URL with no port compares 443 with -1 and is rejected.
     */
    private boolean isSurveyOrigin(Uri origin) {
        String surveyUrl = BBSideEngine.getInstance().surveyVideoURL();
        if (origin == null || surveyUrl == null) {
            return false;
        }
        Uri survey = Uri.parse(surveyUrl);
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(survey.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(survey.getHost())
                && origin.getPort() == survey.getPort();
    }

    private void onReceiveValueCallback(int requestCode, int resultCode, Intent data) {

        // Repeats the guards from onActivityResult, returning early on another request code or
        // when no callback is pending.
        if (requestCode != 1002)
            return;
        if (mUploadMessage == null)
            return;

        Uri[] results = null;

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            try {
                // No returned URI is taken to mean the camera wrote the photo into
                // mCapturedImageURI.
                if (data == null || data.getData() == null) {
                    // If there is not data, then we may have taken a photo
                    results = new Uri[]{mCapturedImageURI};
                } else {
                    results = new Uri[]{data.getData()};
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "activity :" + e, Toast.LENGTH_LONG).show();
            }
        }

        // Deletes the placeholder row unless it is what gets delivered; e.g. picking a gallery
        // video or cancelling removes it.
        if (mCapturedImageURI != null && (results == null || !mCapturedImageURI.equals(results[0]))) {
            getContentResolver().delete(mCapturedImageURI, null, null);
            mCapturedImageURI = null;
        }

        // The callback is answered once and then cleared so a later chooser can store a new one.
        mUploadMessage.onReceiveValue(results);
        mUploadMessage = null;
    }

    public void setClick() {
        setListener();
    }

    public void setListener() {

        // The dialog cannot be dismissed by tapping outside or pressing back; CANCEL keeps the
        // survey, END resumes the engine, reports the close and finishes.
        ivSurveyClose.setOnClickListener(view -> new AlertDialog.Builder(SurveyVideoActivity.this,R.style.MyAlertDialogStyle)
                .setMessage("Are you sure you want to end this survey?")
                .setCancelable(false)
                .setNegativeButton(
                        "CANCEL",
                        (dialog, id) -> dialog.dismiss())
                .setPositiveButton(
                        "END",(dialog, id) -> {
                            BBSideEngine.getInstance().resumeSideEngineForInternal();
                            BBSideEngine.getInstance().onCloseSurveyVideoActivityCallback();
                            finish();
                        }
                ).create().show());
    }

    /**
     * Back is ignored, so the survey ends only through the END button.
     */
    @Override
    public void onBackPressed() {
    }
}
