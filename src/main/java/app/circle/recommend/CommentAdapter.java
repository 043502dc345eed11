/*
 * Binds comment rows for a post. Each row shows the replier's avatar and name, an optional floor
 * number, the time, link-aware text with an optional translation, and an optional quoted reply
 * target. Row views are inflated once and then reused through a CommentViewHolder stored as the
 * view's tag. Click listeners come from outside through the setters. The avatar, name and
 * translate views carry the row position as their tag, so those listeners, such as
 * CommentUserClickListener, can look the comment up in items.
 */
package app.circle.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.circle.util.CircleUtils;

import com.talbetix.caipiao.circle.model.Comment;
import com.talbetix.caipiao.circle.ui.widget.LinkTextView;
import com.talbetix.caipiao.circle.ui.widget.PostActionCallback;
import com.talbetix.caipiao.circle.ui.widget.PostTouchListener;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.EffectsHeaderView;

/**
 * 评论回复列表适配器
 */
public final class CommentAdapter extends BaseListAdapter<Comment> implements PostActionCallback {

    /**
     * 评论回复的回调接口
     */
    public View.OnClickListener itemClickListener;
    public View.OnLongClickListener itemLongClickListener;

    /**
     * This listener is attached to the avatar and name only when a row is first inflated. It must
     * therefore be set before the list builds its rows, because recycled rows keep the listener
     * they were created with.
     */
    public CommentUserClickListener avatarClickListener;
    /**
     * The same rule as avatarClickListener applies: it is attached to the translate button only at
     * inflation.
     */
    public View.OnClickListener translateClickListener;

    /** The post's author (the board owner) and the private count of the post's board. */
    public String boardId;
    public int curPrivateCount;

    public CommentAdapter(final Context context) {
        super(context);
    }

