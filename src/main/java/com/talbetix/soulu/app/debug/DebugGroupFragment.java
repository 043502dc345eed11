package com.talbetix.soulu.app.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.soulu.app.databinding.FragmentDebugGroupBinding;
import com.talbetix.soulu.common.base.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listener.DebugGroupClickListener;

import app.statusbar.UiHelper;

import strings.StringDecoder;

import trace.MethodTrace;


@Route(path = "/app/DebugGroupFragment")
public final class DebugGroupFragment extends BaseFragment {
    public static final int STABILITY = 0;
    public final Lazy bindingDelegate;

    public DebugGroupFragment() {
        MethodTrace.enter("<init>", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        MethodTrace.exit("<init>", "com/talbetix/soulu/app/debug/DebugGroupFragment");

        // Inflates the view binding on first access.
        final class BindingProvider extends Lambda implements Function0 {
            public BindingProvider() {
                super(0);
                MethodTrace.enter("<init>", "com/talbetix/soulu/app/debug/DebugGroupFragment$binding$2");
                MethodTrace.exit("<init>", "com/talbetix/soulu/app/debug/DebugGroupFragment$binding$2");
            }

            @Override
            public Object invoke() {
                MethodTrace.enter("invoke", "com/talbetix/soulu/app/debug/DebugGroupFragment$binding$2");
                MethodTrace.enter("invoke", "com/talbetix/soulu/app/debug/DebugGroupFragment$binding$2");
                LayoutInflater layoutInflater = getLayoutInflater();
                FragmentDebugGroupBinding binding = FragmentDebugGroupBinding.inflate(layoutInflater);
                MethodTrace.exit("invoke", "com/talbetix/soulu/app/debug/DebugGroupFragment$binding$2");
                return binding;
            }
        }

        this.bindingDelegate = LazyKt.lazy(new BindingProvider());
    }

    public final FragmentDebugGroupBinding getBinding() {
        MethodTrace.enter("getBinding", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        return (FragmentDebugGroupBinding) this.bindingDelegate.getValue();
    }

    private final void initListener() {
        MethodTrace.enter("initListener", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        // The listener tells the buttons apart by index.
        getBinding().btnCrateGroup.setOnClickListener(new DebugGroupClickListener(this, 0));
        getBinding().btnJoinGroup.setOnClickListener(new DebugGroupClickListener(this, 1));
        getBinding().btnQuitGroup.setOnClickListener(new DebugGroupClickListener(this, 2));
        getBinding().btnDismissGroup.setOnClickListener(new DebugGroupClickListener(this, 3));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter("onCreateView", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        FragmentDebugGroupBinding binding = getBinding();
        MethodTrace.enter("getRoot", "com/talbetix/soulu/app/databinding/FragmentDebugGroupBinding");
        LinearLayout linearLayout = binding.rootView;
        MethodTrace.exit("onCreateView", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        return linearLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.enter("onViewCreated", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        super.onViewCreated(view, savedInstanceState);
        MethodTrace.exit("onViewCreated", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        MethodTrace.exit("onViewCreated", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        MethodTrace.exit("onViewCreated", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        MethodTrace.exit("onViewCreated", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        MethodTrace.exit("onViewCreated", "com/talbetix/soulu/app/debug/DebugGroupFragment");
        UiHelper.showTitleBar(this, StringDecoder.decrypt("", ""));
        initListener();
    }
}
