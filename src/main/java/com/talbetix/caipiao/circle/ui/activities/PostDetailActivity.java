/*
 * Shows one post with its comment thread and lets the reader page through comments, like, comment,
 * translate, accost the author, copy, report or delete. Each action builds a parameter map plus an
 * extras map whose REQUEST_ID names the request, and hands both to CircleActionHelper or the
 * comment-delete API. Replies are handled in onResult, which switches on that id and then calls
 * bindPostInfo to redraw the header. State is shared through fields: postInfo and currentPost hold
 * the latest post, comments is set from adapter.items, and busy flags keep one like, load-more or
 * delete request in flight. The last-read comment per post is kept in default preferences, read in
 * onCreate and written in onPause, and drives the load-earlier bar; a receiver and two event-bus
 * subscriptions close or reload the page.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.BaseApplication;
import circle.api.CircleApi;
import app.event6.UserBlockEvent;
import app.circle.util.Base642;
import app.circle.util.CircleUtils;
import app.circle.util.ImageCompressor;
import app.circle.util.RichTextUtils;
import app.ui.click.ClickDispatcher;
import app.ui.click.ClickDispatcher2;
import circle.emoji.EmojiInputController;
import circle.emoji.EmojiPanelBinder;
import circle.emoji.EmojiToggleClickListener;
import app.event5.ToastEvent;
import app.event5.UserIdEvent;
import functions.ErrorHandler;
import app.helper.AccostSender;
import app.helper.ResultCallback;
import app.image.EventBus2;
import app.image.ImageLoader;
import app.image.StatusBarUtils;
import app.network2.ApiProvider;
import app.readcache.ReadRecordStore;
import app.circle.recommend.CommentAdapter;
import app.circle.recommend.CommentUserClickListener;
import app.redpoint.IMCallback;
import app.session.UserInfoService;
import app.snapshot.ElapsedRealtimeSource;
import observers.AutoDisposeObserver;
import app.circle.translate.CircleActionHelper;
import app.circle.translate.DeleteCommentCallback;
import app.circle.translate.LoadingFlag;
import app.circle.translate.ResponseListener;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import app.util.ExperimentEventHandler;
import app.util.ToastHelper;
import app.util.UiUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.play_billing.u69f_2;
import com.google.gson.Gson;
import com.talbetix.caipiao.circle.emojicon.EmojiSelectLayout;
import com.talbetix.caipiao.circle.emojicon.EmojiconEditText;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.Comment;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.Image;
import com.talbetix.caipiao.circle.model.NameListItem;
import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.caipiao.circle.model.ReadRecord;
import com.talbetix.caipiao.circle.model.ReadRecords;
import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.DeletePostJson;
import com.talbetix.caipiao.circle.model.json.PostInfoJson;
import com.talbetix.caipiao.circle.model.json.StarPostJson;
import com.talbetix.caipiao.circle.model.json.UpLoadUserDataJson;
import com.talbetix.caipiao.circle.ui.widget.LinkTextView;
import com.talbetix.caipiao.circle.ui.widget.LoadMoreListener;
import app.dialog.LoadingDialog;
import com.talbetix.caipiao.circle.ui.widget.LoadingDialog2;
import com.talbetix.caipiao.circle.ui.widget.PostActionCallback;
import com.talbetix.caipiao.circle.ui.widget.PostTouchListener;
import com.talbetix.caipiao.circle.ui.widget.RefreshableListView;
import com.talbetix.caipiao.circle.ui.widget.RefreshableView;
import com.talbetix.caipiao.circle.ui.widget.ResizeLinearLayout;
import com.talbetix.plugin.circle.databinding.PostDetailHeaderBinding;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.arouter.ServiceRouterUtils;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.dialog.CommonSoulDialog;
import com.talbetix.soulu.common.dialog.TranslateDialogFragment;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.ui_component.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reached through the router path; the caller's extras must hold postId as a String and may hold
 * from, pull_keyboard, scroll_top and show_board_info, all read in onCreate.
 */
@Route(path = "/circle/PostDetailActivity")
public class PostDetailActivity extends BaseActivity implements RefreshableView.RefreshListener, LoadMoreListener, ResponseListener, PostActionCallback, View.OnClickListener, RefreshableListView.ScrollCallback {
    public static final int initialIndex;

    static {
        initialIndex = 0;
    }

    public View moreButton;
    public LoadingDialog2 tipDialog;
    /**
     * The caller's from extra; it becomes the refer of the comment_send report, with an empty
     * string when the extra was absent.
     */
    public String fromPage;
    /**
     * Screen width minus 35 dp, computed once in onCreate; header images and video thumbnails are
     * laid out at this width, with their height scaled from the source aspect ratio.
     */
    public int contentWidth;
    /**
     * One-shot flags from the intent: the first successful post-info result (request 0) acts on
     * each one and resets it to false, so later reloads neither jump to the top nor refocus the
     * input.
     */
    public boolean scrollToTop;
    public boolean pullKeyboard;
    public CircleActionHelper postPresenter;
    /**
     * The post last drawn by bindPostInfo; it stays null until the first bind, which the translate
     * handler and UserBlockConsumer check before using it.
     */
    public Post currentPost;
    /**
     * Starts as an empty PostInfoJson so handlers can call getPost() before the first load; it is
     * replaced by the reply on successful post, load-more and load-earlier results.
     */
    public PostInfoJson postInfo = new PostInfoJson();
    public PostBroadcastReceiver receiver;
    /**
     * Busy flag shared with DeleteCommentCallback: it is set right after a delete request is
     * enqueued, and checked before another one is sent.
     */
    public LoadingFlag deleteController;
    public LoadingDialog loadingDialog;
    /**
     * Set by PostBroadcastReceiver when a delete broadcast names this post; onResume then shows a
     * message and closes the page.
     */
    public boolean postDeleted = false;

