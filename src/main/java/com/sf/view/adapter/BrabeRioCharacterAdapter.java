/*
 * Shows a row of character avatars, loaded as circles with Glide, and marks one as focused through
 * each view model's isFoucus flag. Clicking an avatar clears the flag on every item, sets it on
 * the clicked one, reports the click with a type derived from charType, then redraws all rows so
 * the highlight background follows the new choice. setItems and clearItems only change the list,
 * so the caller must notify the adapter afterwards.
 */
package com.sf.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.calvitra.braberio.R;

import java.util.ArrayList;

import app.braberio.BrabeRioItemType;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util3.StringUtils;

public class BrabeRioCharacterAdapter extends RecyclerView.Adapter<BrabeRioCharacterAdapter.CharacterViewHolder> {
    /**
     * Owned by the adapter: setItems copies into it, while getItems hands out this live list.
     */
    private ArrayList<BrabeRioItemViewModel> characterItems = new ArrayList<>();
    private CharacterClickListener characterListener;

    @NonNull
    @Override
    public CharacterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_chat_novel_character_layout, parent, false);
        return new CharacterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CharacterViewHolder holder, int position) {
        BrabeRioItemViewModel characterItem = characterItems.get(position);
        if (null == holder || null == characterItem) {
            return;
        }

        holder.bind(characterItem);
        // Applied on every bind so a recycled holder drops a highlight it showed for another item.
        holder.setSelectedState(characterItem.isFoucus);
    }

    @Override
    public int getItemCount() {
        return characterItems.size();
    }

    public void setItems(ArrayList<BrabeRioItemViewModel> characterData) {
        characterItems.clear();
        characterItems.addAll(characterData);
    }
    
    public void clearItems() {
        characterItems.clear();
    }

    public ArrayList<BrabeRioItemViewModel> getItems() {
        return characterItems;
    }

    // 定义点击事件接口
    public interface CharacterClickListener {
        void onCharacterClick(View view, BrabeRioItemType type, BrabeRioItemViewModel viewModel);
    }

    public void setCharacterListener(CharacterClickListener listener) {
        characterListener = listener;
    }

    public class CharacterViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatarView;
        private final RelativeLayout backgroundLayout;

        public CharacterViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.character_head_img);
            backgroundLayout = itemView.findViewById(R.id.background_layout);
        }

        public void bind(BrabeRioItemViewModel item) {
            // A charType of -1 marks the narration entry, drawn with a fixed local icon and
            // reported as CENTER_CHARACTER; any other value loads the item's own avatar.
            if (item.charType != -1) {
                Glide.with(itemView)
                            .load(item.avatar)
                            .transform(new CircleCrop())
                            .into(avatarView);

                avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing every flag before setting this one leaves exactly one focused
                        // item after the click.
                        clearFocus();
                        item.isFoucus = true;
                        if (characterListener != null) {
                            // charType 0 maps to LEFT_CHARACTER and any other value but -1 to
                            // RIGHT_CHARACTER, so charType 1 or 2 both report RIGHT_CHARACTER.
                            characterListener.onCharacterClick(v, item.charType == 0 ? BrabeRioItemType.LEFT_CHARACTER : BrabeRioItemType.RIGHT_CHARACTER, item);
                        }
                        // The listener has already run and seen this item focused; a full refresh
                        // is needed because the row that lost focus sits at a position not tracked
                        // here.
                        BrabeRioCharacterAdapter.this.notifyDataSetChanged();
                    }
                });
            } else {
                Glide.with(itemView)
                        .load(StringUtils.getDrawable(R.drawable.icon_narration_head_logo))
                        .transform(new CircleCrop())
                        .into(avatarView);

                avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearFocus();
                        item.isFoucus = true;
                        if (characterListener != null) {
                            characterListener.onCharacterClick(v, BrabeRioItemType.CENTER_CHARACTER, item);
                        }

                        BrabeRioCharacterAdapter.this.notifyDataSetChanged();
                    }
                });
            }
            
        }

        /**
         * A null drawable clears the background, so unfocused rows show none.
         */
        public void setSelectedState(boolean isFocus) {
            Drawable drawable = null;
            if (isFocus) {
                drawable = StringUtils.getDrawable(R.drawable.shape_character_selected_background);
            }
            backgroundLayout.setBackground(drawable);
        }
    }

    /**
     * Resets the focus flag on every item, leaving the caller to set the new one.
     */
    private void clearFocus() {
        if (characterItems != null) {
            for (int i = 0; i < characterItems.size(); i++) {
                characterItems.get(i).isFoucus = false;
            }
        }
    }
}
