/*
 * RecyclerView adapter that shows one avatar per StringTriple, loading the image URL held in the
 * triple's second value. ListAdapter diffs the rows with ItemDiffCallback, so new data is supplied
 * through submitList. Each holder keeps its bound item and the owning fragment, which it receives
 * as an AudienceItemClickListener, so a click can be tied to the row that was tapped.
 */
package com.talbetix.func.lantaren.ui.room.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.func.lantaren.ui.room.fragment.AudienceListFragment;
import com.talbetix.soulu.R;

import model.StringTriple;

import app.image.ImageLoader;

import audiochat.ViewClickListener;

public class AudienceListAdapter extends ListAdapter<StringTriple, AudienceListAdapter.AudienceViewHolder> {

    public interface AudienceItemClickListener {
        void onItemClick();
    }

    public static final class AudienceViewHolder extends RecyclerView.ViewHolder {
        public final ImageView headImage;
        public final AudienceItemClickListener fragment;
        /**
         * Overwritten on every bind, because holders are recycled across positions.
         */
        public StringTriple item;

        public AudienceViewHolder(View itemView, AudienceListFragment fragment) {
            super(itemView);
            this.fragment = fragment;
            this.headImage = (ImageView) itemView.findViewById(R.id.img_head);
            itemView.setOnClickListener(new ViewClickListener(this, 5));
        }
    }

    public AudienceListAdapter(AudienceListFragment audienceFragment) {
        super(new ItemDiffCallback());
        this.audienceFragment = audienceFragment;
    }

    public final AudienceListFragment audienceFragment;

    @Override
    public final void onBindViewHolder(@NonNull AudienceViewHolder holder, int position) {
        StringTriple item = getItem(position);
        holder.item = item;
        // A null or empty URL skips the loader; the return after loading keeps the default image
        // from replacing a real avatar.
        if (!TextUtils.isEmpty(item.second)) {
            ImageLoader.loadImageWithPlaceholder(holder.itemView.getContext(), item.second, holder.headImage, R.drawable.ic_default, R.drawable.ic_default);
            return;
        }
        // Setting the default explicitly clears any avatar left over from the row this recycled
        // holder showed before.
        holder.headImage.setImageResource(R.drawable.ic_default);
    }

    @Override
    @NonNull
    public final AudienceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = android.support.v4.media.u5d2.ה(viewGroup, R.layout.trtcvoiceroom_item_audience, viewGroup, false);
        return new AudienceViewHolder(view, this.audienceFragment);
    }
}
