/*
 * Fills a single-column picker popup with first-level names, taken from ChannelCatalog or from a
 * caller's list, and reports the chosen name to a callback. Both load methods replace three static
 * lists: first-level names, second-level names per entry, and third-level lists per second-level
 * entry. selectRegion and getProvinces read these lists, so the latest load decides what they see.
 * Only the first-level list reaches the picker view, and every reported selection has empty city
 * and area strings.
 */
package region;

import android.app.Activity;
import android.text.TextUtils;

import com.sf.view.ui.custom.characterpicker.pickview.CharacterPickerView;

import app.picker3.OnOptionsSelectListener;
import app.picker3.PickerPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RegionPickerHelper {
    private static List<String> provinces;
    private static List<List<String>> cities;
    private static List<List<List<String>>> districts;

    public interface OnRegionSelectedListener {
        void onRegionSelected(String province, String city, String area);
    }

    private RegionPickerHelper() {}

    /**
     * Returns the list from the latest load, or null before any load method has run.
     */
    public static List getProvinces() {
        return provinces;
    }

    public static PickerPopupWindow createRegionPicker(Activity activity, final OnRegionSelectedListener listener) {
        PickerPopupWindow popup = new PickerPopupWindow(activity);
        loadRegions(popup.getPickerView());
        // Keeps this load's list, so the callback goes on reporting names from it even after a
        // later load replaces the static field.
        final List<String> options = provinces;
        popup.setSelection(0, 0, 0);
        popup.setMaxTextSize(16.0f);
        popup.setOptionsSelectListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // Ignores a null listener and any index outside 0 to size-1. For example, option1
                // = 8 with eight channels does nothing.
                if (listener != null && option1 >= 0 && options != null && options.size() > 0 && option1 < options.size()) {
                    String province = options.get(option1);
                    listener.onRegionSelected(province, "", "");
                }
            }
        });
        return popup;
    }

    public static PickerPopupWindow createPickerFromList(Activity activity, final OnRegionSelectedListener listener, List<String> regions) {
        PickerPopupWindow popup = new PickerPopupWindow(activity);
        loadRegionList(popup.getPickerView(), regions);
        final List<String> options = provinces;
        popup.setSelection(0, 0, 0);
        popup.setMaxTextSize(16.0f);
        popup.setOptionsSelectListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                if (listener != null && option1 >= 0 && options != null && options.size() > 0 && option1 < options.size()) {
                    String province = options.get(option1);
                    listener.onRegionSelected(province, "", "");
                }
            }
        });
        return popup;
    }

    /**
     * Returns -1 for a null or empty list or for a null or empty value. Otherwise it returns the
     * first matching position, or -1 when the value is absent.
     */
    private static int indexOfOption(List<String> options, String optionValue) {
        int optionIndex = -1;
        if (options == null || options.isEmpty()) {
            return -1;
        }
        if (!TextUtils.isEmpty(optionValue)) {
            optionIndex = options.indexOf(optionValue);
        }
        return optionIndex;
    }

    /**
     * Unknown or blank names fall back to index 0. With catalog data each second level holds only
     * a blank name. So a call with the second catalog key, a blank city and district "x" gives
     * province 1, city -1 and district -1, then setSelection(1, 0, 0).
     */
    public static void selectRegion(PickerPopupWindow regionPicker, String provinceName, String cityName, String districtName) {
        int provinceIndex = indexOfOption(provinces, provinceName);
        int cityIndex = provinceIndex >= 0 ? indexOfOption(cities.get(provinceIndex), cityName) : -1;
        int districtIndex = -1;
        if (cityIndex >= 0) {
            districtIndex = indexOfOption(districts.get(provinceIndex).get(cityIndex), districtName);
        }
        regionPicker.setSelection(Math.max(provinceIndex, 0), Math.max(cityIndex, 0), Math.max(districtIndex, 0));
    }

    public static void loadRegions(CharacterPickerView mVPickerChannel) {
        provinces = new ArrayList();
        cities = new ArrayList();
        districts = new ArrayList();
        for (Map.Entry<String, Map<String, List<String>>> province2 : ChannelCatalog.getChannels().entrySet()) {
            String provice = province2.getKey();
            Map<String, List<String>> city2 = province2.getValue();
            provinces.add(provice);
            List<String> arrayCity = new ArrayList<>();
            List<List<String>> areaList = new ArrayList<>();
            for (Map.Entry<String, List<String>> city : city2.entrySet()) {
                String city_name = city.getKey();
                List<String> areas = city.getValue();
                arrayCity.add(city_name);
                // Sorts the list held in the catalog's own map in place; the copy added to
                // areaList keeps that sorted order.
                Collections.sort(areas);
                areaList.add(new ArrayList<>(areas));
            }
            Collections.sort(arrayCity);
            cities.add(arrayCity);
            districts.add(areaList);
        }
        mVPickerChannel.setPicker(provinces);
    }

    public static void loadRegionList(CharacterPickerView mVPickerChannel, List<String> regions) {
        provinces = new ArrayList();
        cities = new ArrayList();
        districts = new ArrayList();
        for (int i = 0; i < regions.size(); i++) {
            String provice = regions.get(i);
            provinces.add(provice);
            // Caller-supplied names get empty second and third levels, so selectRegion on them
            // always sets city and district to 0.
            cities.add(new ArrayList());
            List<List<String>> areaList = new ArrayList<>();
            districts.add(areaList);
        }
        mVPickerChannel.setPicker(provinces);
    }
}
