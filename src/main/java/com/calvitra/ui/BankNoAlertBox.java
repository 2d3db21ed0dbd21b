/*
 * Shows a full-screen dialog that cannot be cancelled by back or outside touch and explains,
 * through swipeable tabs, how to look up a bank card number or bank branch details. onViewCreated
 * binds the views, then initTabs picks the tab set from the fragment tag and installs a pager
 * adapter, and styleViews links the tab strip to that pager. The adapter reads the dialog's title
 * and fragment lists through the static getTitles and getFragments accessors. The phone tab builds
 * a table of banks from a JSON array read from the common cache or, when the cache is empty,
 * fetched and then stored there; tapping a number copies it.
 */
package com.calvitra.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.pridevik.L;
import com.sf.ui.base.SfDialogFragment;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import app.base.AppConfig;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.SupportApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.support.ReaderStyleSettings;

import app.net.ApiResult;

/**
 * Dialog fragment whose content depends on the tag it was shown with; the tag is read in initTabs,
 * so it must be set when the dialog is shown.
 */
public class BankNoAlertBox extends SfDialogFragment {
    private ImageView closeView;
    private TextView titleView;
    private LinearLayout contentBox;
    private TabPagerAdapter pagerAdapter;
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Parallel lists: the title at index i labels the page built from the fragment at index i, so
     * both must be filled in the same order and to the same length.
     */
    private List<String> tabTitles;
    private List<Fragment> tabFragments;

    @Override
    public void postCurrentAlertState() {
    }

