/*
 * Acts as a single-choice drop-down: the view shows the current choice and an arrow, and a tap
 * toggles a popup list of the strings in items. Picking a row writes its text into the shown
 * choice and closes the popup. Whether the popup is open is tracked only by popupWindow being
 * non-null, so every way of closing it, by selection, by toggle or by an outside touch, clears
 * that field and points the arrow down again.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

import java.util.ArrayList;

import app.util3.StringUtils;

/**
 * Drop-down selector showing its items in a popup list
 */
public class DropDownListView extends LinearLayout {
  private LayoutInflater inflater;
  private PopupWindow popupWindow = null;
  private DropDownAdapter adapter;
  private TextView selectedText;
  private View contentView;
  /**
   * setItemsData replaces this reference, and each popup opening uses whatever list is current at
   * that moment.
   */
  private ArrayList<String> items = new ArrayList<>();
  private View placeholderView;
  private ImageView arrowIcon;


  public class DropDownAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> items;
    public LayoutInflater inflater;


    public DropDownAdapter(Context context, ArrayList<String> items) {
      this.context = context;
      this.items = items;
      this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
      // Unlike getItem, there is no null or range check here, so items must be non-null whenever
      // the list is shown.
      return items.size();
    }

    @Override
    public Object getItem(int position) {
      // Empty lists and positions past the end give null instead of throwing.
      if (items != null && items.size() > 0 && items.size() > position) {
        return items.get(position);
      }
      return null;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;
      if (convertView == null) {

        // Rows are inflated once and reused through the ViewHolder kept in the tag, so the click
        // listener is replaced on each bind to point at the current row's text.
        convertView = inflater.inflate(R.layout.dropdown_list_item, null);
        viewHolder = new ViewHolder();
        viewHolder.titleView = convertView.findViewById(R.id.tvTitle);
        viewHolder.selectedIcon = convertView.findViewById(R.id.icon_selected);
        viewHolder.container = convertView.findViewById(R.id.layout_container);

        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
      }

      viewHolder.titleView.setText(items.get(position).toString());
      String text = items.get(position).toString();
      viewHolder.container.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // Only the label changes; the choice is not stored anywhere else, so callers read it
          // back from this TextView.
          getSelectedText(DropDownListView.this).setText(text);
          dismissPopupFor(DropDownListView.this);
        }
      });

      return convertView;
    }
  }

  public static class ViewHolder {
    public TextView titleView;
    public ImageView selectedIcon;
    public RelativeLayout container;
  }


  public DropDownListView(Context context) {
    this(context, null);
  }

  public DropDownListView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DropDownListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }


  public void initView() {
    inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    contentView = inflater.inflate(R.layout.dropdownlist_view, this, true);
    selectedText = findViewById(com.pridevik.R.id.text);
    arrowIcon = findViewById(R.id.btn);
    arrowIcon.setImageDrawable(StringUtils.getDrawable(R.drawable.icon_selected_down));

    // Taps anywhere on this layout toggle the popup.
    setOnClickListener((v) -> {
      onToggleClicked(v);
    });
  }

  public void setItemsData(ArrayList<String> data) {
    items = data;
    // The first item becomes the shown choice, so data must hold at least one entry.
    selectedText.setText(data.get(0).toString());
  }


  private void onToggleClicked(View v) {
    // A null field means closed: the first tap opens the popup and the next tap closes it.
    if (popupWindow == null) {
      showPopup();
    } else {
      dismissPopup();
    }
  }

  private void showPopup() {

    LayoutInflater popupInflater = (LayoutInflater) getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View view = popupInflater.inflate(R.layout.dropdownlist_popupwindow, null, false);
    ListView listView = view.findViewById(R.id.listView);
    // A fresh adapter is built on every opening, so a list set while the popup is open appears
    // only the next time it opens.
    adapter = new DropDownAdapter(getContext(), items);

    listView.setAdapter(adapter);

    popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setBackgroundDrawable(StringUtils.getDrawable(R.color.color_F5F6F5));
    popupWindow.setOutsideTouchable(true);
    // Focusable, so a touch outside only closes the popup: a tap on this view that closes it does
    // not also reach the toggle and reopen it now that a dismissal clears the field.
    popupWindow.setFocusable(true);
    popupWindow.showAsDropDown(this);
    arrowIcon.setImageDrawable(StringUtils.getDrawable(R.drawable.icon_selected_up));

    // Covers closes that bypass dismissPopup, such as an outside touch or back press, so the arrow
    // and the field still match the closed state.
    popupWindow.setOnDismissListener(() -> {
      resetArrow();
      popupWindow = null;
    });


  }

  private void dismissPopup() {
    arrowIcon.setImageDrawable(StringUtils.getDrawable(R.drawable.icon_selected_down));
    // dismiss runs the listener above, which also resets the arrow and clears the field, so the
    // lines around it repeat that work.
    popupWindow.dismiss();
    popupWindow = null;
  }

  private void resetArrow() {
    arrowIcon.setImageDrawable(StringUtils.getDrawable(R.drawable.icon_selected_down));
  }

  /**
   * Static helpers that the inner adapter's row click uses to reach this view.
   */
  public static void dismissPopupFor(DropDownListView view) {
    view.dismissPopup();
  }

  public static TextView getSelectedText(DropDownListView view) {
    return view.selectedText;
  }

}
