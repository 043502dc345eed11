/*
 * Builds the signed-in user's own circle page in code. The page is a refreshable list whose header
 * shows the profile and three counts, and whose rows are posts drawn by PostListAdapter. A refresh
 * sends two independent requests, one for the first page of posts and one for the header, while
 * scrolling to the end asks for the next page by the last post's id. userId is resolved once in
 * onCreate and shared by every request's parameters and by the intents the header counts open.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.caipiao.circle.model.UserHeader;
import com.talbetix.caipiao.circle.model.json.MyPostsJson;
import com.talbetix.caipiao.circle.ui.widget.PostTouchListener;
import com.talbetix.caipiao.circle.ui.widget.RefreshListener;
import com.talbetix.caipiao.circle.ui.widget.RefreshableListViewHF;
import com.talbetix.soulu.R;

import java.util.HashMap;
import java.util.List;

import app.circle.recommend.AccostClickListener;
import app.circle.recommend.CommentClickListener;
import app.circle.recommend.HeaderClickListener;
import app.circle.recommend.ImageClickListener;
import app.circle.recommend.LikeClickListener;
import app.circle.recommend.MoreClickListener;
import app.circle.recommend.OpenPostClickListener;
import app.circle.recommend.PostListAdapter;
import app.circle.recommend.TranslateClickListener;
import app.circle.translate.CircleActionHelper;
import app.circle.util.CircleUtils;
import app.network2.ApiProvider;
import app.redpoint.IMCallback;
import app.util.SdkCallbackAdapter;
import app.util.ToastHelper;
import circle.api.CircleApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's own circle: the profile header with the followed, fans and flowers counts
 * (each opening its list) and the user's posts; a post row opens the post.
 */
