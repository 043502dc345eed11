package com.talbetix.caipiao.circle.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.network2.ApiProvider;
import circle.api.CircleApi;
import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.caipiao.circle.model.json.CirclePostsJson;
import com.talbetix.soulu.common.utils.RouterUtils;

import java.util.List;
import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The write screen, opened as the circle tab opens it: a text moment is published and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WritePostActivityLimitTest {

    @Test
    public void aMomentOverTwoHundredCharactersIsNotSent() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        WritePostActivity write = Robolectric.buildActivity(WritePostActivity.class, new Intent(app, WritePostActivity.class)).setup().get();

        write.binding.contentEditText.setText("a".repeat(WritePostActivity.MAX_TEXT + 1));
        write.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(write.loadingDialog.isShowing());
        assertFalse(write.isFinishing());
        host.stop();
    }
}