    /**
     * Chooses the variant by tag: the tag "BankNoAlertBox" gives three pages, any other tag
     * (including null) gives two. Both lists are rebuilt from scratch each call, so a recreated
     * view never keeps duplicate tabs. The adapter is created last so it reads lists that are
     * already complete.
     */
    private void initTabs() {
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();

        if(TextUtils.equals("BankNoAlertBox",getTag())){
            titleView.setText(StringUtils.toLocalText("如何查询银行卡号"));

            tabTitles.add(StringUtils.toLocalText("支付宝查询"));
            tabTitles.add(StringUtils.toLocalText("银行APP查询"));
            tabTitles.add(StringUtils.toLocalText("银行电话"));

            tabFragments.add(CheckNoAliFragment.newInstance());
            tabFragments.add(CheckNoAppFragment.newInstance());
            tabFragments.add(CheckBankTelFragment.newInstance());
        }else{
            titleView.setText(StringUtils.toLocalText("如何查询开户支行信息"));

            tabTitles.add(StringUtils.toLocalText("银行APP查询"));
            tabTitles.add(StringUtils.toLocalText("银行电话"));

            tabFragments.add(CheckBranchAppFragment.newInstance());
            tabFragments.add(CheckBankTelFragment.newInstance());
        }

        // The child fragment manager ties the page fragments to this dialog, so they are torn down
        // with it rather than left in the activity's manager.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Must run after initTabs: the visible tab count comes from tabFragments.size() (3 or 2), and
     * setupWithViewPager builds its tabs from the adapter's page titles, which need the adapter
     * already set on the pager.
     */
    private void styleViews(){
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(StringUtils.getColor(R.color.novel_detail_normal_text_color),StringUtils.getColor(com.calvitra.base.R.color.color_FFBA26));
        contentBox.setBackgroundResource(R.drawable.shape_white_menu_bg);
        titleView.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
        closeView.setImageResource(com.calvitra.base.R.drawable.ic_dialogue_close);
        ViewCompat.setElevation(tabLayout,0);
        tabLayout.setxTabDisplayNum(tabFragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The only way to close the dialog, since onViewCreated turns cancelling off.
     */
    private void onCloseClick(View view){
        dismiss();
    }

    /**
     * Lets the dialog's content extend under the status bar while painting the status and
     * navigation bars with fixed colours; the window calls need API 21 or later, so older devices
     * keep the default bars.
     */
    private void applyWindowStyle(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Called from onCreateView, by which point a DialogFragment has already built its
            // dialog, so getDialog() has a window to style.
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getDialog().getContext().getResources().getColor(R.color.color_2C2C2E));
            window.setNavigationBarColor(getDialog().getContext().getResources().getColor(com.sf.sfutil.R.color.white));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, or it has no effect on the
        // window.
        setStyle(STYLE_NO_TITLE, R.style.full_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        applyWindowStyle();
        return inflater.inflate(R.layout.bank_no_alert_box,container,false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches no longer dismiss the dialog; only the close icon does.
        setCancelable(false);

        closeView = (ImageView) view.findViewById(R.id.ivClose);
        closeView.setOnClickListener(view1 -> onCloseClick(view1));
        titleView = (TextView) view.findViewById(R.id.tvTitle);
        tabLayout = (XTabLayout)view.findViewById(R.id.tl_tab);
        viewPager = (ViewPager)view.findViewById(R.id.vp_content);
        contentBox = (LinearLayout) view.findViewById(R.id.box_content);

        // initTabs must precede styleViews; see styleViews for the dependency.
        initTabs();
        styleViews();
    }

    /**
     * Serves pages straight from the outer dialog's lists, so the page count equals the number of
     * titles: 3 for the card-number variant, 2 otherwise.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 while the titles list is null, that is before initTabs has run, so the
            // pager shows no pages rather than failing.
            return getTitles(BankNoAlertBox.this) == null ? 0 : getTitles(BankNoAlertBox.this).size();
        }

        @Override
        public Fragment getItem(int position) {
            // Falls back to an empty Fragment when the list is null; otherwise returns the stored
            // instance at that position.
            return getFragments(BankNoAlertBox.this) == null ? new Fragment() : (Fragment) getFragments(BankNoAlertBox.this).get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTitles(BankNoAlertBox.this) == null ? "" : (CharSequence) getTitles(BankNoAlertBox.this).get(position);
        }
    }

    /**
     * Static page for the first lookup method; it only inflates its layout and darkens three title
     * texts.
     */
    public static class CheckNoAliFragment extends Fragment{
        public static CheckNoAliFragment newInstance(){
            return new CheckNoAliFragment();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Inflating with a null root means the layout root's own layout parameters are not
            // applied; the pager sizes the page instead.
            View view = inflater.inflate(R.layout.bank_alert_box_ali_item,null);
            TextView title1 = (TextView) view.findViewById(com.sf.login.R.id.title1);
            TextView title2 = (TextView) view.findViewById(com.sf.login.R.id.title2);
            TextView title3 = (TextView) view.findViewById(R.id.title3);
            title1.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            title2.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            title3.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));

            return view;
        }
    }

    /**
     * Page for lookup through a bank app; its three title and description pairs use grey text in
     * night mode and dark text otherwise.
     */
    public static class CheckNoAppFragment extends Fragment{
        public static CheckNoAppFragment newInstance(){
            return new CheckNoAppFragment();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.bank_alert_box_app_item,null);
            TextView tvTitle1 = (TextView) view.findViewById(R.id.tvTitle1);
            TextView tvDesc1 = (TextView) view.findViewById(R.id.tvDesc1);
            TextView tvTitle2 = (TextView) view.findViewById(R.id.tvTitle2);
            TextView tvDesc2 = (TextView) view.findViewById(R.id.tvDesc2);
            TextView tvTitle3 = (TextView) view.findViewById(R.id.tvTitle3);
            TextView tvDesc3 = (TextView) view.findViewById(R.id.tvDesc3);
            if(ReaderStyleSettings.isNightMode()){
                tvTitle1.setTextColor(StringUtils.getColor(R.color.color_999999));
                tvDesc1.setTextColor(StringUtils.getColor(R.color.color_999999));
                tvTitle2.setTextColor(StringUtils.getColor(R.color.color_999999));
                tvDesc2.setTextColor(StringUtils.getColor(R.color.color_999999));
                tvTitle3.setTextColor(StringUtils.getColor(R.color.color_999999));
                tvDesc3.setTextColor(StringUtils.getColor(R.color.color_999999));
            }else{
                tvTitle1.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                tvDesc1.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                tvTitle2.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                tvDesc2.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                tvTitle3.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                tvDesc3.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            }
            return view;
        }
    }

    /**
     * Page listing bank phone numbers in a table: one bold header row, then one row per bank taken
     * from the cached or fetched JSON.
     */
    public static class CheckBankTelFragment extends Fragment{
        private TableLayout tableLayout;
        public static CheckBankTelFragment newInstance(){
            return new CheckBankTelFragment();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.bank_alert_box_tel_item,null);
            tableLayout = view.findViewById(R.id.tablelayout);
            // Shrinking all columns keeps the two fixed-minimum-width cells within the screen when
            // text is long.
            tableLayout.setShrinkAllColumns(true);
            populateHeader();

            return view;
        }

        /**
         * Builds the bold header row; both cell texts pass through toLocalText, unlike data rows,
         * where only the bank name does.
         */
        public void addHeaderRow(String bankName, String bankTel) {
            // Usable width is the screen's short side minus a margin dimension, and each of the
            // two cells gets at least half; for example, a short side of 1080 px and a 60 px
            // margin give 1020, so each cell is at least 510 px wide.
            int screenWidth = SfReaderApplication.shortSide - StringUtils.getDimen(com.sf.login.R.dimen.sf_px_60);
            ReaderStyleSettings.isNightMode();
            TableRow tr_head = new TableRow(getContext());
            TextView label_date = new TextView(getContext());
            TextView label_weight_kg = new TextView(getContext());

            label_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_26));
            label_date.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            label_date.setGravity(Gravity.CENTER);
            label_date.getPaint().setFakeBoldText(true);
            label_date.setMinHeight(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80));
            label_date.setMinWidth(screenWidth / 2);
            label_weight_kg.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_26));
            label_weight_kg.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            label_weight_kg.setGravity(Gravity.CENTER);
            label_weight_kg.getPaint().setFakeBoldText(true);
            label_weight_kg.setMinHeight(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80));
            label_weight_kg.setMinWidth(screenWidth / 2);
            label_date.setText(StringUtils.toLocalText(bankName));
            label_weight_kg.setText(StringUtils.toLocalText(bankTel));

            tr_head.addView(label_date);
            tr_head.addView(label_weight_kg);
            tr_head.setBackgroundResource(R.drawable.shape_f5f6f5_tablelayout_head_round_20);
            tableLayout.addView(tr_head);
        }

        /**
         * The header is added first so it stays above the data rows, which are appended to the
         * same table afterwards.
         */
        public void populateHeader() {
            addHeaderRow("银行", "联系电话");
            loadBankCache();
        }

        // Uses the cached bank list when present, otherwise requests it
        private void loadBankCache() {
            // An empty cached string counts as missing, so a response that cached "" triggers a
            // fresh request on the next open.
            String bankCache = CacheManager.getCommonCache().getString("bankCache");
            if(StringUtils.isEmpty(bankCache)){
                // The result is delivered on the main thread because onBankResponse adds views to
                // the table; a failed request only prints its stack trace, leaving the table with
                // just its header.
                SupportApi.getInstance()
                        .getStaticResource2("bank")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> onBankResponse(response),
                                e -> e.printStackTrace(),
                                () -> {});
            }else{
                parseBankJson(bankCache);
            }
        }

        /**
         * Expects a JSON array of objects with "name" and "tel" keys; non-object entries are
         * skipped, and a missing key gives an empty string from optString. Any parse error is
         * caught, so rows added before the error remain.
         */
        private void parseBankJson(String bankCache){
            if(!StringUtils.isEmpty(bankCache)){
                try {
                    JSONArray data = new JSONArray(bankCache);
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        if (item == null) continue;
                        String bankName = item.optString("name");
                        String bankTel = item.optString("tel");
                        // Only the entry at the final index gets the rounded bottom corners; with
                        // four entries, i == 3 does. If that last entry is not an object it is
                        // skipped, and no row is rounded.
                        addStyledRow(bankName, bankTel,i == data.length() - 1);
                    }
                }catch(Exception e){
                    L.e(e);
                }
            }
        }

        /**
         * On success, takes the "description" string of the first object in the response's "items"
         * array as the bank JSON. It caches that string even when it is empty, then renders it, so
         * later opens read the cache instead of requesting again. A failed result caches nothing
         * and adds no rows.
         */
        private void onBankResponse(ApiResult result) throws Exception{
            if (result.isSuccess()) {
                String response = "";
                JSONObject data = (JSONObject) result.getData();
                JSONArray items = data.optJSONArray("items");
                if (items != null) {
                    JSONObject item = items.optJSONObject(0);
                    if (item != null) {
                        response = item.optString("description");
                    }
                }
                CacheManager.getCommonCache().putString("bankCache", response);
                parseBankJson(response);
            }
        }



        /**
         * Adds a data row that never gets the rounded bottom corners.
         */
        public void addRow(String bankName, String bankTel) {
            addStyledRow(bankName,bankTel,false);
        }

        /**
         * Builds one data row: the bank name on the left and the phone number, in an accent
         * colour, on the right. The cell widths follow the same rule as the header row, and
         * isLastRow switches both cell backgrounds to the rounded-corner shapes that close the
         * table.
         */
        public void addStyledRow(String bankName, String bankTel, boolean isLastRow) {
            int screenWidth = SfReaderApplication.shortSide - StringUtils.getDimen(com.sf.login.R.dimen.sf_px_60);
            ReaderStyleSettings.isNightMode();
            TableRow tr_head = new TableRow(getContext());
            TextView label_date = new TextView(getContext());
            TextView label_weight_kg = new TextView(getContext());

            label_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_26));
            label_date.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            label_date.setGravity(Gravity.CENTER);
            label_date.getPaint().setFakeBoldText(true);
            label_date.setMinHeight(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80));
            label_date.setMinWidth(screenWidth / 2);
            label_date.setBackgroundResource(isLastRow ? R.drawable.shape_white_tablerow_bot_left_round_bg : R.drawable.shape_tablerow_white_bg);

            label_weight_kg.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_26));
            label_weight_kg.setTextColor(StringUtils.getColor(R.color.color_66B7F9));
            label_weight_kg.setGravity(Gravity.CENTER);
            label_weight_kg.getPaint().setFakeBoldText(true);
            label_weight_kg.setMinHeight(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_80));
            label_weight_kg.setMinWidth(screenWidth / 2);
            label_weight_kg.setBackgroundResource(isLastRow ? R.drawable.shape_white_tablerow_bot_right_round_bg : R.drawable.shape_tablerow_white_bg);

            // Tapping the phone number copies it to the clipboard
            label_weight_kg.setTag(bankTel);
            label_weight_kg.setOnClickListener(view -> {
                // Clipboard or toast failures are caught and printed so a tap cannot crash the
                // dialog; the success toast only appears if copying returned normally.
                try {
                    ClipboardManager cmb = (ClipboardManager) AppConfig.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("bankTel", (String)view.getTag()));
                    ToastUtil.show(StringUtils.toLocalText("复制电话号码成功"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
            label_date.setText(StringUtils.toLocalText(bankName));
            // The number is shown as given, without toLocalText, unlike the bank name.
            label_weight_kg.setText(bankTel);

            tr_head.addView(label_date);
            tr_head.addView(label_weight_kg);
            tableLayout.addView(tr_head);
        }
    }

    /**
     * Page for looking up branch details through a bank app; it uses dark text only, with no
     * night-mode branch, unlike CheckNoAppFragment.
     */
    public static class CheckBranchAppFragment extends Fragment{
        public static CheckBranchAppFragment newInstance(){
            return new CheckBranchAppFragment();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.bank_alert_box_banch_item,null);
            TextView tvTitle1 = (TextView) view.findViewById(R.id.tvTitle1);
            TextView tvDesc1 = (TextView) view.findViewById(R.id.tvDesc1);
            TextView tvTitle2 = (TextView) view.findViewById(R.id.tvTitle2);
            TextView tvDesc2 = (TextView) view.findViewById(R.id.tvDesc2);
            TextView tvTitle3 = (TextView) view.findViewById(R.id.tvTitle3);
            TextView tvDesc3 = (TextView) view.findViewById(R.id.tvDesc3);
            tvTitle1.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            tvDesc1.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            tvTitle2.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            tvDesc2.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            tvTitle3.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            tvDesc3.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            return view;
        }
    }

    /**
     * Returns the live list, not a copy, so the adapter sees whatever initTabs last stored; null
     * before initTabs runs.
     */
    public static List getFragments(BankNoAlertBox box){
        return box.tabFragments;
    }

    /**
     * Like getFragments, exposes the live titles list, which the adapter uses for both page count
     * and page titles.
     */
    public static List getTitles(BankNoAlertBox box){
        return box.tabTitles;
    }
}