public class MyCircleActivity extends BaseActivity implements RefreshListener, View.OnClickListener {
    public RefreshableListViewHF listView;
    public PostListAdapter adapter;
    public ImageView avatarView;
    public TextView nickNameView;
    /**
     * The circle id of the signed-in user, parsed in onCreate. If parsing throws (a non-numeric or
     * null id), it is -1, and -1 is then sent as USER_ID and passed on as "user_id".
     */
    public int userId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        listView = new RefreshableListViewHF(this);
        setContentView(listView);
        CirCleUserInfo me = IMCallback.getInstance().buildCirCleUserInfo();
        try {
            // Any exception, including one from a null user info, is caught, so the page still
            // opens with userId -1.
            userId = Integer.parseInt(me.getCircleUserId());
        } catch (Exception e) {
            userId = -1;
        }
        View headerView = View.inflate(this, R.layout.your_circle_header, null);
        avatarView = (ImageView) headerView.findViewById(R.id.user_avatar);
        nickNameView = (TextView) headerView.findViewById(R.id.user_nick_name);
        // One's own circle has no follow button.
        headerView.findViewById(R.id.tv_your_circle_follow).setVisibility(View.GONE);
        headerView.findViewById(R.id.my_followed).setOnClickListener(this);
        headerView.findViewById(R.id.my_fans).setOnClickListener(this);
        headerView.findViewById(R.id.my_flowers).setOnClickListener(this);
        listView.getOriList().addHeaderView(headerView);
        // Each click listener gets the adapter itself, so it acts on the same items list this page
        // fills.
        adapter = new PostListAdapter(this);
        adapter.linkTouchListener = new PostTouchListener();
        adapter.likeListener = new LikeClickListener(adapter);
        adapter.accostListener = new AccostClickListener(adapter);
        adapter.openPostListener = new OpenPostClickListener(adapter);
        adapter.translateListener = new TranslateClickListener(adapter);
        adapter.moreListener = new MoreClickListener(adapter);
        adapter.commentListener = new CommentClickListener(adapter);
        adapter.imageClickListener = new ImageClickListener(adapter);
        adapter.headerClickListener = new HeaderClickListener(adapter);
        adapter.context2 = this;
        adapter.requestHashCode = hashCode();
        int widthPixels = getWindowManager().getDefaultDisplay().getWidth();
        // Usable width is the screen width minus 40dp. For example, on a 1080px screen where
        // dpToPx gives 120px for 40dp, this is 960.
        adapter.screenWidthPx = widthPixels - CircleUtils.dpToPx(this, 40);
        // Width of one of three grid cells minus a 4dp gap. With the same numbers and 12px for
        // 4dp, (1080 - 120) / 3 - 12 = 320 - 12 = 308.
        adapter.lastGridSize = ((widthPixels - CircleUtils.dpToPx(this, 40)) / 3) - CircleUtils.dpToPx(this, 4);
        adapter.likeController = new CircleActionHelper();
        try {
            // Takes the platform API level parsed from the Build.VERSION.SDK string, or -1 if that
            // string does not parse.
            adapter.likeAnimThreshold = Integer.parseInt(android.os.Build.VERSION.SDK);
        } catch (Exception e) {
            adapter.likeAnimThreshold = -1;
        }
        listView.setListAdapter(adapter);
        listView.setRefreshListener(this);
        listView.setLoadMoreListener(this);
        listView.getOriList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses getItemAtPosition rather than the adapter's own index, so header rows are
                // counted. A tap on the header yields no Post and the instanceof check ignores it.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof Post) {
                    Intent intent = new Intent(MyCircleActivity.this, PostDetailActivity.class);
                    // The post id is passed as a String extra, and "from" marks that the detail
                    // page was opened from this page.
                    intent.putExtra("postId", "" + ((Post) item).getPostId());
                    intent.putExtra("from", "my_circle");
                    startActivity(intent);
                }
            }
        });
        listView.startRefresh();
    }

    /** The signed-in user's id and token, with USER_ID the user whose circle this is. */
    public final HashMap<String, String> userParams() {
        // Builds a fresh map on each call, so callers may add keys such as MAX_ID without touching
        // later requests. putUserIdEntry is handed VUSER_ID as the key for the signed-in user's
        // entry.
        HashMap<String, String> params = new HashMap<>();
        CirCleUserInfo me = IMCallback.getInstance().buildCirCleUserInfo();
        SdkCallbackAdapter.putUserIdEntry(me, new StringBuilder(), "", params, HttpParams.VUSER_ID.getParam());
        params.put(HttpParams.USER_TOKEN.getParam(), me.getUserToken());
        params.put(HttpParams.USER_ID.getParam(), userId + "");
        return params;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        if (v.getId() == R.id.my_followed) {
            intent = new Intent(this, MyFollowedActivity.class);
        } else if (v.getId() == R.id.my_fans) {
            intent = new Intent(this, MyFansActivity.class);
        } else {
            intent = new Intent(this, YourFlowersActivity.class);
            intent.putExtra("show_flower_pop", false);
        }
        // All three pages get the same userId, so each lists that user's followed users, fans or
        // flowers.
        intent.putExtra("user_id", userId);
        startActivity(intent);
    }

    @Override
    public final void onRefresh() {
        // Starts the posts request and the header request together; neither waits for the other,
        // and their answers may arrive in any order.
        loadPosts(false);
        ApiProvider.createService(CircleApi.class).getUserHeader(userParams()).enqueue(new Callback<UserHeader>() {
            @Override
            public void onResponse(Call<UserHeader> call, Response<UserHeader> response) {
                UserHeader header = response.body();
                // The header is updated only when the result code is 100. Otherwise, or on
                // failure, the views keep whatever they showed before.
                if (header == null || header.getResult() != 100) {
                    return;
                }
                nickNameView.setText(TextUtils.isEmpty(header.getNickName()) ? "" : header.getNickName());
                // With no avatar URL, the "personal_avatar" drawable found by name is loaded
                // directly. With a URL, the same drawable is only the placeholder shown while the
                // picture loads.
                if (TextUtils.isEmpty(header.getAvatarUrl())) {
                    Glide.with(MyCircleActivity.this).load(Integer.valueOf(CircleUtils.getResId(MyCircleActivity.this, "personal_avatar"))).into(avatarView);
                } else {
                    Glide.with(MyCircleActivity.this).load(header.getAvatarUrl()).placeholder(CircleUtils.getResId(MyCircleActivity.this, "personal_avatar")).into(avatarView);
                }
                ((TextView) findViewById(R.id.my_followed)).setText(String.valueOf(header.getFollowedCnt()));
                ((TextView) findViewById(R.id.my_fans)).setText(String.valueOf(header.getFollowerCnt()));
                ((TextView) findViewById(R.id.my_flowers)).setText(String.valueOf(header.getFlowerCnt()));
            }

            @Override
            public void onFailure(Call<UserHeader> call, Throwable t) {
            }
        });
    }

    @Override
    public final void onLoadMore() {
        // Asks for more only when at least one post is shown, because loadPosts(true) reads the
        // last item and an empty list would index -1.
        if (!adapter.items.isEmpty()) {
            loadPosts(true);
        }
    }

    /** Loads the first page of posts, or with [more] the page after the last shown post (MAX_ID). */
    public final void loadPosts(final boolean more) {
        HashMap<String, String> params = userParams();
        if (more) {
            List<Post> items = adapter.items;
            // MAX_ID is the getId() of the last shown post, not its getPostId(). For example, if
            // the last row has id 57, the next page is requested with maxId=57.
            params.put(HttpParams.MAX_ID.getParam(), "" + items.get(items.size() - 1).getId());
        }
        ApiProvider.createService(CircleApi.class).getMyPosts(params).enqueue(new Callback<MyPostsJson>() {
            @Override
            public void onResponse(Call<MyPostsJson> call, Response<MyPostsJson> response) {
                // The refresh indicator is stopped first, whatever the outcome.
                listView.finishRefresh();
                MyPostsJson reply = response.body();
                // A missing body or any result other than 100 ends here. The server's text is
                // toasted when there is a body, and the empty state is shown only for a first
                // page, so a failed load-more keeps the posts already listed.
                if (reply == null || reply.getResult() != 100) {
                    if (reply != null) {
                        ToastHelper.showText(reply.getResultDesc());
                    }
                    listView.updateEmptyState(!more);
                    return;
                }
                List<Post> page = reply.getPosts();
                // An empty page clears the list only on a refresh. In both cases it marks that
                // there is no more data, which stops further load-more requests until a refresh
                // with posts clears the flag.
                if (page == null || page.isEmpty()) {
                    if (!more) {
                        adapter.items.clear();
                    }
                    listView.setNoMoreData(true);
                } else if (more) {
                    adapter.items.addAll(page);
                } else {
                    listView.setNoMoreData(false);
                    // A refresh with posts replaces the list wholesale and reopens paging with
                    // setNoMoreData(false); a later page is only appended.
                    adapter.setItems(page);
                }
                adapter.notifyDataSetChanged();
                listView.updateEmptyState(false);
            }

            @Override
            public void onFailure(Call<MyPostsJson> call, Throwable t) {
                // A network failure toasts a generic hint. As with a refused reply, only a first
                // page falls back to the empty state.
                listView.finishRefresh();
                ToastHelper.showText(getString(R.string.circle_network_error_hint2));
                listView.updateEmptyState(!more);
            }
        });
    }
}
