/*
 * Starts the liveness check for real-person verification once the app holds camera permission,
 * using a view model shared with the host activity. Tapping the description text checks the
 * permission and either calls toAliveCheck directly or asks for it through permissionLauncher. The
 * permission result either proceeds, or offers a dialog leading to the app's settings page when
 * the system will not show a rationale. The view model's isLoading drives which of the description
 * text and icon image is visible.
 */
package com.talbetix.soulu.user.ui.me

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.cylalix.DismissDialogListener
import app.cylalix.LinkClickableSpan
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.user.databinding.FragmentRealVerifyStartBinding

class RealPersonVerifyStartFragment : BaseFragment() {

    /**
     * Lazily inflated once per fragment instance, so every onCreateView returns the same root
     * view.
     */
    val binding by lazy { FragmentRealVerifyStartBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so other fragments in the same activity see the same state; the
     * factory builds it with the application.
     */
    val viewModel: RealPersonVerifyViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    private var referFrom: String? = null

    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            referFrom = it.getString("refer")
        }
        // Registered in onCreate because the activity result API requires registration before the
        // fragment is started.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                val cameraGranted = permissions[Manifest.permission.CAMERA] == true
                if (cameraGranted) {
                    toAliveCheck()
                } else {
                    // After a denial, a false rationale result usually means the user chose not to
                    // be asked again, so only the settings route is left. When it is true, nothing
                    // happens and the user can tap again.
                    if (isShouldShowRequestPermissionRationale().not()) {
                        settingDialog()
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding.iconImage.clearAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContactServiceText()
        binding.descriptionText.setOnClickListener {
            // Checking first skips the system prompt when the permission is already held.
            val granted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
            if (granted) {
                toAliveCheck()
            } else {
                permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }
        }
        observeViewModel()
    }

    private fun setupContactServiceText() {
        // If loading is already true when the view is created, the title keeps its layout text.
        if (viewModel.isLoading.value == true) return
        val originalText = getString(R.string.verify_26)
        val customerText = getString(R.string.verify_27)
        val built = StringBuilder(originalText).append(customerText)
        val spannableString = SpannableString(built)
        // The span covers only customerText. For example, a 20-character originalText and a
        // 4-character customerText give the range 20 to 24. indexOf returns the first match, so
        // the range falls earlier if originalText already contains customerText.
        val customerServiceStart = built.indexOf(customerText)
        if (customerServiceStart != -1) {
            spannableString.setSpan(
                LinkClickableSpan(0),
                customerServiceStart,
                customerServiceStart + customerText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        binding.titleText.text = spannableString
        // Clickable spans only receive taps with LinkMovementMethod. A transparent highlight
        // removes the coloured flash on tap.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.highlightColor = Color.TRANSPARENT
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so the observer is removed in onDestroyView and not
        // duplicated when the view is recreated.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.descriptionText.visibility = View.GONE
                binding.iconImage.visibility = View.VISIBLE
            } else {
                binding.descriptionText.visibility = View.VISIBLE
                binding.iconImage.visibility = View.GONE
            }
        }
    }

    fun toAliveCheck() {
        // Clears any earlier URL before the liveness detection starts, so it does not start from a
        // stale value.
        viewModel.setAliveUrl("")
        viewModel.startDetect()
    }

    fun isShouldShowRequestPermissionRationale(): Boolean {
        val act = activity
        // Returns false when the fragment is detached or the activity is finishing, which makes
        // the permission callback show the settings dialog.
        return if (act != null && !act.isFinishing) {
            ActivityCompat.shouldShowRequestPermissionRationale(act, Manifest.permission.CAMERA)
        } else false
    }

    fun settingDialog() {
        CommonDialog.Builder(context).apply {
            setTitle(getString(R.string.facebook_picture_40))
            setMessage(getString(R.string.facebook_picture_70))
            setPositiveButton(getString(R.string.facebook_picture_60)) {
                // Opens this app's own details page in system settings, where the camera
                // permission can be granted by hand.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                startActivity(intent)
                true
            }
            setNegativeButton(getString(R.string.facebook_picture_50), DismissDialogListener())
            show()
        }
    }
}