    public View headerView;
    public TextView totalCommentView;
    public ImageView commentIcon;
    public CommentAdapter adapter;
    public TextView commentCountView;
    public TextView createTimeView;
    public View accostIcon;
    public View accostText;
    public LinkTextView postTextView;
    public ImageView likeIcon;
    public TextView likeCountView;
    public ImageView loadPreIcon;
    /**
     * Parsed from the postId extra; it keys every request built here, the stored read record, and
     * the matching of delete broadcasts and ToastEvent bus events.
     */
    public int postId;
    /**
     * Starting comment id for the load-earlier request (id 9): at first the saved read position,
     * and after that the id of the first comment in the list at the moment the bar is tapped.
     */
    public int sinceCommentId;
    public LinearLayout likeAndCommentLayout, mediaContainer, loadPreStatusBar, imageListLayout, inputContainer;
    public PostDetailHeaderBinding headerBinding;
    public ProgressBar loadPreProgress;
    public TextView loadPreHint;
    /**
     * Created on the first image bind with one view per image at that time, and reused by index on
     * later binds; gifViews holds a hidden badge view per image, built in the same loop.
     */
    public ArrayList imageViews;
    public ArrayList gifViews;
    public ImageView emojiButton;
    public ResizeLinearLayout rootLayout;
    public EmojiconEditText commentInput;
    /**
     * The API level parsed from Build.VERSION.SDK, or -1 when parsing fails; the like animation
     * only plays when it is above 10.
     */
    public int sdkVersion;
    public int readCommentId; //上次停留在哪个评论ID
    public int lastVisiblePosition; //当前停留评论
    public CirCleUserInfo userInfo;
    public EffectsHeaderView avatarView;
    public TextView userNameView;
    public TextView gameButtonText;
    public RelativeLayout gameButtonLayout;
    /**
     * Tap on the avatar or name: reports header_click with the author id, then opens the author's
     * user center with moment_details as the source.
     */
    public final View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ExperimentEventHandler.newReport("header_click")
                    .itemId(postInfo.getPost().getUserId() + "")
                    .refer("moment_details").send();
            String userId = postInfo.getPost().getUserId();
            ServiceRouterUtils.jumpUserCenter(userId, "moment_details");
        }
    };
    public AppCompatTextView translateButton;
    public final View.OnClickListener translateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // There is nothing to translate before the first bind, or when the post has images but
            // no text.
            if (currentPost == null || TextUtils.isEmpty(currentPost.getText()))
                return;
            postPresenter.submitTranslation(new CircleActionHelper.TranslateCallback() {
                @Override
                public void onFailure(int code, int errno) {
                    // Error 130011 also opens the translate dialog, unless the page is finishing.
                    // Any failure then puts the fixed failure text in place of a translation.
                    if (errno == 130011 && !isFinishing())
                    {
                        TranslateDialogFragment tf = new TranslateDialogFragment();
                        tf.showSafe(getSupportFragmentManager(),"translate");
                    }
                    // The result is stored on the post itself, so a later bindPostInfo shows the
                    // same translation or failure text again without a new request.
                    currentPost.setTranslateText(v.getResources().getString(R.string.im_translation_status2));
                    if (null != translateTextView) {
                        translateTextView.setText(currentPost.getTranslateText());
                        translateTextView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSuccess(int code, String text) {
                    currentPost.setTranslateText(text);
                    if (null != translateTextView) {
                        translateTextView.setText(currentPost.getTranslateText());
                        translateTextView.setVisibility(View.VISIBLE);
                    }
                }
            }, currentPost.getPostId(), currentPost.getText());
        }
    };
    public AppCompatTextView translateTextView;
    /**
     * Translate tap on a comment row; the tapped view's tag is expected to be the row's position
     * in adapter.items.
     */
    public final View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getTag() == null)
                return;
            int index;
            // A tag that is not an Integer becomes -1, which the range check below then drops.
            try {
                index = (Integer) v.getTag();
            } catch(Exception e) {
                e.printStackTrace();
                index = -1;
            }

            List<Comment> commentList = adapter.items;
            // Range check on the position. Example: with 3 comments, tags 0 to 2 pass, while -1
            // and 3 return at once.
            if(commentList == null || index < 0 || index >= commentList.size())
                return;

            Comment comment = commentList.get(index);
            if (comment == null)
                return;
            CircleActionHelper circleActionHelper = postPresenter;
            CircleActionHelper.TranslateCallback translateCallback = new CircleActionHelper.TranslateCallback() {
                @Override
                public void onFailure(int pid, int errno) {
                    // The result is applied only when the returned id matches this comment's id;
                    // the whole adapter is then redrawn rather than the single row.
                    if(comment.getCommentId() == pid ) {
                        if (errno == 130011 && !isFinishing()) {
                            TranslateDialogFragment tf = new TranslateDialogFragment();
                            tf.showSafe(getSupportFragmentManager(), "translate");
                        }
                        comment.setTranslateString(v.getResources().getString(R.string.im_translation_status2));
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onSuccess(int pid, String text) {
                    if(comment.getCommentId() == pid ) {
                        comment.setTranslateString(text);
                        adapter.notifyDataSetChanged();
                    }
                }
            };

            circleActionHelper.submitTranslation(
                    translateCallback
                    , comment.getCommentId()
                    , comment.getText());
        }
    };
    public final View.OnClickListener accostClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (postInfo != null && postInfo.getPost() != null) {
                // If the author was already accosted, the tap opens the one-to-one chat route with
                // the author as chatId; otherwise an accost is sent first and the outcome arrives
                // in the callback.
                if (postInfo.getPost().isAccostStatus()) {
                    ExperimentEventHandler.newReport("chat_click")
                            .itemId(postInfo.getPost().getUserId() + "")
                            .refer("moment_details").send();
                    String chatUrl = "soulu://soulu/tuichat/TUIC2CChatActivity?chatType=1&from=moment_detail&chatId=" + postInfo.getPost().getUserId();
                    BaseApplication.Companion.getUIBusService().dispatch(null, chatUrl);
                } else {
                    AccostSender.sendAccost(postInfo.getPost().getUserId(), PostDetailActivity.this,
                            new ResultCallback() {
                        @Override
                        public void onResult(@Nullable String from, @NotNull ArrayList extKv, boolean success) {
                            // The accost report is sent for both outcomes, labelled success or
                            // fail, with the author's passive tag in extra1; extra is added only
                            // when local user info is available.
                            UserInfo userInfo = UserInfoService.getUserInfo();
                            ReportBuilder builder = new ReportBuilder();
                            builder.eventName("accost")
                                    .itemId(postInfo.getPost().getUserId() + "")
                                    .refer("moment_details")
                                    .label(success ? "success" : "fail")
                                    .actionParam(from);
                            if (userInfo != null) {
                                builder.extra(userInfo.getPassiveHueTag() + "");
                            }
                            builder.extra1(postInfo.getPost().passiveHueTag + "").send();
                            // On success the state flips locally: the icon is replaced by the chat
                            // text, except on the user's own post where both stay hidden. A
                            // UserIdEvent carrying the author id is then posted on the bus.
                            if (success) {
                                postInfo.getPost().setAccostStatus(true);
                                if (TextUtils.equals(currentPost.getUserId(), UserInfoService.getUserInfo().getUserId())) {
                                    accostIcon.setVisibility(View.GONE);
                                    accostText.setVisibility(View.GONE);
                                }else {
                                    accostIcon.setVisibility(View.GONE);
                                    accostText.setVisibility(View.VISIBLE);
                                }
                                EventBus2.Holder.instance.post(new UserIdEvent(postInfo.getPost().getUserId()));
                            }
                        }
                    }, getSupportFragmentManager(), "moment_detail", null, true);
                }
            }
        }
    };
    public final View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the image index that bindPostInfo set on each image view.
            int index = (Integer) v.getTag();
            // When canLoadPictures returns false and an original URL exists, the tapped view is
            // filled with the original image before the viewer opens.
            if (!CircleUtils.canLoadPictures(PostDetailActivity.this) && !TextUtils.isEmpty(postInfo.getPost().getImageList().get(index).getOriginalUrl())) {
                Glide.with((Context) PostDetailActivity.this).load(postInfo.getPost().getImageList().get(index).getOriginalUrl()).placeholder(R.drawable.ic_default).into((ImageView) v);
            }
            Intent intent = new Intent(PostDetailActivity.this, PostImagesViewActivity.class);
            // The whole post goes to PostImagesViewActivity as JSON, together with the index to
            // start from.
            Gson gson = new Gson();
            String postJson = gson.toJson(postInfo.getPost());
            intent.putExtra("post", postJson);
            intent.putExtra("pic_index", index);
            startActivity(intent);
        }
    };
    public final View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Post post = postInfo.getPost();
            Animation a = AnimationUtils.loadAnimation(BaseApplication.Companion.getContext(), R.anim.anim_like_sign);
            CirCleUserInfo userInfo = IMCallback.getInstance().buildCirCleUserInfo();

            // Only one like request runs at a time. While isLikeRequesting is set, a tap changes
            // nothing but the count text; onResult case 2 clears the flag.
            if (!isLikeRequesting) {
                int likeStatus;
                // Optimistic toggle: state, count and icon change before the server replies.
                // Example: a liked post with 10 likes becomes unliked with 9 and sends like 0;
                // onResult case 2 reverts this if the server rejects it.
                if (post.amILike()) {
                    likeStatus = 0;
                    post.setLike(0);
                    post.setLikeCount(post.getLikeCount() - 1);
                    likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_not_like_circle));
                } else {
                    likeStatus = 1;
                    post.setLike(1);
                    post.setLikeCount(post.getLikeCount() + 1);
                    likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_like_circle));
                    if (sdkVersion > 10) {
                        likeIcon.startAnimation(a);
                    }
                }

                new ReportBuilder().eventName(likeStatus == 1 ? "like_click" : "unlike_click")
                        .itemId(post.getUserId() + "")
                        .refer("moment_details")
                        .extra(post.getId()+"")
                        .extra1("").send();

                HashMap<String, String> params = new HashMap<String, String>();
                params.put(HttpParams.LIKE.getParam(), likeStatus + "");
                params.put(HttpParams.POST_ID.getParam(), post.getId() + "");
                params.put(HttpParams.USER_ID.getParam(), "" + userInfo.getCircleUserId());
                params.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());

                HashMap<String, Object> extraParams = new HashMap<String, Object>();
                // POST_ID in the extras lets onResult case 2 check that the reply is for the post
                // still shown before it reverts anything.
                extraParams.put(HttpParams.POST_ID.getParam(), post.getId());
                extraParams.put(HttpParams.REQUEST_ID.getParam(), 2);

                postPresenter.submitLike(PostDetailActivity.this, params, extraParams);
                isLikeRequesting = true;
            }
            likeCountView.setText(post.getLikeCount() + "");

        }
    };
    /**
     * Tap on the comment icon or count: moves focus to the input and reports comment_click with
     * the author and post ids.
     */
    public final View.OnClickListener commentFocusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            commentInput.requestFocus();
            new ReportBuilder().eventName("comment_click")
                    .itemId(postInfo.getPost().getUserId() + "")
                    .refer("moment_details")
                    .extra(postInfo.getPost().getId()+"")
                    .extra1("").send();
        }
    };
    public TextView sendButton;
    public RefreshableListView listView;
    public final View.OnClickListener sendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.send_tv) {
                // Whitespace-only input is refused. The length limit is checked on the untrimmed
                // text, so at most 300 characters, spaces included, are accepted.
                if (TextUtils.isEmpty(commentInput.getText().toString().trim())) {
                    u69f_2.ז(PostDetailActivity.this, R.string.moment_toast3);
                    return;
                }

                String text = commentInput.getText().toString();
                if (text.length() > 300) {
                    ToastHelper.showText(PostDetailActivity.this.getString(R.string.moment_toast1));
                    return;
                }

                // A replyIndex of -1 means a top-level comment; otherwise the id of the comment at
                // that position becomes COMMENT_ID. A commentId of 0 is left out of the request.
                int commentId = 0;
                if (replyIndex != -1) {
                    commentId = comments.get(replyIndex).getCommentId();
                }

                ExperimentEventHandler.newReport("comment_send")
                        .itemId(postInfo.getPost().getUserId() + "")
                        .refer(fromPage == null ? "" : fromPage)
                        .extra(postInfo.getPost().getId()+"")
                        .extra1("").send();
                // The text is sent as the Base642 output of its bytes, taken in the platform
                // default charset.
                String encoding = new String(Base642.encode(text.getBytes()));
                HashMap<String, String> addCommentParams = new HashMap<String, String>();
                addCommentParams.put(HttpParams.TEXT.getParam(), encoding);
                if (commentId != 0) {
                    addCommentParams.put(HttpParams.COMMENT_ID.getParam(), commentId + "");
                }
                addCommentParams.put(HttpParams.POST_ID.getParam(), postId + "");
                addCommentParams.put(HttpParams.USER_ID.getParam(), userInfo.getCircleUserId() + "");
                addCommentParams.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());

                HashMap<String, Object> addCommentExtraParams = new HashMap<String, Object>();
                // Request id 3 routes the reply to onResult case 3, which dismisses the loading
                // dialog shown just after submitting.
                addCommentExtraParams.put(HttpParams.REQUEST_ID.getParam(), 3);
                postPresenter.submitComment(PostDetailActivity.this, addCommentParams, addCommentExtraParams);
                loadingDialog.show();
                // Focus moves to the list, so the input loses focus while the request runs.
                listView.requestFocus();
            }
        }
    };
    /**
     * Set to adapter.items in onCreate and re-read from it before paging merges, so appends,
     * prepends and removals show after notifyDataSetChanged.
     */
    public List<Comment> comments;
    /**
     * Installed as the adapter's item click listener, so a tap on a row does nothing.
     */
    public final View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
    public final View.OnLongClickListener commentLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // A long press on the header stores -1, which makes onContextItemSelected act on the
            // post text instead of a comment.
            if (view == headerView) {
                longPressedIndex = -1;
                return false;
            }

            // The row's view holder is stored as its tag, and the holder's avatar tag holds the
            // row position.
            CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) view.getTag();
            longPressedIndex = (Integer) holder.avatar.getTag();
            Comment comment = comments.get(longPressedIndex);

            // Only the post's author gets the delete dialog. For anyone else the method just
            // returns without consuming the long press.
            boolean isOwner = isOwnPost();
            if (isOwner) {
                com.talbetix.soulu.common.dialog.CommonSoulDialog.Builder builder = new com.talbetix.soulu.common.dialog.CommonSoulDialog.Builder(PostDetailActivity.this);
                builder.setCancelable(false);
                builder.setMessage(getString(R.string.moment_delete2));
                builder.setNegativeButton(getString(R.string.moment_delete3), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put(HttpParams.COMMENT_ID.getParam(), comment.getCommentId() + "");
                        params.put(HttpParams.USER_ID.getParam(), userInfo.getCircleUserId() + "");
                        params.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());
                        HashMap<String, Object> extraParams = new HashMap<String, Object>();
                        extraParams.put(HttpParams.REQUEST_ID.getParam(), 6);
                        extraParams.put(HttpParams.COMMENT_ID.getParam(), comment.getCommentId());
                        // deleteController.loading stops a second delete from being sent while one
                        // is pending. The extras carry request id 6 and the comment id, which
                        // onResult case 6 uses to remove the row.
                        LoadingFlag controller = deleteController;
                        // only one delete request at a time
                        if (!controller.loading) {
                            ApiProvider.createService(CircleApi.class)
                                    .deleteComment(params.get(HttpParams.COMMENT_ID.getParam()),
                                            params.get(HttpParams.USER_ID.getParam()),
                                            params.get(HttpParams.USER_TOKEN.getParam()))
                                    .enqueue(new DeleteCommentCallback(controller, extraParams, PostDetailActivity.this));
                            controller.loading = true;
                        }
                    }
                });
                builder.setPositiveButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel closes the dialog held in deleteDialog, which is always the most
                        // recently created one.
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog = builder.create();
                deleteDialog.show();
            }
            // false leaves the long click unconsumed for every row and for the header.
            return false;
        }
    };
    public com.talbetix.soulu.common.dialog.CommonSoulDialog deleteDialog;
    /**
     * -1 for a top-level comment; otherwise a position in comments whose id sendClickListener
     * sends as COMMENT_ID.
     */
    public int replyIndex = -1;
    /**
     * Cleared when a load-earlier reply comes back empty; updateLoadPreStatus then swaps the hint
     * text and hides the arrow.
     */
    public boolean hasMoreComments = true;
    /**
     * Read in onResult case 0, and reset to false there after one use.
     */
    public boolean isFirstRequest = false;
    /**
     * Length of the input as last seen by inputWatcher, capped at 300; onActivityResult uses it to
     * check whether there is room for mentions.
     */
    public int inputLength;
    public final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            inputLength = text.length();
            if (text.length() > 300) {
                commentInput.setText(text.substring(0, 300));
                u69f_2.ז(PostDetailActivity.this, R.string.moment_toast1);
                commentInput.setSelection(300);
                inputLength = 300;
            }
        }
    };
    public EmojiInputController emojiController;

    /**
     * Row chosen by the last long press, or -1 for the header; onContextItemSelected reads it to
     * decide what to copy, delete or report.
     */
    public int longPressedIndex;
    /**
     * Busy flags for the like and load-more requests; onResult cases 2 and 1 clear them.
     */
    public boolean isLikeRequesting;
    public boolean isLoadingMore;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 belongs to the ChooseFollowedActivity launch in onClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            ArrayList<NameListItem> mSelList = data.getParcelableArrayListExtra("choosen_users");
            if (mSelList == null || mSelList.isEmpty())
            {
                return;
            }

            // Mentions are inserted in order. The first one that would push the input past 300
            // characters stops the loop, and earlier ones stay in. Example: inputLength 290 and a
            // 12-character tag gives 302, so that user and all after it are skipped.
            for(NameListItem user : mSelList)
            {
                String mention = RichTextUtils.buildMentionTag(user);
                if (mention.length() + inputLength > 300)
                {
                    u69f_2.ז(PostDetailActivity.this, R.string.moment_toast1);
                    return;
                }
                RichTextUtils.insertMention(PostDetailActivity.this, commentInput, user.getFollowing().getNickName(), mention);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The at icon opens the follow picker, and its result comes back to onActivityResult with
        // request code 0.
        if (v.getId() == R.id.at_img) {
            Intent intent = new Intent(PostDetailActivity.this, ChooseFollowedActivity.class);
            startActivityForResult(intent, 0);
        } else if (v.getId() == R.id.load_pre_status_bar) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(HttpParams.POST_ID.getParam(), postId + "");
            // When comments are shown, the id of the first one replaces the saved read position as
            // the since id.
            if (adapter.items.size() > 0) {
                sinceCommentId = adapter.items.get(0).getCommentId();
            }

            params.put(HttpParams.SINCE_ID.getParam(), sinceCommentId + "");
            params.put(HttpParams.USER_ID.getParam(), userInfo.getCircleUserId() + "");
            params.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());

            HashMap<String, Object> extraParams = new HashMap<String, Object>();
            extraParams.put(HttpParams.REQUEST_ID.getParam(), 9);

            // The bar is disabled and its arrow swapped for a spinner until onResult case 9 makes
            // it clickable again.
            loadPreStatusBar.setClickable(false);
            loadPreIcon.setVisibility(View.GONE);
            loadPreProgress.setVisibility(View.VISIBLE);
            postPresenter.loadOnce(PostDetailActivity.this, params, extraParams);
        }
    }

    @Override
    @androidx.annotation.Nullable
    public final String getPageName() {
        return "MomentDetailsPage";
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // -1 is the header. The post author copies the plain post text whatever item was picked;
        // other users copy it only with item 1.
        if (longPressedIndex == -1) {
            if (isOwnPost()) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(RichTextUtils.toPlainText(postInfo.getPost().getText()));
            } else {
                if (item.getItemId() == 1) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(RichTextUtils.toPlainText(postInfo.getPost().getText()));
                } else {
                    return super.onContextItemSelected(item);
                }
            }
        } else {
            // For a comment on the viewer's own account, item 1 copies and 2 deletes; on someone
            // else's comment, 1 copies, 2 reports and 3 deletes. Unknown ids go to the superclass
            // and return its result.
            Comment comment = comments.get(longPressedIndex);
            if (TextUtils.equals(userInfo.getCircleUserId(), comment.getReplyerUserId() + "")) {
                switch (item.getItemId()) {
                    case 1:
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Comment text is copied as stored, while post text is first passed
                        // through RichTextUtils.toPlainText.
                        clipboard.setText(comment.getText());
                        break;

                    case 2:
                        // Opens the activity-managed dialog with id 1.
                        showDialog(1);
                        break;

                    default:
                        return super.onContextItemSelected(item);

                }
            } else {
                switch (item.getItemId()) {
                    case 1:
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(comment.getText());
                        break;

                    case 2:
                        Intent intent2 = new Intent(this, ReportActivity.class);
                        // ReportActivity reads the user id as an int, so the post's String id is
                        // passed as one.
                        intent2.putExtra(HttpParams.USER_ID.getParam(), CircleUtils.parseIntOrDefault(-1, postInfo.getPost().getUserId()));
                        intent2.putExtra(HttpParams.COMMENT_ID.getParam(), comment.getCommentId());
                        startActivity(intent2);
                        break;

                    case 3:
                        showDialog(1);
                        break;
                    default:
                        return super.onContextItemSelected(item);
                }
            }
        }

        // true marks the item as handled for all the cases above.
        return true;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.hideTitle = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_detail_activity);
        StatusBarUtils.setLightStatusBarAppearance(this,true);
        postPresenter = new CircleActionHelper();
        deleteController = new LoadingFlag();
        Bundle bundleData = getIntent().getExtras();
        String pidString = bundleData.getString("postId");
        fromPage = bundleData.getString("from");
        // A non-numeric postId ends the page; finish() only schedules the close, so the rest of
        // onCreate still runs with postId left at 0.
        try {
            postId = Integer.parseInt(pidString);
        } catch (Exception e) {
            finish();
        }

        // ToastEvent bus events are delivered on the main thread to ActivityEventConsumer with
        // kind 1, and the subscription is registered with the base activity's disposables.
        Observable<ToastEvent> toastStream = EventBus2.Holder.instance.observe(ToastEvent.class);
        Scheduler toastScheduler = AndroidSchedulers.mainThread();
        int toastBufferSize = Flowable.bufferSize();
        Observable<ToastEvent> toastFlow = toastStream.observeOn(toastScheduler, false, toastBufferSize);
        ActivityEventConsumer toastConsumer = new ActivityEventConsumer(this, 1);
        Consumer<Throwable> errorConsumer = ErrorHandler.ON_ERROR;
        AutoDisposeObserver<ToastEvent> toastObserver = new AutoDisposeObserver<>(toastConsumer, errorConsumer);
        toastFlow.subscribe(toastObserver);
        addDisposable(toastObserver);

        int startPosition = 0;

        // The saved read positions are a JSON ReadRecords list in default preferences. The first
        // record for this post gives the comment id to resume from, and 0 means none was found.
        String recordStr = PreferenceManager.getDefaultSharedPreferences(PostDetailActivity.this).getString("circle_read_record", "");
        if (!TextUtils.isEmpty(recordStr)) {
            ElapsedRealtimeSource.getInstance().i("read recordStr:" + recordStr);
            ReadRecords record = new Gson().fromJson(recordStr, ReadRecords.class);

            if (record != null) {
                for (ReadRecord r : record.getRecords()) {
                    if (r.getPostId() == postId) {
                        startPosition = r.getCommentId();
                        break;
                    }
                }
            }
        }
        // Both the read marker and the since id start from that saved comment id.
        readCommentId = startPosition;

        sinceCommentId = startPosition;
        pullKeyboard = bundleData.getBoolean("pull_keyboard", false);
        scrollToTop = bundleData.getBoolean("scroll_top", false);
        boolean showBoardName = bundleData.getBoolean("show_board_info", false);

        // userInfo supplies the circle user id and token that the comment, paging and delete
        // requests send.
        userInfo = IMCallback.getInstance().buildCirCleUserInfo();
        inputContainer = (LinearLayout) findViewById(R.id.input_container);
        // The input stays invisible until the first post result decides whether this board takes
        // comments.
        inputContainer.setVisibility(View.INVISIBLE);
        commentInput = (EmojiconEditText) findViewById(R.id.input_comment);
        commentInput.addTextChangedListener(inputWatcher);
        commentInput.setOnFocusChangeListener(new PostDetailFocusListener(this));
        listView = (RefreshableListView) findViewById(R.id.refresh_list);
        // The header is inflated against the inner list without attaching it, then added as the
        // list header further down; it stays GONE until bindPostInfo.
        headerView = LayoutInflater.from(this).inflate(R.layout.post_detail_header, listView.getOriList(), false);
        headerBinding = PostDetailHeaderBinding.bind(headerView);
        sendButton = (TextView) findViewById(R.id.send_tv);
        avatarView = (EffectsHeaderView) headerView.findViewById(R.id.avatar_img);
        userNameView = (TextView) headerView.findViewById(R.id.user_name);
        gameButtonText = headerView.findViewById(R.id.game_btn_text);
        gameButtonLayout = headerView.findViewById(R.id.rl_game_btn);
        createTimeView = (TextView) headerView.findViewById(R.id.create_time);
        postTextView = (LinkTextView) headerView.findViewById(R.id.post_text);
        likeAndCommentLayout = (LinearLayout) headerView.findViewById(R.id.like_and_comment);
        likeIcon = (ImageView) headerView.findViewById(R.id.IV_like_count_heart_in_post_detail);
        likeCountView = (TextView) headerView.findViewById(R.id.like_count);
        commentIcon = (ImageView) headerView.findViewById(R.id.comment_iv);
        commentCountView = (TextView) headerView.findViewById(R.id.comment_count);
        totalCommentView = (TextView) headerView.findViewById(R.id.total_comment_count);
        mediaContainer = (LinearLayout) headerView.findViewById(R.id.media_content);
        imageListLayout = (LinearLayout) headerView.findViewById(R.id.image_list);
        loadPreStatusBar = (LinearLayout) headerView.findViewById(R.id.load_pre_status_bar);
        loadPreHint = (TextView) headerView.findViewById(R.id.load_pre_hint);
        loadPreIcon = (ImageView) headerView.findViewById(R.id.load_pre_hint_img);
        loadPreProgress = (ProgressBar) headerView.findViewById(R.id.load_pre_progress);
        moreButton = headerView.findViewById(R.id.more_iv);
        accostIcon = headerView.findViewById(R.id.accost_chat_iv);
        accostText = headerView.findViewById(R.id.accost_chat_tv);
        translateButton = headerView.findViewById(R.id.btn_translate);
        translateButton.setOnClickListener(translateClickListener);
        translateTextView = headerView.findViewById(R.id.text_translate);
        likeIcon.setOnClickListener(likeClickListener);
        commentIcon.setOnClickListener(commentFocusListener);
        commentCountView.setOnClickListener(commentFocusListener);
        sendButton.setOnClickListener(sendClickListener);
        avatarView.setOnClickListener(headerClickListener);
        userNameView.setOnClickListener(headerClickListener);
        accostIcon.setOnClickListener(accostClickListener);
        accostText.setOnClickListener(accostClickListener);
        loadPreStatusBar.setOnClickListener(this);
        findViewById(R.id.back_iv)
                .setOnClickListener(new PostDetailCloseListener(this));

        moreButton.setOnClickListener(new PostMenuClickListener(this));
        headerView.setVisibility(View.GONE);
        listView.addListHeaderView(headerView);
        listView.setFocusable(true);
        listView.setFocusableInTouchMode(true);
        adapter = new CommentAdapter(this);
        adapter.setAvatarClickListener(new CommentUserClickListener(adapter));
        IMCallback.getInstance().buildCirCleUserInfo();
        listView.setRefreshListener(this);
        listView.setLoadMoreListener(this);
        listView.setListAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setEmptyHint(getString(R.string.moment_list4));
        listView.startRefresh();
        adapter.setItemClickListener(emptyClickListener);
        adapter.setTranslateClickListener(commentClickListener);
        adapter.setItemLongClickListener(commentLongClickListener);
        // From here on, comments and the adapter share one list object.
        comments = adapter.items;
        // The context menu is registered on the inner list; its items are handled in
        // onContextItemSelected, keyed by longPressedIndex.
        registerForContextMenu(listView.getOriList());
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        contentWidth = getWindowManager().getDefaultDisplay().getWidth() - CircleUtils.dpToPx(this, 35);

        tipDialog = new LoadingDialog2(this);
        tipDialog.setCanceledOnTouchOutside(true);

        // Build.VERSION.SDK is the API level as a string; a parse failure gives -1, which turns
        // off the like animation.
        try {
            sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        } catch (Exception e) {
            sdkVersion = -1;
        }

        // Receiver for the login and post-deletion actions, registered as not exported so only
        // broadcasts from within the app reach it; onDestroy unregisters it.
        receiver = new PostBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.netease.caipiao.intent.action.LOGGEDIN_CIRCLE");
        filter.addAction("com.netease.caipiao.intent.action.DEL_POST");
        ContextCompat.registerReceiver(this,
                receiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        rootLayout = (ResizeLinearLayout)findViewById(R.id.LL_post_detail_layout);
        emojiButton = (ImageView)findViewById(R.id.emoji_img);
        emojiButton.setTag(Integer.valueOf(R.drawable.icon_emoji));
        EmojiSelectLayout emojiSelectLayout = (EmojiSelectLayout)findViewById(R.id.emoji_container);
        EmojiInputController inputController = new EmojiInputController();
        // The emoji controller is wired by hand: resize events of the root layout go to
        // EmojiPanelBinder, the emoji button toggles the panel, and picked emoji go to the
        // controller, which holds commentInput as its edit text.
        inputController.inputMode = 1;
        inputController.handler = inputController.new EmojiInputHandler();
        inputController.activity = this;
        inputController.emojiLayout = emojiSelectLayout;
        inputController.toggleIcon = emojiButton;
        inputController.editText = commentInput;
        rootLayout.setResizeListener(new EmojiPanelBinder(inputController));
        emojiButton.setOnClickListener(new EmojiToggleClickListener(inputController));
        emojiSelectLayout.setEmojiClickListener(inputController);
        emojiController = inputController;

        // UserBlockEvent bus events arrive on the main thread at UserBlockConsumer, using the same
        // error handler as the toast subscription.
        Observable<UserBlockEvent> blockStream = EventBus2.Holder.instance.observe(UserBlockEvent.class);
        Scheduler blockScheduler = AndroidSchedulers.mainThread();
        int blockBufferSize = Flowable.bufferSize();
        Observable<UserBlockEvent> blockFlow = blockStream.observeOn(blockScheduler, false, blockBufferSize);
        UserBlockConsumer blockConsumer = new UserBlockConsumer(this);
        AutoDisposeObserver<UserBlockEvent> blockObserver = new AutoDisposeObserver<>(blockConsumer, errorConsumer);
        blockFlow.subscribe(blockObserver);
        addDisposable(blockObserver);
    }

    @Override
    public final void onDestroy() {
        // Pairs with the receiver registration in onCreate; the dialog is dismissed so it does not
        // outlive the window.
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.dismiss();
        }

        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }


    /**
     * 保存最后浏览的评论Id
     */
    private void saveLastVisiable() {
        // lastVisiblePosition is an adapter position. With no comment there the id is 0, and
        // neither branch of the condition below saves it.
        Comment comment = adapter.getItem(lastVisiblePosition);
        int commentId = comment != null ? comment.getCommentId() : 0;
        int postId = this.postId;
        // Saves in two cases: there is no prior record and the reader got past position 20, or a
        // record exists and the visible comment is newer. Example: readCommentId 0, position 25,
        // comment 812 saves 812; readCommentId 500 with comment 480 saves nothing.
        if ((readCommentId == 0 && lastVisiblePosition > 20 && commentId > 0) || (readCommentId > 0 && lastVisiblePosition > 0 && commentId > readCommentId)) {
            String keyStr = PreferenceManager.getDefaultSharedPreferences(PostDetailActivity.this).getString("circle_read_record", "");
            ReadRecords records = null;
            if (!TextUtils.isEmpty(keyStr)) {
                records = new Gson().fromJson(keyStr, ReadRecords.class);
                // The first older record for this post is removed, so the post is stored only once
                // after the insert below.
                for (ReadRecord record : records.getRecords()) {
                    if (record.getPostId() == postId) {
                        records.getRecords().remove(record);
                        break;
                    }
                }
            }

            if (records == null) {
                records = new ReadRecords();
            }

            if (records.getRecords() == null) {
                records.setRecords(new ArrayList<ReadRecord>());
            }

            // The newest record goes first and the list is cut to 200 entries, so the oldest posts
            // drop off. Example: 200 stored plus 1 new gives 201, trimmed back to the first 200.
            records.getRecords().add(0, new ReadRecord(postId, commentId));
            if (records.getRecords().size() > 200) {
                records.setRecords(records.getRecords().subList(0, 200));
            }

            String recordStr = new Gson().toJson(records);
            if (!TextUtils.isEmpty(recordStr)) {
                ElapsedRealtimeSource.getInstance().i("saved recordStr:" + recordStr);
                // commit() writes synchronously, so the record is stored before onPause returns.
                PreferenceManager.getDefaultSharedPreferences(PostDetailActivity.this).edit().putString("circle_read_record", recordStr).commit();
            }
        }
    }

    @Override
    public final void onPause() {
        // The position is saved on every pause, not only when the page closes.
        super.onPause();
		/*保存最新浏览记录*/
        saveLastVisiable();
    }

    @Override
    public final void onRefresh() {
        // Runs ActionRunnable with this activity and 0 after 100 ms, on a Handler bound to the
        // calling thread's looper; UserBlockConsumer also calls this method to reload.
        new Handler().postDelayed(new ActionRunnable(this, 0), 100);
    }

    @Override
    public final void onResume() {
        // tipDialog is hidden rather than dismissed. A delete flag set by the receiver while the
        // page was in the background closes the page here with a fixed message.
        super.onResume();
        if (tipDialog != null) {
            tipDialog.hide();
        }
        if (postDeleted) {
            ToastHelper.showText("帖子不存在");
            finish();
        }
    }

    @Override
    public final void openUrl(String text) {
        // Link taps in postTextView arrive here, since bindPostInfo sets this activity as its link
        // click listener.
        CircleUtils.openCustomUrl(text);
    }

    @Override
    public final void onResult(CircleResponse response) {
        // Each reply carries the REQUEST_ID placed in its extras. This class itself sends 1 (load
        // more), 2 (like), 3 (add comment), 6 (delete comment) and 9 (load earlier); it also
        // handles 0, 4, 8 and 10.
        int requestId = (Integer) response.getExtraParams().get(HttpParams.REQUEST_ID.getParam());
        Context appContext = BaseApplication.Companion.getContext();
        // Loaded for every reply, but only the like rollback plays it.
        Animation a = AnimationUtils.loadAnimation(appContext, R.anim.anim_like_sign);
        switch (requestId) {
            case 0: // post info
                PostInfoJson postJson = (PostInfoJson) response.getResponseJson();
                // The input is hidden first and shown again only for a successful post on a board
                // other than 145.
                inputContainer.setVisibility(View.GONE);
                switch (postJson.getResult()) {
                    case 100:
                        this.postInfo = postJson;
                        if (postInfo.getPost().getBoardId() != 145) {
                            inputContainer.setVisibility(View.VISIBLE);
                            // On board 145 the comment list is not taken from the reply, so the
                            // current comments list goes to the adapter unchanged.
                            comments = postInfo.getPost().getComments() != null ? postInfo.getPost().getComments() : new ArrayList<Comment>();
                        }
                        adapter.setComments(comments);
                        adapter.setBoardId(postInfo.getPost().getUserId());
                        adapter.setCurPrivateCount(postInfo.getPost().getBoardId());
                        listView.refreshList(false);
                        adapter.notifyDataSetChanged();
                        if (pullKeyboard) {
                            commentInput.requestFocus();
                            pullKeyboard = false;
                        }
                        if (scrollToTop) {
                            adapter.notifyDataSetChanged();
                            listView.getOriList().setSelection(1);
                            scrollToTop = false;
                        }

                        ElapsedRealtimeSource.getInstance().i("isFirstRequest:" + isFirstRequest);
                        // When isFirstRequest is set, a post with under 20 comments or with none
                        // loaded drops the saved read position and its stored record, then reloads
                        // from the start.
                        if (isFirstRequest) {

                            if (postInfo.getPost().getCommentCount() < 20 || comments == null || comments.isEmpty()) {
                                readCommentId = 0;

                                new ReadRecordStore(this).removeRecord(postInfo.getPost().getPostId());

                                listView.startRefresh();
                            }

                            isFirstRequest = false;
                        }
                        // bindPostInfo runs last, so it sees the new comments and any cleared read
                        // marker when it updates the load-earlier bar.
                        bindPostInfo(postInfo);
                        break;
                    // -1000 shows a fixed toast and the server text. Both error branches stop
                    // loading and show the empty state, while 211 closes the page.
                    case -1000:
                        u69f_2.ז(this, R.string.moment_toast5);
                        ToastHelper.showText(postJson.getResultDesc());
                        listView.stopLoading();
                        listView.updateEmptyState(true);
                        break;
                    case 404:
                    case 500:
                        ToastHelper.showText(postJson.getResultDesc());
                        listView.stopLoading();
                        listView.updateEmptyState(true);
                        break;
                    case 211:
                        ToastHelper.showText(postJson.getResultDesc());
                        finish();
                        break;
                    default:
                        ToastHelper.showText(postJson.getResultDesc());
                        listView.stopLoading();
                        listView.updateEmptyState(true);
                }
                // Runs after every post-info result, successful or not.
                listView.setNoMoreData(false);
                break;
            case 3: // add comment
                BaseModelJson add_comment_json = response.getResponseJson();
                loadingDialog.dismiss();
                switch (add_comment_json.getResult()) {
                    case 100:
                        // Success reloads the whole post so the new comment appears, and clears
                        // the input and the emoji panel. 202 clears the input but keeps focus in
                        // it, and 211 closes the page.
                        listView.startRefresh();
                        commentInput.setText("");
                        emojiController.showEmojiPanel(false);
                        listView.requestFocus();
                        ToastHelper.showText(getResources().getString(R.string.moment_Details8));
                        break;
                    case 202:
                        commentInput.setText("");
                        emojiController.showEmojiPanel(false);
                        commentInput.requestFocus();
                        ToastHelper.showText(add_comment_json.getResultDesc());
                        break;
                    case 211:
                        finish();
                        ToastHelper.showText(add_comment_json.getResultDesc());
                        break;
                    case -1000:
                        u69f_2.ז(this, R.string.moment_toast5);
                        break;
                }


                break;
            case 2: // like
                // 100 keeps the optimistic state. Every other code reverts it, including -1000,
                // which shows its toast and then continues into default with no break.
                switch (response.getResponseJson().getResult()) {
                    case 100:
                        break;
                    case -1000:
                        u69f_2.ז(this, R.string.moment_toast5);

                    default:
                        // the request failed, so the optimistic like state is rolled back
                        int postId = (Integer) response.getExtraParams().get(HttpParams.POST_ID.getParam());
                        Post post = postInfo.getPost();
                        // The state is reverted only when the reply is for the post still shown,
                        // using the same toggle as the click: unliked with 9 goes back to liked
                        // with 10. Counts above 9999 show as 9999+.
                        if (postId == post.getId()) {
                            if (post.amILike()) {
                                post.setLike(0);
                                post.setLikeCount(post.getLikeCount() - 1);
                                likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_not_like_circle));
                            } else {
                                post.setLike(1);
                                post.setLikeCount(post.getLikeCount() + 1);
                                likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_like_circle));
                                if (sdkVersion > 10) {
                                    likeIcon.startAnimation(a);
                                }
                            }
                            if (post.getLikeCount() > 9999) {
                                likeCountView.setText("9999+");
                            } else {
                                likeCountView.setText(post.getLikeCount() + "");
                            }
                        }

                        break;
                }
                // Cleared for every like reply, which allows the next tap to send a request.
                isLikeRequesting = false;

                break;
            case 1: // load more
                PostInfoJson loadmoreRespJson = (PostInfoJson) response.getResponseJson();
                // Cleared before anything else, so a failed page can be requested again on the
                // next scroll.
                isLoadingMore = false;
                switch (loadmoreRespJson.getResult()) {
                    // -1000 has no break, so it also shows the server text and resets the list the
                    // same way as 404 and 500.
                    case -1000:
                        u69f_2.ז(this, R.string.moment_toast5);
                    case 404:
                    case 500:
                        ToastHelper.showText(loadmoreRespJson.getResultDesc());
                        listView.refreshList(false);
                        listView.setNoMoreData(false);
                        break;
                    case 100:
                        // A non-empty page is appended to adapter.items, and the reply's post
                        // takes over holding the merged list. An empty page only calls
                        // refreshList(true).
                        comments = adapter.items;
                        List<Comment> moreCommentList = loadmoreRespJson.getPost().getComments();
                        if (moreCommentList != null && moreCommentList.size() > 0) {
                            comments.addAll(moreCommentList);
                            postInfo = loadmoreRespJson;
                            postInfo.getPost().setComments(comments);
                            bindPostInfo(postInfo);
                            listView.setNoMoreData(false);
                            adapter.notifyDataSetChanged();
                            listView.refreshList(false);
                        } else {
                            listView.refreshList(true);
                        }
                        break;
                    default:
                        ToastHelper.showText(loadmoreRespJson.getResultDesc());
                        listView.refreshList(false);
                        listView.setNoMoreData(false);
                }
                break;
            case 8: // user data
                // On 100 the image size limit, compression rate and avatar URL from the reply are
                // copied into the CirCleUserInfo from IMCallback. The 201/500 branch and the last
                // branch both just show the server text.
                UpLoadUserDataJson userRespJson = (UpLoadUserDataJson) response.getResponseJson();

                if (userRespJson != null) {

                    if (userRespJson.getResult() == 100) {
                        CirCleUserInfo userInfo = IMCallback.getInstance().buildCirCleUserInfo();
                        userInfo.setImageMaxSize(userRespJson.getImageMaxSize());
                        userInfo.setImageZipRate(userRespJson.getImageZipRate());
                        userInfo.setUserIconUrl(userRespJson.getAvatarUrl());
                        u69f_2.ז(this, R.string.circle_loggedin_circle);
                    } else if (userRespJson.getResult() == 201 || userRespJson.getResult() == 500) {
                        ToastHelper.showText(userRespJson.getResultDesc());
                    } else {
                        ToastHelper.showText(userRespJson.getResultDesc());
                    }
                }
                break;
            case 4: // delete post
                // The server text is shown for every result. On 100 a DEL_POST broadcast scoped to
                // this package carries the post id, which this page's own receiver also matches,
                // and the page closes.
                DeletePostJson deletePostRespJson = (DeletePostJson) response.getResponseJson();
                ToastHelper.showText(deletePostRespJson.getResultDesc());
                switch (deletePostRespJson.getResult()) {
                    case -1000:
                    case 500:
                    case 403:
                    case 404:
                    case 201:
                        u69f_2.ז(this, R.string.moment_toast5);
                        break;
                    case 100:
                        Intent intent = new Intent();
                        intent.setAction("com.netease.caipiao.intent.action.DEL_POST");
                        intent.putExtra("del_post_id", deletePostRespJson.getPostId());
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                        finish();
                        break;
                }
                break;
            case 6: // delete comment
                // On 100 the first comment whose id matches the one in the request extras is
                // removed, and the total line is rewritten from the list size.
                BaseModelJson delCommentRespJson = response.getResponseJson();
                ToastHelper.showText(delCommentRespJson.getResultDesc());
                switch (delCommentRespJson.getResult()) {
                    case -1000:
                        u69f_2.ז(this, R.string.moment_toast5);
                        break;
                    case 100:
                        u69f_2.ז(this, R.string.moment_delete4);
                        int commentId = (Integer) response.getExtraParams().get(HttpParams.COMMENT_ID.getParam());
                        for (Comment c : comments) {
                            if (commentId == c.getCommentId()) {
                                comments.remove(c);
                                break;
                            }
                        }
                        // This line counts only the loaded comments and uses the circle_comment
                        // label, while bindPostInfo shows the post's comment count.
                        totalCommentView.setText(getString(R.string.circle_comment) + "   " + "(" + comments.size() + ")");
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
            case 9: // load earlier comments
                PostInfoJson loadOnceRespJson = (PostInfoJson) response.getResponseJson();
                // The bar becomes clickable again whatever the result.
                loadPreStatusBar.setClickable(true);
                switch (loadOnceRespJson.getResult()) {
                    // -1000 falls through as in load more. The error paths call
                    // updateLoadPreStatus to hide the spinner and show the arrow again.
                    case -1000:
                        u69f_2.ז(this, R.string.moment_toast5);
                    case 404:
                    case 500:
                        ToastHelper.showText(loadOnceRespJson.getResultDesc());
                        listView.refreshList(false);
                        listView.setNoMoreData(false);
                        updateLoadPreStatus();
                        break;
                    case 100:
                        comments = adapter.items;
                        List<Comment> onceComments = loadOnceRespJson.getPost().getComments();
                        if (onceComments != null && onceComments.size() > 0) {
                            // Earlier comments go in front of the current ones, in reply order.
                            // Example: a list [50, 51] with a reply [47, 48, 49] becomes [47, 48,
                            // 49, 50, 51].
                            comments.addAll(0, onceComments);
                            postInfo = loadOnceRespJson;
                            postInfo.getPost().setComments(comments);
                            listView.setNoMoreData(false);
                            adapter.notifyDataSetChanged();
                        }

                        //如果服务器返回 目标 item 之后无评论，就不用再点击“查看上次浏览位置”
                        if (onceComments == null || onceComments.isEmpty()) {
                            hasMoreComments = false;
                            loadPreStatusBar.setClickable(false);
                        }
                        // bindPostInfo runs even after an empty reply, so updateLoadPreStatus
                        // switches the bar to the no-more hint.
                        bindPostInfo(postInfo);
                        listView.refreshList(false);
                        break;
                    default:
                        ToastHelper.showText(loadOnceRespJson.getResultDesc());
                        listView.refreshList(false);
                        listView.setNoMoreData(false);
                        updateLoadPreStatus();
                }

                break;
            case 10: // star
                // tipDialog is hidden for any star reply; the collect status changes only on 100.
                StarPostJson starRespJson = (StarPostJson) response.getResponseJson();
                if (null != tipDialog) {
                    tipDialog.hide();
                }
                if (starRespJson != null) {
                    switch (starRespJson.getResult()) {
                        case -1000:
                            u69f_2.ז(this, R.string.moment_toast5);
                            break;
                        case 100:
                            postInfo.getPost().setCollectStatus(starRespJson.getCollectStatus());
                            ToastHelper.showText(starRespJson.getResultDesc());
                            break;
                        default:
                            ToastHelper.showText(starRespJson.getResultDesc());
                    }
                }
                break;
            default:
        }

        // Results 203 and 204 show the server text for any request id, in addition to whatever the
        // branch above did.
        if (response.getResponseJson().getResult() == 203 || response.getResponseJson().getResult() == 204)
            ToastHelper.showText(response.getResponseJson().getResultDesc());
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    @Override
    public final void onLoadMore() {
        if (isLoadingMore) {
            return;
        }
        // isLoadingMore stays set until onResult case 1, so calls during the 500 ms delay and
        // during the request are ignored.
        isLoadingMore = true;
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put(HttpParams.POST_ID.getParam(), postId + "");
                // Pages after the last loaded comment, leaving it out. Example: ids [10, 11, 12]
                // send LAST_ID 12 with INCLUDE_LAST 0. With nothing loaded and a saved read
                // position, the position and its record are dropped and no LAST_ID is sent.
                if (comments.size() > 0) {
                    params.put(HttpParams.LAST_ID.getParam(), comments.get(comments.size() - 1).getCommentId() + "");
                    params.put(HttpParams.INCLUDE_LAST.getParam(), "0");
                } else if (readCommentId > 0) {
                    readCommentId = 0;
                    new ReadRecordStore(PostDetailActivity.this).removeRecord(postId);
                }

                params.put(HttpParams.USER_ID.getParam(), userInfo.getCircleUserId() + "");
                params.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());

                HashMap<String, Object> extraParams = new HashMap<String, Object>();
                extraParams.put(HttpParams.REQUEST_ID.getParam(), 1);
                postPresenter.loadOnce(PostDetailActivity.this,
                        params, extraParams);
            }
        }, 500);
    }

    /**
     * Compares the circle user id with the post author's id as strings; it decides who may delete
     * comments and how the header copy works.
     */
    public final boolean isOwnPost() {
        return TextUtils.equals(userInfo.getCircleUserId(), "" + postInfo.getPost().getUserId());
    }

    /**
     * The bar shows only when a read position was restored (readCommentId above 0), with the
     * spinner hidden. While hasMoreComments holds it shows the tap hint with arrow, and after an
     * empty load-earlier reply it shows moment_list4 in gray without the arrow.
     */
    public final void updateLoadPreStatus() {
        if (readCommentId > 0) {
            loadPreStatusBar.setVisibility(View.VISIBLE);
            loadPreProgress.setVisibility(View.GONE);

            if (hasMoreComments) {
                loadPreHint.setText(R.string.moment_list_report16);
                loadPreHint.setTextColor(getResources().getColor(R.color.light_blue1));
                loadPreIcon.setVisibility(View.VISIBLE);
            } else {
                loadPreHint.setText(R.string.moment_list4);
                loadPreHint.setTextColor(getResources().getColor(R.color.gray4));
                loadPreIcon.setVisibility(View.GONE);
            }
        } else {
            loadPreStatusBar.setVisibility(View.GONE);
        }
    }

    public final void bindPostInfo(PostInfoJson postJson) {
        // Replies can arrive after the page has closed; views are then left untouched.
        if (isFinishing() || isDestroyed())
            return;
        headerView.setVisibility(View.VISIBLE);
        currentPost = postJson.getPost();

        avatarView.setHeaderUrl(currentPost.getAvatarUrl());
        avatarView.setEffectsUrl(currentPost.effectsUrl);

        // Accost controls are hidden on the user's own post; otherwise the chat text shows when
        // already accosted, and the accost icon when not.
        if (TextUtils.equals(currentPost.getUserId(), UserInfoService.getUserInfo().getUserId())) {
            accostIcon.setVisibility(View.GONE);
            accostText.setVisibility(View.GONE);
        }else {
            if (currentPost.isAccostStatus()){
                accostIcon.setVisibility(View.GONE);
                accostText.setVisibility(View.VISIBLE);
            }else{
                accostIcon.setVisibility(View.VISIBLE);
                accostText.setVisibility(View.GONE);
            }
        }
        likeCountView.setText(currentPost.getLikeCount() + "");
        userNameView.setText(currentPost.getNickName());
        CircleUtils.setFormattedTime(this, currentPost.getCreateTimeStamp(), createTimeView, true);

        // The game button appears only when the post has a jump target; its tap goes to a
        // ClickDispatcher built with this activity and 1.
        if (currentPost.getJumpVO() != null) {
            gameButtonLayout.setVisibility(View.VISIBLE);
            gameButtonText.setText(currentPost.getJumpVO().getText());
            ClickDispatcher clickDispatcher = new ClickDispatcher(PostDetailActivity.this, 1);
            gameButtonLayout.setOnClickListener(clickDispatcher);
        } else {
            gameButtonLayout.setVisibility(View.GONE);
        }

        // A post with no text hides the text and both translate views; otherwise a translation
        // cached on the post from an earlier tap is shown again.
        if (TextUtils.isEmpty(currentPost.getText())) {
            postTextView.setVisibility(View.GONE);
            translateButton.setVisibility(View.GONE);
            translateTextView.setVisibility(View.GONE);
        } else {
            postTextView.setVisibility(View.VISIBLE);
            translateButton.setVisibility(View.VISIBLE);
            postTextView.setLinkText(currentPost.getText());
            postTextView.setOnTouchListener(new PostTouchListener());
            postTextView.setLinkClickListener(this);
            if (TextUtils.isEmpty(currentPost.getTranslateText())) {
                translateTextView.setVisibility(View.GONE);
            }else {
                translateTextView.setText(currentPost.getTranslateText());
                translateTextView.setVisibility(View.VISIBLE);
            }
        }
        if (currentPost.amILike()) {
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_like_circle));
        } else {
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_not_like_circle));
        }
        // Counts above 9999 are capped: 12000 comments show 9999+ in the count and (9999+) in the
        // total line.
        if (currentPost.getCommentCount() > 9999) {
            commentCountView.setText("9999+");
            totalCommentView.setText(getString(R.string.moment_Details2) + " (9999+" + ")");
        } else {
            commentCountView.setText(currentPost.getCommentCount() + "");
            totalCommentView.setText(getString(R.string.moment_Details2) + " (" + currentPost.getCommentCount() + ")");
        }

        LinearLayout headerMediaContainer = mediaContainer;
        LinearLayout imagesContainer = imageListLayout;
        commentCountView.setTag(-1);
        commentIcon.setTag(-1);
        // Board 145 hides likes, the comment total and the input; other boards show the input and
        // refresh the load-earlier bar state.
        if (currentPost.getBoardId() == 145) {
            likeAndCommentLayout.setVisibility(View.INVISIBLE);
            totalCommentView.setVisibility(View.INVISIBLE);
            inputContainer.setVisibility(View.GONE);
        } else {
            inputContainer.setVisibility(View.VISIBLE);
            updateLoadPreStatus();
        }

        switch (currentPost.getType()) {
            case Post.POST_TYPE_TEXT:
                headerMediaContainer.setVisibility(View.GONE);
                break;
            case Post.POST_TYPE_TEXT_AND_IMAGE:
            {
                headerMediaContainer.setVisibility(View.VISIBLE);
                imagesContainer.setVisibility(View.VISIBLE);
                headerBinding.cardView.setVisibility(View.GONE);
                List<Image> imageList = currentPost.getImageList();

                // Without images the media area is hidden and the method returns; the switch is
                // the last step, so nothing after it is skipped.
                if (imageList == null || imageList.isEmpty()) {
                    headerMediaContainer.setVisibility(View.GONE);
                    return;
                }
                // Views are built only on the first bind: one FrameLayout per image, holding the
                // image and a hidden gif badge at bottom right. Later binds reload into the same
                // views by index.
                if (imageViews == null) {
                    imageViews = new ArrayList<CircleImageView>();
                    gifViews = new ArrayList<CircleImageView>();
                    for (int i = 0; i < imageList.size(); i++) {
                        FrameLayout imageLayout = new FrameLayout(this);
                        imageLayout.setLayoutParams(new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                        LayoutInflater inflater = LayoutInflater.from(this);
                        CircleImageView imageView = (CircleImageView) inflater.inflate(R.layout.post_circle_iv, null);
                        imageView.setPadding(5, 5, 5, 5);

                        imageView.setTag(Integer.valueOf(i));
                        imageView.setOnClickListener(imageClickListener);

                        imageViews.add(imageView);

                        CircleImageView gifTagView = (CircleImageView) inflater.inflate(R.layout.post_circle_iv, null);
                        gifTagView.setPadding(5, 5, 5, 5);
                        gifTagView.setVisibility(View.GONE);
                        gifTagView.setImageResource(R.drawable.gif_icon);

                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        gifTagView.setLayoutParams(lp);

                        gifViews.add(gifTagView);

                        imageLayout.addView(imageView);
                        imageLayout.addView(gifTagView);
                        imagesContainer.addView(imageLayout);
                    }
                }


                for (int i = 0; i < imageList.size(); i++) {
                    CircleImageView imageView = (CircleImageView) imageViews.get(i);
                    Image image = imageList.get(i);
                    int width = image.getOriginalWidth();
                    int height = image.getOriginalHeight();
                    // The height keeps the source ratio at contentWidth. Example: contentWidth
                    // 1000 and an 800×600 image give 1000 / 800 × 600 = 750; a width of 0 gives a
                    // 1000×1000 square.
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(contentWidth, width > 0 ? (int) ((float) contentWidth / width * height) : contentWidth));
                    // Without an original URL the thumbnail is loaded, with its own placeholder.
                    if (TextUtils.isEmpty(image.getOriginalUrl())) {
                        String thumbnailUrl = image.getThumbnailUrl();
                        UiUtils.dp2Pix(this, 28);
                        ImageCompressor.loadImage(imageView, thumbnailUrl, R.drawable.place_holder_default);
                    } else {
                        String originalUrl = image.getOriginalUrl();
                        UiUtils.dp2Pix(this, 28);
                        ImageCompressor.loadImage(imageView, originalUrl, R.drawable.ic_default);
                    }
                }
            } break;
            case Post.POST_TYPE_VIDEO:
            case Post.POST_TYPE_TEXT_VIDEO: {
                headerMediaContainer.setVisibility(View.VISIBLE);
                imageListLayout.setVisibility(View.VISIBLE);
                headerBinding.cardView.setVisibility(View.GONE);

                if (currentPost.getVideoVO() == null || currentPost.getVideoVO().getThumbnail() == null) {
                    headerMediaContainer.setVisibility(View.GONE);
                    return;
                }

                // The image list is cleared on every video bind and rebuilt with a single
                // thumbnail.
                imagesContainer.removeAllViews();

                FrameLayout imageLayout = new FrameLayout(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                CircleImageView iv = (CircleImageView) inflater.inflate(R.layout.post_circle_iv, null);

                int width = contentWidth;
                int height = width;
                // The height follows the first image's ratio when both of its sides are positive;
                // otherwise the thumbnail stays square.
                if (currentPost.getImageList() != null && !currentPost.getImageList().isEmpty()) {
                    Image image = currentPost.getImageList().get(0);
                    int tmpWidth = image.getOriginalWidth();
                    int tmpHeight = image.getOriginalHeight();
                    if (tmpWidth > 0 && tmpHeight > 0)
                        height = (int) ((float) contentWidth / tmpWidth * tmpHeight);
                }
                iv.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                String thumbnail = currentPost.getVideoVO().getThumbnail();
                UiUtils.dp2Pix(PostDetailActivity.this, 28);
                ImageCompressor.loadImage(iv, thumbnail, R.drawable.ic_default);

                imageLayout.addView(iv);
                {
                    ImageView imageView = new ImageView(this);
                    imageView.setImageResource(R.drawable.video_play);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            UiUtils.dpFloatToPx(PostDetailActivity.this, 24.0F),
                            UiUtils.dpFloatToPx(PostDetailActivity.this, 24.0F));
                    // The play icon is 24 dp square, placed top-end with a 13 dp margin from the
                    // top and the end.
                    layoutParams.gravity = Gravity.TOP | Gravity.END;
                    int p = UiUtils.dpFloatToPx(PostDetailActivity.this, 13.0F);
                    layoutParams.setMargins(0, p, p, 0);
                    imageView.setLayoutParams(layoutParams);
                    imageLayout.addView(imageView);
                }

                // A tap anywhere on the thumbnail goes to a ClickDispatcher2 built with this
                // activity and 1.
                imageLayout.setOnClickListener(new ClickDispatcher2(PostDetailActivity.this, 1));

                imagesContainer.addView(imageLayout);

            } break;
            // Shared-room card with cover, name and description; a tap dispatches the room route
            // with the room id and the sharing user's id.
            case Post.POST_TYPE_SHARE_ROOM: {
                mediaContainer.setVisibility(View.VISIBLE);
                imageListLayout.setVisibility(View.GONE);
                headerBinding.cardView.setVisibility(View.VISIBLE);
                headerBinding.titleText.setText(currentPost.roomName);
                headerBinding.subtitleText.setText(currentPost.roomDesc);

                ImageLoader.loadUrlWithPlaceholder(headerBinding.avatarImage, currentPost.roomCover, R.drawable.ic_default, R.drawable.ic_default);

                headerBinding.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseApplication.Companion.getUIBusService().dispatch(null, "soulu://soulu/LantaRen/LantaRenActivity"
                                + "?room_id=" + currentPost.roomId + "&shareUserId=" + currentPost.getUserId());
                    }
                });
            } break;
            default:
        }
    }

    /**
     * A login broadcast reloads the post. A delete broadcast for this post only sets postDeleted,
     * which onResume acts on, so a page behind others closes when it comes back to the front.
     */
    public final class PostBroadcastReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.netease.caipiao.intent.action.LOGGEDIN_CIRCLE")) {
                listView.startRefresh();
            } else if (intent.getAction().equals("com.netease.caipiao.intent.action.DEL_POST")) {
                // A missing extra reads as 0, and only positive ids are matched.
                int delPostId = intent.getIntExtra("del_post_id", 0);
                if (delPostId > 0) {
                    Post post = postInfo.getPost();
                    // getPost() can be null before the first load, and the broadcast is then
                    // ignored.
                    if (post != null && delPostId == post.getPostId()) {
                        postDeleted = true;
                    }
                }
            }
        }
    }

    /**
     * The page's bus consumer. Kind 1: a post was deleted (the event carries the deleted post's
     * id); the page showing that post closes.
     */
    public static final class ActivityEventConsumer implements Consumer<ToastEvent> {
        public final PostDetailActivity activity;
        public final int kind;

        public ActivityEventConsumer(PostDetailActivity activity, int kind) {
            this.activity = activity;
            this.kind = kind;
        }

        /**
         * Only kind 1 does anything; ids are compared as text, so postId 42 matches the text "42".
         */
        @Override
        public void accept(ToastEvent event) {
            if (kind == 1) {
                if (event != null && TextUtils.equals(event.text, activity.postId + "")) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * A user was blocked. The first commit handed the event to a merged consumer (u628 kind 3)
     * whose body is not in the sources; here the page closes when the post's author was blocked
     * and otherwise reloads, so the blocked user's comments drop out.
     */
    public static final class UserBlockConsumer implements Consumer<UserBlockEvent> {
        public final PostDetailActivity activity;

        public UserBlockConsumer(PostDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(UserBlockEvent event) {
            Post post = activity.currentPost;
            if (post != null && event != null && TextUtils.equals(event.userId, post.getUserId())) {
                activity.finish();
            } else {
                activity.onRefresh();
            }
        }
    }
}
