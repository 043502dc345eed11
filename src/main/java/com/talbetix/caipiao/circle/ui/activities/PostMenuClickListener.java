package com.talbetix.caipiao.circle.ui.activities;

import android.content.DialogInterface;
import android.view.View;

import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.dialog.CommonSoulDialog;
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment;

import java.util.HashMap;

/**
 * The "more" button in the post detail header. The author of the post is asked to confirm and the
 * post is then deleted with request id 4, which the page's onResult handles (toast, broadcast,
 * finish). Everybody else gets the report-and-block sheet, as in the feed's MoreClickListener.
 * Nothing happens before the post has been loaded.
 */
public final class PostMenuClickListener implements View.OnClickListener {

    public final PostDetailActivity activity;

    public PostMenuClickListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final PostDetailActivity a = activity;
        if (a.postInfo == null || a.postInfo.getPost() == null) {
            return;
        }
        final Post post = a.postInfo.getPost();
        if (a.isOwnPost()) {
            CommonSoulDialog.Builder builder = new CommonSoulDialog.Builder(a);
            builder.setCancelable(true);
            builder.setMessage(a.getString(R.string.moment_delete1));
            builder.setNegativeButton(a.getString(R.string.moment_delete3), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put(HttpParams.POST_ID.getParam(), a.postId + "");
                    params.put(HttpParams.USER_ID.getParam(), a.userInfo.getCircleUserId() + "");
                    params.put(HttpParams.USER_TOKEN.getParam(), a.userInfo.getUserToken());
                    HashMap<String, Object> extraParams = new HashMap<>();
                    extraParams.put(HttpParams.REQUEST_ID.getParam(), 4);
                    a.postPresenter.submitAction(a, params, (HashMap) extraParams);
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            ReportAndBlockDialogFragment.Companion.show(post.getUserId() + "", post.getNickName(),
                    post.getAvatarUrl(), a.postId + "", a.getSupportFragmentManager());
        }
    }
}
