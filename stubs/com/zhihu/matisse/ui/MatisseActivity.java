// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/** The picker screen: hosts a MatisseFragment. */
public class MatisseActivity extends FragmentActivity {
    /** When the screen was created (ms). */
    public long ؠ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ؠ = System.currentTimeMillis();
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(root.getId(), new MatisseFragment()).commit();
        }
    }

    /** Whether any media permission is granted. */
    public boolean ר() {
        for (String p : MatisseFragment.permissions()) {
            if (ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** Opens this app's system settings page, where media access is granted. */
    public void ײ() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /** Asks for media access. */
    public void ׯ() {
        ActivityCompat.requestPermissions(this, MatisseFragment.permissions(), 0x4d41);
    }
}
