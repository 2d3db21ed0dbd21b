/*
 * Backs a list of BrabeRioItemViewModel rows. setItems swaps the list and triggers a redraw.
 * getView inflates or reuses a row, then binds a round-cropped avatar, the display name, and a
 * gender icon drawn to the right of the name. Rows are recycled through a holder stored in the
 * view's tag.
 */
package app.braberio;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;


import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.calvitra.braberio.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util3.StringUtils;

/**
 * Character picker. It uses the same row layout as BrabeRioManageAdapter but binds only the
 * avatar and the name.
 */
public class BrabeRioChooseAdapter extends BaseAdapter {

    public static class ChooseCharacterViewHolder {
        public ImageView avatar;
        public TextView name;
    }
    /**
     * Holds the caller's list itself, not a copy. It must stay non-null because getCount calls
     * size() on it.
     */
    private ArrayList<BrabeRioItemViewModel> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BrabeRioItemViewModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list is replaced or reordered.
        return position;
    }

    public void setItems(ArrayList<BrabeRioItemViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ChooseCharacterViewHolder holder;
        final Context context = parent.getContext();
        BrabeRioItemViewModel item = getItem(position);
        // A fresh row is inflated once and its child views are cached in the holder. A recycled
        // convertView reuses the holder from its tag and skips findViewById.
        if (convertView == null) {
            holder = new ChooseCharacterViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.sf_activity_chat_novel_choose_character_item, parent, false);
            holder.avatar = view.findViewById(R.id.img);
            holder.name = view.findViewById(R.id.tvName);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChooseCharacterViewHolder) view.getTag();
        }

        // Glide cancels any earlier load on the same ImageView, so a recycled row does not end up
        // with the previous item's avatar. The placeholder shows until the image arrives.
        Glide.with(context).load(item.avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.shape_chat_novel_select_bg)
                .into(holder.avatar);
        Drawable drawableGender;
        int gender = item.gender;
        // Gender 0 picks the female icon; 1 and every other value fall through to the male icon.
        if (gender == 0) {
            drawableGender = context.getResources().getDrawable(R.drawable.ic_chat_novel_female_unable);
        } else if (gender == 1) {
            drawableGender = context.getResources().getDrawable(R.drawable.ic_chat_novel_male_unable);
        } else {
            drawableGender = context.getResources().getDrawable(R.drawable.ic_chat_novel_male_unable);
        }
        // The icon is set on every bind, so a recycled row never keeps the previous item's icon.
        holder.name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableGender, null);
        holder.name.setText(StringUtils.toDisplayText(item.charName));
        return view;
    }
}
