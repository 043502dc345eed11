/*
 * Builds and sends a circle moment. onCreate reads the intent extras into fields, shows either the
 * room-share card or the picture picker, and wires the publish button and the text counter. Picked
 * pictures go through onImagePicked into selectedImagePaths. refreshImageViews then lays them into
 * the four slots and calls updateCounter, which enables publishing once there is something to
 * send. onResult closes the loading dialog, then either finishes with a refresh flag or shows the
 * failure text.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.media3.exoplayer.audio.u5d2;
import androidx.room.TaskRunnable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.ui.widget.LoadingDialog2;
import com.talbetix.plugin.circle.databinding.WritePostActivityBinding;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.circle.translate.ResponseListener;
import app.circle.translate.UploadHelper;
import app.circle.util.ImageCompressor;
import app.circle.util.UriFileHelper;
import app.click2.ClickDispatcher;
import app.session.UserInfoService;
import app.ui.click2.ClickRouter;
import app.util.ToastHelper;

/**
 * Writes a moment: text with up to four pictures (or a video), or, with type 1, a card sharing a
 * room. The publish button (titleText) sends it through the UploadHelper; the result comes back
 * in {@link #onResult}.
 */
@Route(path = "/circle/WritePostActivity")
public class WritePostActivity extends BaseActivity implements ResponseListener {
    /**
     * The limit is checked only when the picker is launched and when the add button is shown.
     * onImagePicked itself appends without checking.
     */
    public static final int MAX_IMAGES = 4;
    /**
     * Used only in the counter text; this code does not cut longer input.
     */
    public static final int MAX_TEXT = 200;

    public WritePostActivityBinding binding;
    public LoadingDialog2 loadingDialog;
    public UploadHelper uploadHelper;

    /** 1: share a room; anything else: a text, picture or video moment. */
    public int postMode;
    public int boardId;
    public String roomId;
    public long roomSystemId;
    public String roomName;
    public String roomDesc;
    public String roomCover;

    /** The chosen pictures, in order. */
    public final ArrayList<String> selectedImagePaths = new ArrayList<>();
    public String videoPath;

    /** The four picture slots. */
    public List<FrameLayout> containerLayouts = new ArrayList<>();
    /** The preview of the last picture, kept so a refresh does not decode it again. */
    public String lastImagePath;
    public Bitmap cachedBitmap;

    public int postId;

    private ActivityResultLauncher<String> pickImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WritePostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // The circle tab and a room's share both open this screen with type 1; only the share brings a room.
        postMode = intent.hasExtra("roomId") ? intent.getIntExtra("type", 0) : 0;
        // The extra "boardId" wins, then "board_id", then 0.
        boardId = intent.getIntExtra("boardId", intent.getIntExtra("board_id", 0));
        roomId = intent.getStringExtra("roomId");
        roomSystemId = intent.getLongExtra("roomSystemId", 0L);
        roomName = intent.getStringExtra("roomName");
        roomDesc = intent.getStringExtra("roomDesc");
        roomCover = intent.getStringExtra("roomCover");

        loadingDialog = new LoadingDialog2(this);
        loadingDialog.setMessage(getString(R.string.circle_handling));
        // The user cannot cancel it; onResult dismisses it on both outcomes.
        loadingDialog.setCancelable(false);
        uploadHelper = new UploadHelper();

        UserInfo user = UserInfoService.getUserInfo();
        if (user != null) {
            ImageCompressor.loadImage(binding.userAvatar, user.getLowQualityImg(), R.drawable.ic_soulu_default);
            ImageCompressor.loadImage(binding.avatarImage, user.getLowQualityImg(), R.drawable.ic_soulu_default);
        }

        // The slot order must match selectedImagePaths, which refreshImageViews indexes in
        // parallel. A picture beyond the fourth slot would never be shown.
        containerLayouts.add(binding.frameOne);
        containerLayouts.add(binding.frameTwo);
        containerLayouts.add(binding.frameThree);
        containerLayouts.add(binding.frameFour);

        // AndroidX requires this registration before the activity is started, so it has to stay in
        // onCreate and not move into the click handler.
        pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

