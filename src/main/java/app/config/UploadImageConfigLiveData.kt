package app.config

import androidx.lifecycle.MutableLiveData

/** The remote "upload_image_config" JSON (upload sizes and flags), read when first needed. */
object UploadImageConfigLiveData {

    @JvmField
    val uploadImageConfig: MutableLiveData<String?> =
        MutableLiveData(remoteconfig.RemoteConfig.getInstance().getString("upload_image_config"))
}
