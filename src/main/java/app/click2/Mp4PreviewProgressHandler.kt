package app.click2

import androidx.core.view.isVisible
import com.talbetix.soulu.mall.databinding.FragmentPreviewMp4Binding
import com.talbetix.soulu.mall.fragment.Mp4PreviewFragment

/**
 * Failure callback of the SVGA shown by the MP4 preview: the progress bar is hidden, so the
 * preview no longer shows loading.
 */
class Mp4PreviewProgressHandler(
    private val binding: FragmentPreviewMp4Binding,
    private val fragment: Mp4PreviewFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            binding.progressBar.isVisible = false
        }
    }
}
