/*
 * Shows one user's posts in a RecyclerView and keeps them in step with load results, deletions and
 * block events. The root view, adapter, loader and data source are built once and reused; each
 * onCreateView registers the delete receiver and both event buses and starts a profile load keyed
 * by the fragment's hashCode, and onDestroyView undoes those registrations. Load results arrive as
 * events whose index must equal that hashCode, and the data source's posts then replace the
 * adapter's list. A delete result is rebroadcast inside the app, and PostDeleteReceiver removes
 * the matching post.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import app.util.ToastHelper;
import app.redpoint.IMCallback;
import app.emptystate.EmptyCallback;
import app.emptystate.ErrorCallback;
import app.event2.EventPublisher;
import app.BaseApplication;
import app.event6.UserBlockEvent;
import rxbus.RxBus;
import circle.loader.CircleDataLoader;
import circle.events.PostListEventHandler;
import circle.event.ObjectEvent;
import circle.event.CircleStringEvent;
import circle.event.CircleStringAltEvent;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.caipiao.circle.ui.adapter.UserPostListAdapter;
import com.talbetix.caipiao.circle.ui.adapter.CommentClickListener;
import com.talbetix.caipiao.circle.ui.adapter.ContentClickListener;
import com.talbetix.caipiao.circle.ui.adapter.ImageClickListener;
import com.talbetix.caipiao.circle.ui.adapter.LikeClickListener;
import com.talbetix.caipiao.circle.ui.adapter.MoreClickListener;
import com.talbetix.caipiao.circle.ui.adapter.TranslateClickListener;
import com.talbetix.caipiao.circle.ui.widget.PostTouchListener;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.SmartBaseFragment;
import com.kingja.loadsir.callback.SuccessCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 用户的帖子列表Fragment
 */
@Route(path = "/circle/UserPostListFragment")
public class UserPostListFragment extends SmartBaseFragment implements View.OnClickListener {
    public RecyclerView recyclerView;
    public UserPostListAdapter adapter;
    public List<Post> posts;
    public CircleDataLoader postLoader;
    public PostListEventHandler postDataSource;
    /**
     * Set from the "DATA_USER_ID" argument; stays null when there are no arguments and is passed
     * as-is to every profile load.
     */
    public String userId;

    /**
     * Cleared by every CircleStringEvent addressed to this fragment.
     */
    public boolean loading = false;

    public View rootView;
    public Context context;

    public LayoutInflater layoutInflater;
    public PostDeleteReceiver deleteReceiver;

