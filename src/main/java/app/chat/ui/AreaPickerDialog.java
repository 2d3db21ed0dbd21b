/*
 * Lets the user pick a place in three levels (province, then city, then district) from a list
 * loaded out of the province.json asset. The nested map areas holds the loaded data.
 * buildAreaItems turns the level chosen by the current province and city into rows, and
 * AreaAdapter sorts those rows by pinyin initial under a prompt row. Tapping a row goes through
 * pickArea to applySelection, which fills the first empty level, shows its breadcrumb and loads
 * the next level; tapping a breadcrumb clears that level and every level below it. Each change is
 * reported to the AreaPickerListener.
 */
package app.chat.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.calvitra.braberio.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support.ReaderStyleAlertDialog;
import app.util3.StringUtils;
import pinyin.PinyinUtil;

public class AreaPickerDialog extends ReaderStyleAlertDialog {
    /**
     * The current selection. Null or empty means the level is not picked yet, and applySelection
     * fills the first such level in province, city, district order. The constructor leaves unset
     * defaults null, while the breadcrumb handlers reset levels to empty strings;
     * TextUtils.isEmpty treats both the same.
     */
    private String province;
    private String city;
    private String district;

    private ImageView closeIcon;
    private TextView titleView;
    /**
     * Breadcrumb rows for the picked levels. They are shown as levels get picked and hidden when
     * their level is cleared, and clicking one returns the list to that level.
     */
    private RelativeLayout provinceLayout;
    private RelativeLayout cityLayout;
    private RelativeLayout districtLayout;
    private TextView provinceText;
    private TextView cityText;
    private TextView districtText;
    private ImageView provinceArrow;
    private ImageView cityArrow;
    private ImageView districtArrow;

    private AreaPickerListener listener = null;
    private RecyclerView recyclerView;
    private AreaAdapter adapter;

    /**
     * Maps province name to city name to district names, filled by loadProvinceData. HashMap keys
     * come out in no fixed order, so the order on screen comes from the pinyin sort in
     * AreaAdapter.setItems.
     */
    public Map<String, Map<String, List<String>>> areas = new HashMap<>();

    private LinearLayout contentLayout;

    /**
     * One list row: the place name, plus the capital letter shown beside it as an index heading.
     */
    public class Area {
        public String name;
        public String pinyin;

        /**
         * Keeps only the first character of the pinyin, upper-cased, so "guangdong" becomes "G". A
         * null or empty pinyin leaves the field null.
         */
        public Area(String pinyin, String name){
            if (pinyin != null && pinyin.length() > 0){
                this.pinyin = pinyin.toUpperCase().substring(0, 1);
            }
            this.name = name;
        }
    }

    /**
     * Shows a prompt row at position 0 followed by the place rows; setItems replaces the whole
     * item list on every level change.
     */
    public class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        public class AreaComparator implements Comparator<Area> {
            @Override
            public int compare(Area o1, Area o2) {
                // Orders rows by index letter only. Collections.sort is stable, so places that
                // share a letter keep their input order, which comes from the map.
                return o1.pinyin.compareTo(o2.pinyin);
            }
        }

        private ArrayList<Area> items = new ArrayList<>();

        public Area getItem(int i){
            return items.get(i);
        }

        /**
         * Sorts data in place, then clears repeated letters and puts the prompt row at the front
         * before swapping it into items.
         */
        public void setItems(String title, ArrayList<Area> data){
            Collections.sort(data, new AreaComparator());
            String oldPinyin = "";
            // After sorting, each row whose letter matches the last letter seen gets an empty
            // letter, so a heading shows only on the first row of its group: letters B, B, G
            // become B, "", G.
            for (Area area : data) {
                if (TextUtils.equals(area.pinyin, oldPinyin)){
                    area.pinyin = "";
                }else{
                    oldPinyin = area.pinyin;
                }
            }

            // The prompt is added after sorting so it stays at index 0. It is built as Area(title,
            // title), so its letter is taken from the prompt text itself, but only its name is
            // displayed.
            data.add(0, new Area(title, title));
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Area area = getItem(position);
            if(position == 0){
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                if( area != null){
                    titleViewHolder.titleText.setText(area.name);
                }
            }else{
                CityViewHolder cityViewHolder = (CityViewHolder) holder;
                if( area != null){
                    cityViewHolder.area = area;
                    cityViewHolder.pinyinText.setText(area.pinyin);
                    cityViewHolder.nameText.setText(StringUtils.localize(area.name));
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder viewHolder;

            // viewType 0 inflates the prompt layout; any other value inflates a place row.
            if( viewType == 0 ) {
                View view = inflater.inflate(R.layout.item_area_title, parent, false);
                viewHolder = new AreaAdapter.TitleViewHolder(view);
            }else {
                View view = inflater.inflate(R.layout.item_area_city, parent, false);
                viewHolder = new AreaAdapter.CityViewHolder(view);
            }
            return viewHolder;
        }

        // Only position 0 (the title row) has view type 0; every other row uses the city layout.
        @Override
        public int getItemViewType(int position) {
            return position ;
        }

        /**
         * Holder for the prompt row. It has no click listener, so tapping the prompt does nothing.
         */
        public class TitleViewHolder extends RecyclerView.ViewHolder{
            public TextView titleText;

            public TitleViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.tvName);
                titleText.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            }
        }

