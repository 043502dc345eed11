package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment;

public class MessageVisitorViewHolder extends ConversationBaseHolder {
    public MessageVisitorViewHolder(View itemView, Fragment parentFragment) {
        super(itemView);
        // 获取子 Fragment 管理器
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        
        // 动态添加 ConversationTopFragment
        fragmentManager.beginTransaction()
            .add(R.id.top_conversation_container, ConversationTopFragment.newInstance())
            .commit();
    }

    public void onBindView() {
    }

    @Override
    public void layoutViews(ConversationInfo conversation, int position) {
    }
}
