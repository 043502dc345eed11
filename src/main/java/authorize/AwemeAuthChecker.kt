package authorize

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.talbetix.login_lib.TikTokEntryActivity

abstract class AwemeAuthChecker(val activity: TikTokEntryActivity) :
    AuthInfoSource {
    @Throws(PackageManager.NameNotFoundException::class)
    override fun isAwemeAuthorized(): Boolean {
        if (TextUtils.isEmpty(packageName())) return false
        val intent = Intent()
        intent.setComponent(
            ComponentName(
                packageName(),
                packageName() + ".openauthorize.AwemeAuthorizedActivity"
            )
        )
        val resolveInfo = intent.resolveActivityInfo(activity.packageManager, 65536)
        if (resolveInfo == null || !resolveInfo.exported) return false
        val packageName = packageName()
        val packageSign = sign()
        val isBuildAbove28 = Build.VERSION.SDK_INT >= 28
        val signatures: ArrayList<String> = ArrayList()
        val packageManager = activity.packageManager
        if (isBuildAbove28) {
            val packageInfo =
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signingInfo = packageInfo.signingInfo
            if (signingInfo.hasMultipleSigners()) {
                val apkContentsSigners = signingInfo.apkContentsSigners
                for (signature in apkContentsSigners) {
                    signatures.add(signature.toCharsString())
                }
            } else {
                val signingCertificateHistory = signingInfo.signingCertificateHistory
                for (signature in signingCertificateHistory) {
                    signatures.add(signature.toCharsString())
                }
            }
        } else {
            val packageInfo =
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatureArray = packageInfo.signatures
            for (signature in signatureArray) {
                signatures.add(signature.toCharsString())
            }
        }

        val sigmd5 = signatures.ذ().contains(packageSign)
        return sigmd5
    }
}
