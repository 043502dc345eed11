// Stand-in for the crop library's CropImage screen (AOSP camera crop code, repackaged into
// com.talbetix.picturecrop; no registry serves it). Nothing in the app starts it, and the crop UI
// is not rebuilt (the app crops with uCrop); it keeps the monitored lifecycle its background jobs
// (BitmapUtils.DialogTaskRunnable) register with.
package com.talbetix.picturecrop;

public class CropImage extends MonitoredActivity {
}
