/*
 * Runs a multi-page account deletion flow inside one activity, driven by the string pageType. The
 * first page lists deletion reasons and a customer-service link; the next three pages show
 * explanation texts with a progress bar at 33, 66 and 100. switchPageType only advances pageType,
 * and notifyDataSetChanged then rebuilds the shared list, the title and the adapter for the
 * current page, so the two must be called in that order. The title and first text change their
 * action by page, and customDialog holds whichever of the sudo, appeal or close dialogs was built
 * last.
 */
package com.talbetix.soulu.user.ui.setting

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import app.ui.click2.LambdaDispatcher2
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cylalix.LinkClickableSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import android.content.DialogInterface
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.OnViewClickListener
import com.talbetix.soulu.user.databinding.ActivityDeleteAccountSettingBinding
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path = "/user/DeleteAccountActivity")
class DeleteAccountActivity : BaseActivity(){
    companion object {
        const val DEFAULT_VALUE = 0;
        /**
         * The page keys are plain strings, and when and == compare them by content; a value
         * outside these four matches no branch in switchPageTypeInfo.
         */
        private const val TYPE_ZERO = "type_zero";
        private const val TYPE_SECOND = "type_second";
        private const val TYPE_FRIST = "type_frist";
        private const val TYPE_THIRD = "type_third";
        /**
         * Passed to LinkClickableSpan for the customer-service link on the first page.
         */
        private const val TYPE_ONE = 1;
    }

    private val binding by lazy {
        ActivityDeleteAccountSettingBinding.inflate(layoutInflater);
    }