    @Override
    public final View getView(final int position, final View view, final ViewGroup parent) {
        final Comment comment = items.get(position);
        View v = view;
        final CommentViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated and its child
        // views are looked up once into a new holder.
        if (v == null) {
            v = inflater.inflate(R.layout.comment_item, parent, false);
            holder = new CommentViewHolder();
            holder.avatar = (EffectsHeaderView) v.findViewById(R.id.avatar_img);
            holder.userName = (TextView) v.findViewById(R.id.user_name);
            holder.lzMark = (TextView) v.findViewById(R.id.lz_mark);
            holder.floorCount = (TextView) v.findViewById(R.id.floor_cnt);
            holder.createTime = (TextView) v.findViewById(R.id.create_time);
            holder.commentText = (LinkTextView) v.findViewById(R.id.comment_text);
            holder.toNickname = (TextView) v.findViewById(R.id.to_nickname);
            holder.toUserText = (LinkTextView) v.findViewById(R.id.to_user_text);
            holder.replyToUser = v.findViewById(R.id.reply_to_user);
            holder.textTranslate = v.findViewById(R.id.text_translate);
            holder.btnTranslate = v.findViewById(R.id.btn_translate);
            holder.textContent = v.findViewById(R.id.ll_text_content);

            holder.avatar.setOnClickListener(avatarClickListener);
            holder.userName.setOnClickListener(avatarClickListener);
            holder.btnTranslate.setOnClickListener(translateClickListener);
            v.setTag(holder);
        } else {
            // Recycled rows reuse the holder, so every view state below is set on each bind to
            // overwrite the previous comment's values.
            holder = (CommentViewHolder) v.getTag();
        }
        holder.avatar.setHeaderUrl(comment.getReplyerAvatarUrl());
        holder.avatar.setEffectsUrl(comment.effectsUrl);
        holder.userName.setText(comment.getReplyerNickName());

        // 隐藏楼主标识
        holder.lzMark.setVisibility(View.GONE);
        // Floor 3 shows "3楼"; a floor of zero or less hides the label.
        if (comment.getFloor() > 0) {
            holder.floorCount.setVisibility(View.VISIBLE);
            holder.floorCount.setText(comment.getFloor() + "楼");
        } else {
            holder.floorCount.setVisibility(View.GONE);
        }

        // 显示发表时间
        CircleUtils.setFormattedTime(context, comment.getCreateTimeStamp(), holder.createTime, false);

        // Registering this adapter as the link listener sends link taps in the comment text to
        // openUrl.
        holder.commentText.setLinkText(comment.getText());
        holder.commentText.setOnTouchListener(new PostTouchListener());
        holder.commentText.setLinkClickListener(this);
        // Avatar, name and translate button tags are reset on every bind, so click listeners that
        // read the tag see the current row.
        holder.avatar.setTag(position);
        holder.userName.setTag(position);
        holder.btnTranslate.setTag(position);

        // 被回复者
        if (comment.getToDelete() == 1) {
            // 被回复内容已删除
            holder.replyToUser.setVisibility(View.VISIBLE);
            // A deleted target shows only the deleted label. The quoted text view is hidden
            // because a recycled row may still be showing one.
            holder.toNickname.setText(R.string.circle_comment_deleted);
            holder.toUserText.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(comment.getToNickName()) &&
                !TextUtils.isEmpty(comment.getToUserText())) {
            // Both nickname and text are required; for example, a nickname with empty text falls
            // to the else branch and hides the whole reply block.
            holder.replyToUser.setVisibility(View.VISIBLE);
            holder.toUserText.setVisibility(View.VISIBLE);
            holder.toNickname.setText(comment.getToNickName() + ":");
            holder.toUserText.setLinkText(comment.getToUserText());
            holder.toUserText.setOnTouchListener(new PostTouchListener());
            holder.toUserText.setLinkClickListener(this);
        } else {
            holder.replyToUser.setVisibility(View.GONE);
        }
        // The translation line and translate button apply only to comments with text; a comment
        // without text hides both the button and the whole text block.
        if (!TextUtils.isEmpty(comment.getText())) {
            // An empty translation string hides the translated line, while the translate button
            // still shows.
            if (TextUtils.isEmpty(comment.getTranslateString())) {
                holder.textTranslate.setVisibility(View.GONE);
            } else {
                holder.textTranslate.setVisibility(View.VISIBLE);
                holder.textTranslate.setText(comment.getTranslateString());
            }

            holder.btnTranslate.setVisibility(View.VISIBLE);
            holder.textContent.setVisibility(View.VISIBLE);
        } else {
            holder.btnTranslate.setVisibility(View.GONE);
            holder.textContent.setVisibility(View.GONE);
        }
        // The item click and long-click listeners are set on every bind, unlike the avatar and
        // translate listeners, so changes to them reach recycled rows.
        v.setOnClickListener(itemClickListener);
        // 添加长按监听
        v.setOnLongClickListener(itemLongClickListener);
        return v;
    }

    public final void setAvatarClickListener(CommentUserClickListener listener) {
        avatarClickListener = listener;
    }

    public final void setItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    public final void setItemLongClickListener(View.OnLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public final void setTranslateClickListener(View.OnClickListener listener) {
        translateClickListener = listener;
    }

    /** The comments to show; the list is kept, not copied, so later changes to it show too. */
    public final void setComments(java.util.List<Comment> comments) {
        // Unlike setItems, this sends no change notice, so the caller must call
        // notifyDataSetChanged to redraw.
        items = comments;
    }

    public final void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public final void setCurPrivateCount(int curPrivateCount) {
        this.curPrivateCount = curPrivateCount;
    }

    @Override
    public final void openUrl(String text) {
        // This is reached through the link listener registered on both LinkTextViews, and the text
        // is handed to CircleUtils.openCustomUrl.
        CircleUtils.openCustomUrl(text);
    }

    /**
     * Caches a row's child views so that getView looks them up only once per inflated row.
     */
    public static final class CommentViewHolder {
        public EffectsHeaderView avatar;
        public TextView userName;
        public TextView lzMark;
        public TextView createTime;
        public TextView floorCount;
        public LinkTextView commentText;
        public TextView toNickname;
        public LinkTextView toUserText;
        public LinearLayout replyToUser;
        public LinearLayoutCompat textContent;
        public AppCompatTextView textTranslate;
        public AppCompatTextView btnTranslate;
    }
}
