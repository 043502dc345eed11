package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.ui_component.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AnchorInPartyAboutMeModel;

import java.util.List;

import app.image.ImageLoader;

public class HorizontalImageAdapter extends RecyclerView.Adapter<HorizontalImageAdapter.ImageViewHolder> {

    private List<AnchorInPartyAboutMeModel> anchorInPartyList;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, AnchorInPartyAboutMeModel model);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        AnchorInPartyAboutMeModel model = anchorInPartyList.get(position);
        ImageLoader.loadUrl(holder.imageView,model.getHeadAvatar());
        holder.svgaView.ו();
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, model);
            }
        });
    }

    @Override
    public int getItemCount() {

            return anchorInPartyList != null ? anchorInPartyList.size() : 0;

    }

    public void updateData(List<AnchorInPartyAboutMeModel> anchorInPartyList) {
        this.anchorInPartyList = anchorInPartyList;
        notifyDataSetChanged();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imageView;

        SVGAImageView svgaView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            svgaView = itemView.findViewById(R.id.in_party_svga);
        }
    }
}
