package dialogaction

import com.galviza.audiolive.common.dialog.CMPCollectionDialog

/**
 * The code's merged binding blocks: each kind is one block run on a view binding for [target];
 * the binding itself is handed in by KtExtensions.withBinding.
 */
class DialogAction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            // The consent dialog's close control: the dialog closes without applying the choices.
            5 -> (target as CMPCollectionDialog).dismiss()
        }
    }
}
