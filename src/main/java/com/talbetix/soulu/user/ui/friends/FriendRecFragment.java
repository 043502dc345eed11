package com.talbetix.soulu.user.ui.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.soulu.R;
import com.talbetix.soulu.user.base.GradualFragment;
import com.talbetix.soulu.user.databinding.FragmentFriendRecTopBinding;
import com.talbetix.soulu.user.databinding.WidgetTitleBarContainerBinding;

import app.ui4.GradualFragmentKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.statusbar.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

import u7e0.StringDecoder;

import kotlin.Lazy;

import kotlin.LazyKt;

@Route(path = "/user/FriendRecFragment")
public final class FriendRecFragment extends GradualFragment {

    public final Lazy topBinding;

    public final Lazy titleBarBinding;

    public ActivityResultLauncher<Intent> activityLauncher;

    public static final int INITIAL_INDEX = 0;

    public final FragmentFriendRecTopBinding getTopBinding() {
        return (FragmentFriendRecTopBinding) this.topBinding.getValue();
    }

    @Override
    public View getAbsorbView() {
        return GradualFragmentKt.getEmptyView(this);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return CollectionsKt.arrayListOf(new Fragment[]{new RecFriendsListFragment()});
    }

    @Override
    public View getToolBarView() {
        LinearLayout root = ((WidgetTitleBarContainerBinding) this.titleBarBinding.getValue()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decrypt("", ""));
        return root;
    }

    @Override
    public View getTopView() {
        LinearLayout root = getTopBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decrypt("", ""));
        return root;
    }

    public FriendRecFragment() {
        this.topBinding = LazyKt.lazy(new Function0<FragmentFriendRecTopBinding>() {
            @Override
            public final FragmentFriendRecTopBinding invoke() {
                // Binds the header views by hand; a missing view aborts with its resource name.
                LayoutInflater layoutInflater = FriendRecFragment.this.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.fragment_friend_rec_top, (ViewGroup) null, false);
                int i = R.id.cl_contact;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_contact);
                if (constraintLayout != null) {
                    i = R.id.cl_facebook;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_facebook);
                    if (constraintLayout2 != null) {
                        i = R.id.iv_contact;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_contact);
                        if (imageView != null) {
                            i = R.id.iv_fb;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_fb);
                            if (imageView2 != null) {
                                LinearLayout linearLayout = (LinearLayout) root;
                                i = R.id.tv_rec;
                                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_rec);
                                if (textView != null) {
                                    FragmentFriendRecTopBinding fragmentFriendRecTopBinding = new FragmentFriendRecTopBinding(linearLayout, constraintLayout, constraintLayout2, imageView, imageView2, linearLayout, textView);
                                    return fragmentFriendRecTopBinding;
                                }
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(i);
                throw new NullPointerException(StringDecoder.decrypt("", "").concat(resourceName));
            }
        });
        this.titleBarBinding = LazyKt.lazy(new Function0<WidgetTitleBarContainerBinding>() {
            @Override
            public final WidgetTitleBarContainerBinding invoke() {
                return WidgetTitleBarContainerBinding.inflate(FriendRecFragment.this.getLayoutInflater());
            }
        });
    }

    @Override
    public void initView() {
        String title = androidx.core.view.u5d2_2.א(R.string.friend_friends);
        UiHelper.showTitleBar(this, title == null ? "" : title);
        getTopBinding().clContact.setOnClickListener(new FriendRecClickListener(this, 0));
        getTopBinding().clFacebook.setOnClickListener(new FriendRecClickListener(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivity activity = getActivity();
        this.activityLauncher = activity != null
                ? activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FriendRecResultCallback(this))
                : null;
    }

    public final void navigateToRoute() {
        ARouter.getInstance().build(StringDecoder.decrypt("", "")).withString(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", "")).withString(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", "")).navigation(getContext());
    }
}
