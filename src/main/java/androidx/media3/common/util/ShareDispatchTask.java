/*
 * Runnable that selects one of seven actions by its stored type and casts its two untyped fields
 * to the arguments that action needs. Most types forward both fields to a single static or
 * instance call. Type 3 instead snapshots a shareable layout into a bitmap while two views are
 * hidden, then hands the bitmap to a coroutine tied to the dialog's lifecycle. Once capture
 * starts, the original visibilities are restored and the trace is ended whether capture succeeds,
 * fails with an Exception, or throws anything else.
 */
package androidx.media3.common.util;

import app.util.ToastHelper;
import app.trace.TraceLog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.facebook.appevents.codeless.ViewIndexer;
import com.talbetix.soulu.R;
import com.talbetix.soulu.home.milestone.RegistrationMilestoneDialogFragment;
import com.talbetix.wallet.fragment.CoinsFragment;
import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGAVideoEntity;
import registration.milestone.HandleShareContinuation;
import coroutine.CoroutineLauncher;

import callbacks.DrmCallback;
import callbacks.SourceCallback;

public final class ShareDispatchTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The type picks the case in run, and first and second must hold the types that case casts
     * them to; any value outside 0 to 5 selects the FragmentStrictMode call.
     */
    public ShareDispatchTask(int i, Object first, Object second) {
        this.type = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Util.ב((DrmCallback) this.first, (SourceCallback) this.second);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.א((Consumer) this.first, (MediaSourceEventListener) this.second);
                return;
            case 2:
                String str = (String) this.first;
                ViewIndexer viewIndexer = (ViewIndexer) this.second;
                ViewIndexer.א(str, viewIndexer);
                return;
            case 3:
                ConstraintLayout sharableLayout = (ConstraintLayout) this.first;
                RegistrationMilestoneDialogFragment fragment = (RegistrationMilestoneDialogFragment) this.second;
                TraceLog.beginTrace("handleShare$" + "lambda$6", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment");
                // A zero width or height cannot be captured, since Bitmap.createBitmap rejects
                // non-positive sizes, so that case reports failure without touching the views.
                if (sharableLayout.getWidth() > 0 && sharableLayout.getHeight() > 0) {
                    // The original visibilities are saved so that each exit from the capture puts
                    // the views back as they were, not simply to VISIBLE.
                    int visibility = fragment.getBinding().badgeImage.getVisibility();
                    int visibility2 = fragment.getBinding().subtitleText.getVisibility();
                    // Breaking out of this labeled block skips the success path and falls through
                    // to the restore-only code after it.
                    captureFailed:
                    {
                        Bitmap screenshot;
                        try {
                            try {
                                // Hide both buttons so they are left out of the captured image.
                                fragment.getBinding().badgeImage.setVisibility(View.INVISIBLE);
                                fragment.getBinding().subtitleText.setVisibility(View.INVISIBLE);
                                // ARGB_8888 stores 4 bytes per pixel, so a 1080 by 1920 layout
                                // needs 8,294,400 bytes. A very large layout can fail here with an
                                // Exception or an OutOfMemoryError.
                                screenshot = Bitmap.createBitmap(sharableLayout.getWidth(), sharableLayout.getHeight(), Bitmap.Config.ARGB_8888);
                                sharableLayout.draw(new Canvas(screenshot));
                            } catch (Exception e) {
                                ToastHelper.showText(fragment.getString(R.string.moment_send_failed));
                                fragment.setSharingState(false);
                                fragment.hideShareLoading();
                                break captureFailed;
                            }
                        } catch (Throwable t) {
                            fragment.getBinding().badgeImage.setVisibility(visibility);
                            fragment.getBinding().subtitleText.setVisibility(visibility2);
                            TraceLog.endTrace("handleShare$" + "lambda$6", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment");
                            throw t;
                        }
                        // Visibilities come back only after drawing, so the bitmap keeps the
                        // hidden state while the on-screen views return to normal before the
                        // coroutine starts.
                        fragment.getBinding().badgeImage.setVisibility(visibility);
                        fragment.getBinding().subtitleText.setVisibility(visibility2);
                        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new HandleShareContinuation(fragment, screenshot, null), 3);
                        TraceLog.endTrace("handleShare$" + "lambda$6", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment");
                        return;
                    }
                    fragment.getBinding().badgeImage.setVisibility(visibility);
                    fragment.getBinding().subtitleText.setVisibility(visibility2);
                    TraceLog.endTrace("handleShare$" + "lambda$6", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment");
                } else {
                    ToastHelper.showText(fragment.getString(R.string.moment_send_failed));
                    fragment.setSharingState(false);
                    fragment.hideShareLoading();
                    TraceLog.endTrace("handleShare$" + "lambda$6", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment");
                }
                return;
            case 4:
                SVGAImageView.א((SVGAVideoEntity) this.first, (SVGAImageView) this.second);
                return;
            case 5:
                ((CoinsFragment) this.first).showCallBack((Class) this.second);
                return;
            default:
                FragmentStrictMode.ב((FragmentStrictMode.Policy) this.first, (Violation) this.second);
                return;
        }
    }
}