        boolean roomShare = postMode == 1;
        binding.cardView.setVisibility(roomShare ? View.VISIBLE : View.GONE);
        binding.imageView.setVisibility(roomShare ? View.GONE : View.VISIBLE);
        binding.imageView.setOnClickListener(v -> {
            if (selectedImagePaths.size() < MAX_IMAGES) {
                pickImage.launch("image/*");
            }
        });
        binding.titleText.setOnClickListener(new ClickDispatcher(this, 1));
        binding.contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCounter();
            }
        });
        // Runs once at start, so the empty slots are hidden, the add button is set and the publish
        // button's enabled state is computed before any input.
        refreshImageViews();
    }

    private void onImagePicked(Uri uri) {
        // GetContent hands back null when the user cancels the picker.
        if (uri == null) {
            return;
        }
        File file;
        try {
            file = UriFileHelper.copyUriToFile(this, uri);
        } catch (Exception e) {
            ToastHelper.show(getString(R.string.moment_send_failed));
            return;
        }
        if (file == null) {
            return;
        }
        // While the list is still empty, the first picture is handed to u5d2 with this activity
        // and the copied file instead of being added here. Later pictures are appended and the
        // slots redrawn at once.
        if (selectedImagePaths.isEmpty()) {
            new u5d2(3, this, file).run();
        } else {
            selectedImagePaths.add(file.getPath());
            refreshImageViews();
        }
    }

    private void updateCounter() {
        CharSequence text = binding.contentEditText.getText();
        // Spaces at the ends do not count. "  hi  " gives 2, shows "2/200" and hides the hint.
        // Text of only spaces gives 0 and keeps publishing off unless there are pictures, a video
        // or room-share mode.
        int length = text == null ? 0 : text.toString().trim().length();
        binding.counterText.setText(length + "/" + MAX_TEXT);
        binding.hintText.setVisibility(length == 0 ? View.VISIBLE : View.GONE);
        binding.titleText.setEnabled(postMode == 1 || length > 0 || !selectedImagePaths.isEmpty()
                || !TextUtils.isEmpty(videoPath));
    }

    /** Shows each chosen picture in its slot, tagged "index|path" for the remove click. */
    public final void refreshImageViews() {
        for (int i = 0; i < containerLayouts.size(); i++) {
            FrameLayout frame = containerLayouts.get(i);
            if (i >= selectedImagePaths.size()) {
                frame.setVisibility(View.GONE);
                continue;
            }
            String path = selectedImagePaths.get(i);
            ImageView preview;
            // An existing ImageView at child 0 is reused, so repeated refreshes do not stack
            // previews. A new one goes in at index 0, beneath any other children of the slot.
            if (frame.getChildCount() > 0 && frame.getChildAt(0) instanceof ImageView) {
                preview = (ImageView) frame.getChildAt(0);
            } else {
                preview = new ImageView(this);
                preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                frame.addView(preview, 0, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            preview.setImageBitmap(loadPreview(path));
            // The second picture, for example, is tagged "1|" followed by its path.
            frame.setTag(i + "|" + path);
            frame.setOnClickListener(new ClickRouter(this, 3));
            frame.setVisibility(View.VISIBLE);
        }
        // The add button shows only outside room-share mode and below the limit: with three
        // pictures it is visible, with four it is gone.
        binding.imageView.setVisibility(postMode != 1 && selectedImagePaths.size() < MAX_IMAGES
                ? View.VISIBLE : View.GONE);
        // Needed because whether publishing is enabled depends on the picture count as well as the
        // text.
        updateCounter();
    }

    private Bitmap loadPreview(String path) {
        // Only one decoded bitmap is kept, the last one decoded. Since the loop decodes the slots
        // in order, a refresh reuses only the preview of the last slot.
        if (path.equals(lastImagePath) && cachedBitmap != null) {
            return cachedBitmap;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of each side, a sixteenth of the pixels: a 4000×3000 photo becomes
        // 1000×750.
        options.inSampleSize = 4;
        // decodeFile returns null when the file cannot be decoded. That null is cached but fails
        // the non-null check above, so the next refresh tries again.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        lastImagePath = path;
        cachedBitmap = bitmap;
        return bitmap;
    }

    /** The publish answer: a new post is handed to the lists and the screen closes. */
    @Override
    public void onResult(CircleResponse response) {
        // Dismissed first, so the dialog closes on success and on failure alike.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (response != null && response.isSuccessed()) {
            new TaskRunnable(5, response, this).run();
            ToastHelper.show(getString(R.string.moment_sent_success));
            // The post list (PostListActivity) reloads on this flag.
            setResult(Activity.RESULT_OK, new Intent().putExtra("refresh_list", true));
            finish();
        } else {
            // A null response counts as a failure. The server's description is shown when present,
            // otherwise the default failure text.
            String desc = response != null ? response.getResultDesc() : null;
            ToastHelper.show(TextUtils.isEmpty(desc) ? getString(R.string.moment_send_failed) : desc);
        }
    }
}