    var customDialog: CustomViewDialog? = null;
    /**
     * The factory builds DeleteAccountViewModel with no arguments. viewModels calls it only when
     * the activity's ViewModelStore has no instance yet, so the instance survives recreation.
     */
    val viewModel by viewModels<DeleteAccountViewModel> {
        object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DeleteAccountViewModel() as T;
            }
        }
    };

    private var adapter: DeleteAccountAdapter? = null;
    /**
     * Cleared and refilled for each page by switchPageTypeInfo. The reason callback reads
     * list[pos] from it, so it must still hold the first page's reasons while that page is shown.
     */
    val list: ArrayList<String> by lazy { arrayListOf() };

    /**
     * Within this class, only switchPageType changes it.
     */
    var pageType = TYPE_ZERO;

    override fun getPageName(): String = "DeleteAccount";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(binding.root);

        StatusBarUtils.setLightStatusBarAppearance(this, true);
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, DEFAULT_VALUE);
        UiHelper.showActivityTitleBar(activity = this,
            getString(R.string.delete_account_title_1), Color.BLACK, null, false);

        viewModel.deleteAccountMode.observe(this) { LambdaDispatcher2(this, 28).invoke(it) };

        binding.recyclerView.layoutManager = LinearLayoutManager(this);
        val drawable = AppCompatResources.getDrawable(this, R.drawable.progress_delete_account);
        // getDrawable can return null; in that case the bar keeps the drawable from its layout.
        if (drawable != null) {
            binding.progressBar.progressDrawable = drawable;
        }
        binding.firstText.setOnClickListener(::firstTextClick);
        binding.titleText.setOnClickListener(::titleTextClick);
        binding.nextText.setOnClickListener(app.dispatch.ClickDispatcher2(this, 23));
        // Renders the page for the current pageType, which is TYPE_ZERO on first creation.
        notifyDataSetChanged();
    }

    /**
     * On the reasons page the title opens the close dialog; on any progress page it simply
     * finishes.
     */
    private fun titleTextClick(view: View) {
        if (pageType == TYPE_ZERO) {
            showCloseDialog();
        } else {
            finish();
        }
    }

    /**
     * Mirror of titleTextClick: it finishes on the reasons page and opens the appeal dialog
     * otherwise.
     */
    private fun firstTextClick(view: View) {
        if (pageType == TYPE_ZERO) {
            finish();
        } else {
            showAppealDialog();
        }
    }

    /**
     * Only true shows the sudo dialog; false is ignored.
     */
    private fun observeDeleteAccountMode(mode: Boolean) {
        if (mode) { showSudoDialog(); }
    }

    private fun showSudoDialog() {
        val onNextClickListener = OnViewClickListener { view, customDialog ->
            when (view.id) {
                R.id.nextButton -> {
                    // The listener dismisses the dialog itself before calling sudoMode on the view
                    // model.
                    customDialog?.dismiss();
                    viewModel.sudoMode();
                }
            }
        }
        customDialog = CustomViewDialog.Builder(this)
            .setCustomLayout(R.layout.dialog_delete_account, onNextClickListener, R.id.nextButton)
            .setDimAmount(0.3f)
            .setNoTouch(false)
            .setWidthPercent(0.8f)
            .isCancelable(true)
            .isCancelableOutside(true)
            .setGravity(Gravity.CENTER)
            .setOnClickListenerAutoDismiss(false)
            .build();
        customDialog?.apply {
            if (!isShowing) { show(); }
        }
    }

    private fun showAppealDialog() {
        val onTextClickListener = OnViewClickListener { view, customDialog ->
            when (view.id) {
                // Its only button just closes the dialog; no request is made.
                R.id.textView -> {
                    customDialog?.dismiss()
                }
            }
        }
        customDialog = CustomViewDialog.Builder(this)
            .setCustomLayout(R.layout.dialog_appeal_account, onTextClickListener, R.id.textView)
            .setDimAmount(0.3f)
            .setNoTouch(false)
            .setWidthPercent(0.8f)
            .isCancelable(true)
            .isCancelableOutside(true)
            .setGravity(Gravity.CENTER)
            .setOnClickListenerAutoDismiss(false)
            .build();
        customDialog?.apply {
            if (!isShowing) { show(); }
        }
    }

    fun notifyDataSetChanged() {
        switchPageTypeInfo();
        // switchPageTypeInfo assigns a new adapter in each of the four page branches, so this call
        // notifies that new adapter.
        adapter?.notifyDataSetChanged();
    }

    /** Moves to the next page: the reasons, then the three progress steps. */
    fun switchPageType() {
        // Example: TYPE_ZERO goes to TYPE_FRIST, then TYPE_SECOND, then TYPE_THIRD. TYPE_THIRD and
        // any other value map to TYPE_THIRD, so the last page is where it stops.
        pageType = when (pageType) {
            TYPE_ZERO -> TYPE_FRIST
            TYPE_FRIST -> TYPE_SECOND
            else -> TYPE_THIRD
        }
    }

    /** Asks once more before the account is deleted; its confirm button sends the request. */
    fun showDeleteConfirmDialog() {
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(R.string.deleteaccount_22)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm, null)
            .create()
        // The dialog must be shown before getButton, because AlertDialog creates its buttons on
        // show and returns null before that.
        dialog.show()
        // Setting the button's own click listener replaces AlertDialog's default handler, so a
        // positive tap no longer dismisses the dialog by itself. The cancel button keeps its
        // default handler and just dismisses.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(app.click.SwitchClickListener(5, dialog, this))
    }

    private fun switchPageTypeInfo() {
        // Cleared first so each page starts from an empty list instead of appending to the
        // previous page's texts.
        list.clear()
        when (pageType) {
            TYPE_ZERO -> {
                list.addAll(
                    arrayListOf(
                        getString(R.string.deleteaccount_10),
                        getString(R.string.deleteaccount_11),
                        getString(R.string.deleteaccount_12),
                        getString(R.string.deleteaccount_13),
                        getString(R.string.deleteaccount_14),
                        getString(R.string.deleteaccount_15),
                        getString(R.string.deleteaccount_16),
                        getString(R.string.deleteaccount_17),
                    )
                );
                UiHelper.showActivityTitleBar(activity = this,
                    getString(R.string.delete_account_title), Color.BLACK, null, false);

                val allText = getString(R.string.deleteaccount_24);
                val spannable = SpannableString(allText);

                val targetText = getString(R.string.customer_service);
                // indexOf gives -1 when the customer-service text is not inside the full sentence;
                // then no spans are set and the text is shown plain.
                val startIndex = allText.indexOf(targetText);
                if (startIndex != -1) {
                    // Example: for a 30-character full text with a 16-character target at index
                    // 10, the spans cover 10 until 26, with the end exclusive.
                    val endIndex = startIndex + targetText.length;
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        LinkClickableSpan(TYPE_ONE), startIndex,
                        endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.secondText.apply {
                    text = spannable;
                    // LinkMovementMethod lets the TextView route taps to clickable spans, and the
                    // transparent highlight hides the colored flash on tap.
                    movementMethod = LinkMovementMethod.getInstance();
                    highlightColor = Color.TRANSPARENT;
                }

                binding.secondText.visibility = View.VISIBLE;
                binding.progressBar.visibility = View.GONE;
                val headerAdapter = DeleteAccountAdapter(list, true);
                headerAdapter.setOnReasonSelectedListener(object: DeleteAccountAdapter.OnDeleteAccountSettingReasonSelectedCallback {

                    override fun onReasonSelected(holder: DeleteAccountAdapter.ReasonViewHolder, pos: Int) {
                        // Tapping an unchecked reason selects it and reports its index and text;
                        // tapping the checked one clears the selection and reports -1 with an
                        // empty string.
                        if (!holder.rbReason.isChecked) {
                            adapter?.setSelected(pos);
                            // secondText's selected state follows whether any reason is chosen.
                            binding.secondText.isSelected = true;
                            // Example: tapping the third reason reports 2 and
                            // getString(R.string.deleteaccount_12), since list holds the eight
                            // reasons in order.
                            app.vellemex.reasonSelectedCallback(this@DeleteAccountActivity)(pos, list[pos]);
                        } else {
                            adapter?.setSelected(-1);
                            binding.secondText.isSelected = false;
                            app.vellemex.reasonSelectedCallback(this@DeleteAccountActivity)(-1, "");
                        }
                    }

                });
                adapter = headerAdapter;
                binding.recyclerView.adapter = adapter;
            }
            TYPE_FRIST -> {
                list.addAll(arrayListOf(getString(R.string.delete_account_text_1), getString(R.string.delete_account_text_2)));
                UiHelper.showActivityTitleBar(activity = this,
                    getString(R.string.delete_account_title_1), Color.BLACK, null, false);
                binding.secondText.visibility = View.GONE;
                binding.progressBar.visibility = View.VISIBLE;
                // Each progress page sets the bar to a fixed value: 33 here, 66 on the second page
                // and 100 on the third.
                binding.progressBar.progress = 33;
                // The progress pages pass false where the reasons page passes true, and they set
                // no reason listener.
                adapter = DeleteAccountAdapter(list, false);
                binding.recyclerView.adapter = adapter;
            }
            TYPE_SECOND -> {
                list.addAll(arrayListOf(getString(R.string.delete_account_text_3), getString(R.string.delete_account_text_4)));
                UiHelper.showActivityTitleBar(activity = this,
                    getString(R.string.delete_account_title_2), Color.BLACK, null, false);
                binding.secondText.visibility = View.GONE;
                binding.progressBar.visibility = View.VISIBLE;
                binding.progressBar.progress = 66;
                adapter = DeleteAccountAdapter(list, false);
                binding.recyclerView.adapter = adapter;
            }
            TYPE_THIRD -> {
                list.addAll(
                    arrayListOf(
                        getString(R.string.delete_account_text_5),
                        getString(R.string.delete_account_text_6),
                        getString(R.string.deleteaccount_18),
                        getString(R.string.delete_account_text_7),
                    )
                );
                UiHelper.showActivityTitleBar(activity = this,
                    getString(R.string.delete_account_title_3), Color.BLACK, null, false);
                binding.secondText.visibility = View.GONE;
                binding.progressBar.visibility = View.VISIBLE;
                binding.progressBar.progress = 100;
                adapter = DeleteAccountAdapter(list, false);
                binding.recyclerView.adapter = adapter;
            }
        }
    }

    private fun showCloseDialog() {
        val onAppealCloseClickListener = OnViewClickListener { view, customDialog ->
            when (view.id) {
                // Continue only closes the dialog and stays on the page; close finishes the whole
                // activity.
                R.id.continueButton -> {
                    customDialog?.dismiss();
                }
                R.id.closeButton -> { finish(); }
            }
        }
        customDialog = CustomViewDialog.Builder(this)
            .setCustomLayout(R.layout.dialog_appeal_close_account, onAppealCloseClickListener, R.id.closeButton, R.id.continueButton)
            .setDimAmount(0.3f)
            .setNoTouch(false)
            .setWidthPercent(0.8f)
            .isCancelable(true)
            .isCancelableOutside(true)
            .setGravity(Gravity.CENTER)
            .setOnClickListenerAutoDismiss(false)
            .build();
        customDialog?.apply {
            if (!isShowing) { show(); }
        }
    }

}
