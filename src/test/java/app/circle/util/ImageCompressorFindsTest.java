/*
 * Signs in a test host and sets the circle user info's size limit and zip rate. It then runs
 * ImageCompressor.compressImage on a PNG in the cache dir. The saved file is checked byte for byte
 * against the same bitmap encoded as JPEG at quality 90. The 300 by 200 image is below the 1080
 * limit, so the expected bytes assume no resize.
 */
package app.circle.util;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.redpoint.IMCallback;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** A picture prepared for a circle upload is saved at the JPEG quality (zip rate) that the circle server gives, apart from its size limit. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorFindsTest {

    @Test
    public void savesAtTheServersZipRate() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        // The circle server's user data: images up to 1080 px, saved at quality 90.
        CirCleUserInfo info = IMCallback.getInstance().buildCirCleUserInfo();
        info.setImageMaxSize(1080);
        info.setImageZipRate(90);

        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // The fixed seed gives the same noisy pixels on every run. Noise makes JPEG output depend
        // on the quality, so a wrong rate changes the bytes.
        Random random = new Random(1);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                photo.setPixel(x, y, 0xff000000 | random.nextInt(0x1000000));
            }
        }
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // PNG at 100 stores the pixels losslessly, so decoding the file gives back exactly the
            // bitmap that both sides compress.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        String saved = ImageCompressor.compressImage(picked.getPath());
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        BitmapFactory.decodeFile(picked.getPath()).compress(Bitmap.CompressFormat.JPEG, 90, expected);
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(saved).toPath()));
        host.stop();
    }
}
