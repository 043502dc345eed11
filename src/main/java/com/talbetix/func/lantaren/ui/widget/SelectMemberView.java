package com.talbetix.func.lantaren.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talbetix.soulu.R;

public class SelectMemberView extends BottomSheetDialog {

            protected SelectMemberView(Context context) {
        super(context);
    }

    public static class ListAdapter extends RecyclerView.Adapter{



                                @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view =
                    android.support.v4.media.u5d2.ה(
                            parent, R.layout.trtcvoiceroom_item_select, parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            
    TextView tvUserName = view.findViewById(R.id.tv_user_name);
                Button btnInviteAnchor = view.findViewById(R.id.btn_invite_anchor);
                ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
                return holder;
        }

                                @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            throw null;
        }

                                @Override
        public final int getItemCount() {
    
            throw null;
        }

                        public final class ItemViewHolder extends RecyclerView.ViewHolder {

                        public ItemViewHolder(@NonNull View itemView) {
                    super(itemView);
                }
            }
    }

}