        /**
         * Holder for a place row. area is rebound on every bind, and a click forwards that area's
         * name to the dialog.
         */
        public class CityViewHolder extends RecyclerView.ViewHolder{
            public TextView pinyinText;
            public TextView nameText;
            public Area area;

            public CityViewHolder(@NonNull View itemView) {
                super(itemView);
                pinyinText = itemView.findViewById(R.id.tvPinyin);
                nameText = itemView.findViewById(R.id.tvName);
                nameText.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                itemView.setOnClickListener(this::onItemClick);
            }

            private void onItemClick(View v) {
                // Passes the stored name to the dialog, which decides which level the name fills.
                pickArea(AreaPickerDialog.this, this.area.name);
            }
        }
    }

    /**
     * onAreaChanged receives all three levels after every change, with empty or null values for
     * levels not picked. onCancel fires only from the close icon.
     */
    public interface AreaPickerListener {
        void onAreaChanged(String province, String city, String district);

        void onCancel();
    }

    /**
     * Builds the views, loads the data and then applies the defaults, each of which is expected to
     * sit inside the one before it. The prompt follows the deepest default given: a province alone
     * gives the city prompt and lists that province's cities; a province and a city give the
     * district prompt and list that city's districts, even when a default district is also set.
     */
    public AreaPickerDialog(@NonNull Context context, String title, String defaultProvince, String defaultCity, String defaultDistrict) {
        super(context, R.style.full_dialog);

        applyWindowStyle(context);

        setContentView(R.layout.country_area_alert_box);
        contentLayout = findViewById(R.id.box_content);

        titleView = findViewById(R.id.tvTitle);
        closeIcon = findViewById(R.id.ivClose);

        provinceLayout = findViewById(R.id.firstLayout);
        cityLayout = findViewById(R.id.secondLayout);
        districtLayout = findViewById(R.id.thirdLayout);

        provinceText = findViewById(R.id.tvFirstSelect);
        cityText = findViewById(R.id.tvSecondSelect);
        districtText = findViewById(R.id.tvThirdSelect);

        provinceArrow = findViewById(R.id.ivFirstSelect);
        cityArrow = findViewById(R.id.ivSecondSelect);
        districtArrow = findViewById(R.id.ivThirdSelect);

        if (title != null){
            titleView.setText(StringUtils.localize(title));
        }

        recyclerView = findViewById(R.id.rvContent);

        // The adapter has to exist before loadProvinceData runs, because that method fills it with
        // the province list.
        adapter = new AreaAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // Shows the full province list first; the setItems call further down replaces it once the
        // defaults are known.
        loadProvinceData(context);
        String selectHint = StringUtils.localize("选择省份/地区");

        // Each non-empty default moves the prompt one level down and shows its breadcrumb.
        if( StringUtils.isEmpty(defaultProvince) == false ) {
            selectHint = StringUtils.localize("选择城市");
            this.province = defaultProvince;

            provinceText.setText(StringUtils.localize(defaultProvince));
            provinceLayout.setVisibility(View.VISIBLE);
        }

        if( StringUtils.isEmpty(defaultCity) == false ) {
            selectHint = StringUtils.localize("选择区/县");
            this.city = defaultCity;

            cityText.setText(StringUtils.localize(defaultCity));
            cityLayout.setVisibility(View.VISIBLE);
        }

        // A default district only shows its breadcrumb and does not change which list is shown.
        if( StringUtils.isEmpty(defaultDistrict) == false ) {
            this.district = defaultDistrict;

            districtText.setText(StringUtils.localize(defaultDistrict));
            districtLayout.setVisibility(View.VISIBLE);
        }

        // With no defaults both arguments are null, which buildAreaItems treats as empty, so the
        // provinces are listed.
        adapter.setItems(selectHint, buildAreaItems(this.province, this.city));

        titleView.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
        provinceText.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
        cityText.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
        districtText.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
        closeIcon.setImageResource(com.calvitra.base.R.drawable.ic_dialogue_close);
        provinceArrow.setImageResource(R.drawable.ic_album_right_across);
        cityArrow.setImageResource(R.drawable.ic_album_right_across);
        districtArrow.setImageResource(R.drawable.ic_album_right_across);
        findViewById(R.id.tvSelectLine).setBackgroundColor(StringUtils.getColor(com.sf.login.R.color.color_DFDFDF));

        contentLayout.setBackgroundResource(R.drawable.shape_white_menu_bg);

        provinceLayout.setOnClickListener(this::onProvinceClick);
        cityLayout.setOnClickListener(this::onCityClick);
        districtLayout.setOnClickListener(this::onDistrictClick);
        closeIcon.setOnClickListener(this::onCloseClick);
    }


    /**
     * Chooses the level from which arguments are empty. No province lists all provinces; a
     * province without a city lists that province's cities; both together list that city's
     * districts. Each name is paired with its pinyin to get the index letter. In the district
     * case, an unknown province gives an empty list.
     */
    private ArrayList<Area> buildAreaItems(String province, String city){
        ArrayList<Area> items = new ArrayList<>();

        if (TextUtils.isEmpty(province)){
            for (String p : areas.keySet()) {
                items.add(new Area(PinyinUtil.toPinyin(p, ""), p));
            }
        }else if (TextUtils.isEmpty(city)){
            for (String p : areas.get(province).keySet()) {
                items.add(new Area(PinyinUtil.toPinyin(p, ""), p));
            }
        }else{
            Map<String, List<String>> c = areas.get(province);
            if (c != null){
                for (String p : c.get(city)) {
                    items.add(new Area(PinyinUtil.toPinyin(p, ""), p));
                }
            }
        }

        return items;
    }

    private AreaPickerListener getListener() {
        return this.listener;
    }

    /**
     * Expects a JSON array of provinces, each with a name and a city array; each city has a name
     * and an area array of district names. Provinces with no cities are left out. A parse error is
     * logged and ends the loop, keeping the provinces read so far. An unreadable asset arrives as
     * an empty string, which fails to parse and leaves areas empty.
     */
    private void loadProvinceData(Context context){
        String jsonString = readAssetFile(context, "province.json");
        try {
            JSONArray provinceArray = new JSONArray(jsonString);

            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceObj = provinceArray.optJSONObject(i);
                if (provinceObj != null) {
                    String provinceName = provinceObj.optString("name");
                    JSONArray cityArray = provinceObj.optJSONArray("city");
                    if (cityArray == null || cityArray.length() == 0) {
                        continue;
                    }

                    Map<String, List<String>> cities = new HashMap<>();
                    for(int j = 0; j < cityArray.length(); j++){
                        JSONObject cityObj = cityArray.optJSONObject(j);
                        String cityName = cityObj.optString("name");
                        JSONArray districtArray = cityObj.optJSONArray("area");
                        List<String> districtList = new ArrayList<>();
                        for(int k = 0; k < districtArray.length(); k++){
                            districtList.add(districtArray.optString(k));
                        }
                        // A later city with the same name replaces an earlier one in the map; the
                        // same holds for provinces at areas.put.
                        cities.put(cityName, districtList);
                    }
                    areas.put(provinceName, cities);
                }
            }
        }catch (Exception e){
            L.e(e);
        }

        // Runs even after a failure, so the list shows whatever provinces did load.
        this.adapter.setItems(StringUtils.localize("选择省份/地区"), this.buildAreaItems("", ""));
    }

    /**
     * Going back to the top clears all three levels and reports the empty selection before the
     * user picks again.
     */
    private void onProvinceClick(View v) {
        this.province = "";
        this.city = "";
        this.district = "";

        provinceLayout.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        districtLayout.setVisibility(View.GONE);

        adapter.setItems(StringUtils.localize("选择省份/地区"), this.buildAreaItems(this.province, this.city));

        AreaPickerListener callback = getListener();
        if (callback != null) {
            callback.onAreaChanged(this.province, this.city, this.district);
        }
    }

    /**
     * Keeps the province, clears the city and district, and lists that province's cities again.
     */
    private void onCityClick(View v) {

        this.city = "";
        this.district = "";

        cityLayout.setVisibility(View.GONE);
        districtLayout.setVisibility(View.GONE);

        adapter.setItems(StringUtils.localize("选择城市"), this.buildAreaItems(this.province, this.city));

        AreaPickerListener callback = getListener();
        if (callback != null) {
            callback.onAreaChanged(this.province, this.city, this.district);
        }
    }

    /**
     * Keeps the province and city and lists that city's districts again, so a different district
     * can be chosen.
     */
    private void onDistrictClick(View v) {
        this.district = "";

        districtLayout.setVisibility(View.GONE);

        adapter.setItems(StringUtils.localize("选择区/县"), this.buildAreaItems(this.province, this.city));

        AreaPickerListener callback = getListener();
        if (callback != null) {
            callback.onAreaChanged(this.province, this.city, this.district);
        }
    }

    private void onCloseClick(View v) {
        notifyCancel();
    }

    /**
     * Notifies the listener first, then closes the dialog.
     */
    private void notifyCancel() {
        AreaPickerListener callback = getListener();
        if (callback != null) {
            callback.onCancel();
        }
        dismissIfShowing();
    }

    /**
     * Fills the first empty level with selectName. For example, with a province set and the city
     * empty, picking X sets city to X, shows the province and city breadcrumbs, hides the district
     * one and lists X's districts. The listener receives the new state after each step.
     */
    private void applySelection(String selectName) {
        if( TextUtils.isEmpty(this.province) ){
            this.province = selectName;

            provinceText.setText(StringUtils.localize(selectName));
            provinceLayout.setVisibility(View.VISIBLE);
            cityLayout.setVisibility(View.GONE);
            districtLayout.setVisibility(View.GONE);

            adapter.setItems(StringUtils.localize("选择城市"), this.buildAreaItems(this.province, ""));

            AreaPickerListener callback = getListener();
            if (callback != null) {
                callback.onAreaChanged(this.province, this.city, this.district);
            }
        }else if( TextUtils.isEmpty(this.city) ){
            this.city = selectName;

            cityText.setText(StringUtils.localize(selectName));
            provinceLayout.setVisibility(View.VISIBLE);
            cityLayout.setVisibility(View.VISIBLE);
            districtLayout.setVisibility(View.GONE);

            adapter.setItems(StringUtils.localize("选择区/县"), this.buildAreaItems(this.province, this.city));


            AreaPickerListener callback = getListener();
            if (callback != null) {
                callback.onAreaChanged(this.province, this.city, this.district);
            }
        }else{
            // District is the last level, so no list is reloaded; tapping another row later just
            // replaces the district.
            this.district = selectName;

            districtText.setText(StringUtils.localize(selectName));
            provinceLayout.setVisibility(View.VISIBLE);
            cityLayout.setVisibility(View.VISIBLE);
            districtLayout.setVisibility(View.VISIBLE);

            AreaPickerListener callback = getListener();
            if (callback != null) {
                callback.onAreaChanged(this.province, this.city, this.district);
                // The dismiss call sits inside the listener check, so with no listener set the
                // dialog stays open after a district is picked.
                dismissIfShowing();
            }
        }
    }

    /**
     * Entry point used by the row click; it only forwards to applySelection.
     */
    public static void pickArea(AreaPickerDialog dialog, String selectName){
        dialog.applySelection(selectName);
    }

    @Override
    public void sendNightModeState() {

    }

    /**
     * On Android 5.0 and later, lets the content lay out behind the status bar.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the bar colors set below to take effect.
     */
    private void applyWindowStyle(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(R.color.color_2C2C2E));
            getWindow().setNavigationBarColor(context.getResources().getColor(com.sf.sfutil.R.color.white));
        }
    }

    /**
     * Returns true only when this call closed the dialog.
     */
    public boolean dismissIfShowing() {
        if (isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Joins the asset's lines with no separator, which keeps JSON parseable but drops line breaks.
     * On a read error the partly read text is discarded and an empty string is returned. The
     * result is trimmed.
     */
    public String readAssetFile(Context context, String fileName) {
        StringBuilder assetContent = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader((am.open(fileName))))) {
            String line;
            while ((line = br.readLine()) != null) {
                assetContent.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            assetContent.delete(0, assetContent.length());
        }
        return assetContent.toString().trim();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setListener(final AreaPickerListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String text) {
        titleView.setText(StringUtils.localize(text));
    }
}
