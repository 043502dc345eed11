package com.evvemex.csg.lv5.sdk.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Base of the liveness screens: lays out {@link #getLayoutId()}, runs {@link #initData()} and
 * {@link #initView()}, asks for the camera before detection starts, plays the intro voice and
 * hands the detection result back to the caller once.
 */
public abstract class DetectBaseActivity extends Activity {
    public static final int REQUEST_CAMERA = 100;
    public static final String EXTRA_RESULT_CODE = "result_code";
    public static final String EXTRA_RESULT_MESSAGE = "result_message";
    public static final String EXTRA_BIZ_TOKEN = "biz_token";
    public static final String EXTRA_RESULT_DATA = "result_data";

    /** Raw resource of the voice played when the screen opens, 0 for none. */
    public int introVoice;
    public boolean introVoiceEnabled;

    private boolean resultSent;
    private Runnable pendingPermissionAction;
    private MediaPlayer introPlayer;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    /** The close button was tapped. */
    public abstract void onQuitRequested();

    /** The user confirmed leaving the detection. */
    public abstract void onQuitConfirmed();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        initData();
        initView();
    }

    @Override
    public void onBackPressed() {
        onQuitRequested();
    }

    /** The configured text of a string resource; {@code index} picks an item of a list, -1 none. */
    public String getConfigString(int resId, int index) {
        String text = getString(resId);
        if (index >= 0 && !TextUtils.isEmpty(text)) {
            String[] items = text.split("\\|");
            if (index < items.length) {
                return items[index];
            }
        }
        return text;
    }

    public String getResString(int resId) {
        return getResources().getString(resId);
    }

    /** The tip for a face-quality code during a detection step; empty for a good face. */
    public String getQualityTip(int quality, int step) {
        int resId = getResources().getIdentifier("key_liveness_quality_tip_" + quality, "string", getPackageName());
        return resId != 0 ? getString(resId) : "";
    }

    public void playIntroVoice(int rawResId) {
        if (rawResId == 0) {
            return;
        }
        releaseIntroPlayer();
        introPlayer = MediaPlayer.create(this, rawResId);
        if (introPlayer != null) {
            introPlayer.setOnCompletionListener(player -> releaseIntroPlayer());
            introPlayer.start();
        }
    }

    private void releaseIntroPlayer() {
        if (introPlayer != null) {
            introPlayer.release();
            introPlayer = null;
        }
    }

    /**
     * Asks for the camera when it is not granted yet and runs {@code action} once it is.
     * Returns true while the request is pending.
     */
    public boolean requestPermissionIfNeeded(Runnable action) {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        pendingPermissionAction = action;
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        Runnable action = pendingPermissionAction;
        pendingPermissionAction = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (action != null) {
                action.run();
            }
        } else {
            finishWithResult(1002, "NO_CAMERA_PERMISSION", null, null, null);
        }
    }

    public boolean isResultSent() {
        return resultSent;
    }

    /** Hands the result back to the caller and closes the screen; later calls are ignored. */
    public void finishWithResult(int code, String message, String bizToken, byte[] data, HashMap<String, byte[]> images) {
        if (resultSent) {
            return;
        }
        resultSent = true;
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_CODE, code);
        intent.putExtra(EXTRA_RESULT_MESSAGE, message);
        intent.putExtra(EXTRA_BIZ_TOKEN, bizToken);
        if (data != null) {
            intent.putExtra(EXTRA_RESULT_DATA, data);
        }
        if (images != null) {
            for (String key : images.keySet()) {
                intent.putExtra(key, images.get(key));
            }
        }
        setResult(code == 1000 ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    public void setTipText(TextView textView, String text, int color) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
        if (color != -1) {
            textView.setTextColor(color);
        }
    }

    @Override
    protected void onDestroy() {
        releaseIntroPlayer();
        super.onDestroy();
    }
}