    /**
     * Epoch milliseconds of the last profile load started from onCreateView or onHiddenChanged,
     * which onHiddenChanged uses to throttle reloads.
     */
    public long lastRefreshTime;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hierarchy and its helpers are built only on the first call; later calls reuse
        // rootView, which onDestroyView has detached from its old parent.
        if (rootView == null) {
            context = BaseApplication.Companion.getContext();
            layoutInflater = LayoutInflater.from(context);
            IMCallback.getInstance().buildCirCleUserInfo();
            if (getArguments() != null) {
                userId = getArguments().getString("DATA_USER_ID");
            }
            rootView = layoutInflater.inflate(R.layout.user_post_list_fragment, container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.refresh_list);
            FragmentActivity activity = getActivity();
            int requestCode = hashCode();
            UserPostListAdapter postListAdapter = new UserPostListAdapter();
            postListAdapter.posts = new ArrayList<>();
            // The adapter starts with no more data until a load result changes the flag.
            postListAdapter.setNoMoreData(true);
            // The adapter keeps its own view types (loadingViewType, postViewType), its translate
            // helper and its thumbnail and screen sizes; it is its texts' link listener itself.
            postListAdapter.setContentClickListener(new ContentClickListener(postListAdapter));
            postListAdapter.touchListener = new PostTouchListener(postListAdapter);
            postListAdapter.setCommentClickListener(new CommentClickListener(postListAdapter));
            postListAdapter.setLikeListener(new LikeClickListener(postListAdapter));
            postListAdapter.setTranslateListener(new TranslateClickListener(postListAdapter));
            postListAdapter.setMoreClickListener(new MoreClickListener(postListAdapter));
            postListAdapter.setImageClickListener(new ImageClickListener(postListAdapter));
            postListAdapter.activity = activity;
            postListAdapter.setFragment(this);
            postListAdapter.setFragmentHashCode(requestCode);
            adapter = postListAdapter;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            registerLoadService(recyclerView);
            deleteReceiver = new PostDeleteReceiver();
            postLoader = new CircleDataLoader();
            postDataSource = new PostListEventHandler(context);
        }
        // The steps below run on every onCreateView, pairing with the unregistrations in every
        // onDestroyView.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PostDeleteReceiver.ACTION_DEL_POST);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // RECEIVER_NOT_EXPORTED limits delivery to this app, which is why the delete broadcast
            // sets its package. Registration is skipped when the fragment has no activity.
            ContextCompat.registerReceiver(activity, deleteReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        ((EventBus) postLoader.eventBus).register(postDataSource);
        EventPublisher.bus.register(this);
        // The data source's requestCode and the load's index both use hashCode, which the event
        // handlers compare against to ignore other instances' results.
        postDataSource.requestCode = hashCode();
        lastRefreshTime = System.currentTimeMillis();
        postLoader.loadPersonInfo(hashCode(), userId);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 1000 * 60 * 15 is 900000 ms, fifteen minutes. Example: shown again twenty minutes
            // after the last load, the profile reloads and the timer resets; after five minutes
            // nothing happens.
            if ((System.currentTimeMillis() - lastRefreshTime) > 1000 * 60 * 15) {
                lastRefreshTime = System.currentTimeMillis();
                postLoader.loadPersonInfo(hashCode(), userId);
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any user block event, observed on the main thread, reloads this user's profile and posts.
        io.reactivex.disposables.Disposable observer = RxBus.Holder.INSTANCE.get(UserBlockEvent.class)
                .observeOn(AndroidSchedulers.mainThread(), false, Flowable.bufferSize())
                .subscribe(event -> postLoader.loadPersonInfo(hashCode(), userId),
                        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
        // The subscription is handed to the base fragment's addDisposable.
        addDisposable(observer);
    }

    /**
     * Ignores events for other instances. For this one it clears loading; type 0 copies the data
     * source's posts into the adapter and allows more data, type 1 marks no more data and toasts
     * the message, type 2 toasts it and allows more data, and other types only clear loading.
     */
    public void onEventMainThread(@NonNull CircleStringEvent event) {
        Object data = event.data;
        if (event.index == hashCode()) {
            loading = false;
            switch (event.type) {
                case 0:
                    // adapter.posts becomes the data source's own list, not a copy, so removals in
                    // PostDeleteReceiver edit that list too.
                    posts = postDataSource.posts;
                    if (posts != null) {
                        adapter.posts = posts;
                        adapter.notifyDataSetChanged();
                    }
                    adapter.setNoMoreData(false);
                    break;
                case 1:
                    adapter.setNoMoreData(true);
                    adapter.notifyDataSetChanged();
                    ToastHelper.showText((String) data);
                    break;
                case 2:
                    ToastHelper.showText((String) data);
                    adapter.setNoMoreData(false);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Same index filter, plus status pages: type 0 shows the content and the posts, type 1 shows
     * an empty list and the empty page, type 2 toasts and shows the error page, and type 3 only
     * toasts.
     */
    public void onEventMainThread(@NonNull CircleStringAltEvent event) {
        Object data = event.data;
        if (event.index == hashCode()) {
            switch (event.type) {
                case 0:
                    showCallBack(SuccessCallback.class);
                    posts = postDataSource.posts;
                    if (posts != null) {
                        adapter.posts = posts;
                        adapter.notifyDataSetChanged();
                    }
                    adapter.setNoMoreData(false);
                    break;
                case 1:
                    // A fresh empty list means the adapter no longer shares the data source's
                    // list.
                    adapter.posts = new ArrayList<>();
                    adapter.notifyDataSetChanged();
                    showCallBack(EmptyCallback.class);
                    break;
                case 2:
                    ToastHelper.showText((String) data);
                    showCallBack(ErrorCallback.class);
                    break;
                case 3:
                    ToastHelper.showText((String) data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * No index check here, so every ObjectEvent from the registered buses reaches this fragment.
     * Type 0 toasts and broadcasts deletedPostId so each registered receiver, this fragment's
     * included, drops that post; type 1 only toasts.
     */
    public void onEventMainThread(ObjectEvent event) {
        Object data = event.data;
        switch (event.type) {
            case 0:
                ToastHelper.showText((String) data);
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setAction(PostDeleteReceiver.ACTION_DEL_POST);
                    intent.putExtra(PostDeleteReceiver.EXTRA_DEL_POST_ID, postDataSource.deletedPostId);
                    // Setting the package lets the broadcast reach receivers registered as not
                    // exported.
                    intent.setPackage(getActivity().getPackageName());
                    getActivity().sendBroadcast(intent);
                }
                break;
            case 1:
                ToastHelper.showText((String) data);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onClick(View v) {

    }

    /**
     * Removes a deleted post from the adapter, reading the id both as an int extra and as a string
     * extra so either form of broadcast works.
     */
    public final class PostDeleteReceiver extends BroadcastReceiver {
        private static final String ACTION_DEL_POST = "com.netease.caipiao.intent.action.DEL_POST";
        private static final String EXTRA_DEL_POST_ID = "del_post_id";

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_DEL_POST.equals(action)) {
                // getIntExtra returns the default 0 when the extra is missing or not an int, and
                // the > 0 check then skips this block.
                int itemId = intent.getIntExtra(EXTRA_DEL_POST_ID, 0);
                if (itemId > 0) {
                    for (Post item : adapter.posts) {
                        if (itemId == item.getId()) {
                            // Breaking right after remove stops the for-each before its iterator
                            // runs on the changed list, which on an ArrayList would throw
                            // ConcurrentModificationException; only the first matching post is
                            // removed.
                            adapter.posts.remove(item);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            if (ACTION_DEL_POST.equals(action)) {
                // getStringExtra returns null for an int extra, so for a given broadcast at most
                // one of the two blocks finds an id.
                String postId = intent.getStringExtra(EXTRA_DEL_POST_ID);
                if (!TextUtils.isEmpty(postId)) {
                    for (Post item : adapter.posts) {
                        // Example: an extra of "123" matches a post whose getId() is 123.
                        if (TextUtils.equals(postId, String.valueOf(item.getId()))) {
                            adapter.posts.remove(item);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Detaches the reused rootView so the next onCreateView can attach it to a new container,
        // since a view can have only one parent.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        super.onDestroyView();
        // Unregistering also requires an activity, matching the guarded registration in
        // onCreateView.
        if (getActivity() != null)
            getActivity().unregisterReceiver(deleteReceiver);
        ((EventBus) postLoader.eventBus).unregister(postDataSource);
        EventPublisher.bus.unregister(this);
    }
}
