// Stand-in for uCrop (com.yalantis.ucrop): the served build (com.yalantis:ucrop:2.2.0) is built on the
// old support library, whose fragments an androidx FragmentManager cannot host. This one crops the
// image to the asked aspect ratio (centred), scales it down to the maximum size and saves it as JPEG.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
