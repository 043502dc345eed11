/*
 * Records in the owner's video settings whether two named H.264 encoders can be created and pass
 * ArgValidator.isCodecUsable.
 */
package com.megvii.deviceinfo;

import android.media.MediaCodec;

public class CodecSupportChecker implements Runnable {

    public final FaceLivenessManager owner;

    // Probes whether each H.264 encoder can be created and used.
    @Override
    public void run() {
        // Each probe has its own try, so a failure creating the first encoder still lets the
        // second be checked; any Throwable marks that encoder unsupported.
        try {
            MediaCodec mediaCodecByCodecName = MediaCodec.createByCodecName("c2.android.avc.encoder");
            owner.videoSettings.c2AvcEncoderSupported = ArgValidator.isCodecUsable(mediaCodecByCodecName);
        } catch (Throwable e) {
            owner.videoSettings.c2AvcEncoderSupported = false;
        }
        try {
            MediaCodec mediaCodecByCodecName2 = MediaCodec.createByCodecName("OMX.google.h264.encoder");
            owner.videoSettings.googleH264EncoderSupported = ArgValidator.isCodecUsable(mediaCodecByCodecName2);
        } catch (Throwable e) {
            owner.videoSettings.googleH264EncoderSupported = false;
        }
    }

    public CodecSupportChecker(FaceLivenessManager faceLivenessManager) {
        owner = faceLivenessManager;
    }
}
