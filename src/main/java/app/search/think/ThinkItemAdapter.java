/*
 * Lists search suggestions: each row shows an icon chosen by the suggestion's type, and its name
 * with the typed search text highlighted.
 */
package app.search.think;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitra.braberio.R;

import app.model.SearchSuggestion;

import java.util.List;

import app.util3.StringUtils;

public class ThinkItemAdapter extends ArrayAdapter {
    public int layoutResId;
    public ThinkItemAdapter(Context context, int resource, List<SearchSuggestion> objects) {
        super(context, resource, objects);
        layoutResId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchSuggestion item = (SearchSuggestion) getItem(position);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each call inflates a fresh row from the layout given to the constructor, and the tag
        // view is hidden on every row.
        View view = inflater.inflate(layoutResId, null);
        ImageView img = view.findViewById(R.id.iv_think_icon);
        TextView text = view.findViewById(R.id.tv_think_text);
        TextView tag = view.findViewById(R.id.tv_think_tag);
        tag.setVisibility(View.GONE);
        int inputType = item.getType();
        // Several types share an icon, such as 1, 7 and 13; a type not listed keeps whatever image
        // the layout sets.
        switch (inputType) {
            case -1:
                img.setImageResource(R.drawable.search_think_icon_search);
                break;
            case 0:
                img.setImageResource(R.drawable.search_think_icon_comic);
                break;
            case 5:
            case 9:
                img.setImageResource(R.drawable.search_think_tag_icon_chat_novel);
                break;
            case 1:
            case 7:
            case 13:
                img.setImageResource(R.drawable.search_think_icon_novel);
                break;
            case 2:
                img.setImageResource(R.drawable.search_think_icon_album);
                break;
        }
        String nameValue = item.getName();
        // A null or empty name leaves the text view as inflated, with no highlight.
        if (!TextUtils.isEmpty(nameValue)) {
            // The match is found case-insensitively and only the first occurrence is colored: name
            // "Hello World" with search text "wor" gives index 6 and a span from 6 to 9.
            int index = nameValue.toLowerCase().indexOf(item.getSearchText().toLowerCase());
            SpannableString sb = new SpannableString(StringUtils.toDisplayText(nameValue));
            // The bounds check keeps the span end within the name's length before the span is
            // applied.
            if (index >= 0 && index + item.getSearchText().length() <= nameValue.length()) {
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8800")), index, index + item.getSearchText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            text.setText(sb);
        }
        return view;
    }
}
