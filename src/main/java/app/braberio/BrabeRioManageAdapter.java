/*
 * Backs an editable character list of BrabeRioManageViewModel rows. setItems replaces the data and
 * setEditMode flips between browsing and editing; both call notifyDataSetChanged so getView
 * rebinds every visible row. getView fills the same avatar, name and gender fields as the choose
 * adapter. It then shows either the mask and move icon (edit mode) or the choose icon, plus a type
 * icon when charType is 1. getItems hands out the live list, so callers that reorder it see the
 * change on the next redraw.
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
import com.sf.view.activity.braberio.viewmodel.BrabeRioManageViewModel;
import com.calvitra.braberio.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util3.StringUtils;

/**
 * Character list with an edit mode. It shares its row layout with BrabeRioChooseAdapter, but also
 * drives the mask, move, choose and type icons.
 */
public class BrabeRioManageAdapter extends BaseAdapter {

    public static class ManageCharacterViewHolder {

        public ImageView avatar;
        public TextView name;
        public View mask;
        public ImageView moveIcon;
        public ImageView chooseIcon;
        public ImageView rightTypeIcon;
    }

    /**
     * The caller's list is kept as is. getItems returns this same object, so edits made through it
     * change what the adapter shows.
     */
    private ArrayList<BrabeRioManageViewModel> items = new ArrayList<>();
    /**
     * Read by getView on each bind; it is false until setEditMode is called.
     */
    private boolean editMode = false;

    public ArrayList<BrabeRioManageViewModel> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BrabeRioManageViewModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setItems(ArrayList<BrabeRioManageViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        // The redraw is needed because the mode only takes effect when getView runs again for each
        // row.
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ManageCharacterViewHolder holder;
        final Context context = parent.getContext();
        // This assignment compiles only because BrabeRioManageViewModel is a
        // BrabeRioItemViewModel.
        BrabeRioItemViewModel item = getItem(position);
        if (convertView == null) {
            holder = new ManageCharacterViewHolder();
            // Inflates the same layout as BrabeRioChooseAdapter and also caches the mask, choose,
            // move and right-type views from it.
            view = LayoutInflater.from(context).inflate(R.layout.sf_activity_chat_novel_choose_character_item, parent, false);
            holder.avatar = view.findViewById(R.id.img);
            holder.name = view.findViewById(R.id.tvName);
            holder.mask = view.findViewById(R.id.viewMask);
            holder.chooseIcon = view.findViewById(R.id.imgChoose);
            holder.moveIcon = view.findViewById(R.id.imgMove);
            holder.rightTypeIcon = view.findViewById(R.id.imgRightType);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ManageCharacterViewHolder) view.getTag();
        }

        Glide.with(context).load(item.avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.shape_chat_novel_select_bg)
                .into(holder.avatar);
        Drawable drawableGender;
        int gender = item.gender;
        // Same mapping as the choose adapter: 0 gives the female icon, while 1 and any other value
        // give the male icon.
        if (gender == 0) {
            drawableGender = context.getResources().getDrawable(R.drawable.ic_chat_novel_female_unable);
        } else if (gender == 1) {
            drawableGender = context.getResources().getDrawable(R.drawable.ic_chat_novel_male_unable);
        } else {
            drawableGender = context.getResources().getDrawable(R.drawable.ic_chat_novel_male_unable);
        }

        // Both branches set all three views, because a recycled row may arrive with the other
        // mode's visibility. For example, editMode true shows the mask and move icon and hides the
        // choose icon.
        if (editMode) {
            holder.mask.setVisibility(View.VISIBLE);
            holder.moveIcon.setVisibility(View.VISIBLE);
            holder.chooseIcon.setVisibility(View.GONE);
        } else {
            holder.mask.setVisibility(View.GONE);
            holder.moveIcon.setVisibility(View.GONE);
            holder.chooseIcon.setVisibility(View.VISIBLE);
        }
        // Only charType 1 shows the right-type icon. 0 or any other value hides it, again
        // overwriting whatever the recycled row showed.
        if (1 == item.charType) {
            holder.rightTypeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.rightTypeIcon.setVisibility(View.GONE);
        }
        holder.name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableGender, null);
        holder.name.setText(StringUtils.toDisplayText(item.charName));
        return view;
    }
}
