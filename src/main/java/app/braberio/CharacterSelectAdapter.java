/*
 * Lists ChatNovleCharactersItem.CharAvatarsBean entries as rows of a round avatar and a text
 * label. setCharacters replaces the list and redraws, and getView inflates or recycles a row
 * through a holder kept in its tag. Unlike the BrabeRio adapters it uses the select-character
 * layout, loads the image from src and takes the label from desc, with no gender icon.
 */
package app.braberio;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;


import com.sf.ui.my.cash.viewmodel.ChatNovleCharactersItem;
import com.calvitra.braberio.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util3.StringUtils;

public class CharacterSelectAdapter extends BaseAdapter {

    /**
     * Replaced wholesale by setCharacters. It must not be null, since getCount calls size() on it.
     */
    private ArrayList<ChatNovleCharactersItem.CharAvatarsBean> characters = new ArrayList<>();

    @Override
    public int getCount() {
        return characters.size();
    }

    @Override
    public ChatNovleCharactersItem.CharAvatarsBean getItem(int position) {
        return characters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setCharacters.
        return position;
    }

    public static class CharacterSelectViewHolder {

        public ImageView avatar;
        public TextView name;
    }

    public void setCharacters(ArrayList<ChatNovleCharactersItem.CharAvatarsBean> characters) {
        this.characters = characters;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        CharacterSelectViewHolder holder;
        Context context = parent.getContext();
        ChatNovleCharactersItem.CharAvatarsBean item = getItem(position);
        if (convertView == null) {
            holder = new CharacterSelectViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.sf_activity_chat_novel_select_character_item, parent, false);
            holder.avatar = view.findViewById(R.id.img);
            holder.name = view.findViewById(R.id.tvName);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CharacterSelectViewHolder) view.getTag();
        }
        // The avatar is circle-cropped and shows the placeholder until loaded. Glide replaces any
        // pending load for a recycled ImageView.
        Glide.with(context).load(item.src)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.shape_chat_novel_select_bg)
                .into(holder.avatar);
        holder.name.setText(StringUtils.toDisplayText(item.desc));
        return view;
    }
}
