// Stand-in for the sign-in picker module's SublimeOptions (a fork of SublimePicker's options, not
// in the tree or served): which picker to show and how, carried to the picker in a Bundle.
package com.calvitra.signpicker.helpers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the picker to show and three display settings, set by chained setters; writeToParcel and
 * CREATOR must write and read the four ints in one order, with the picker stored as its ordinal.
 */
public class SublimeOptions implements Parcelable {
    public static final int ACTIVATE_DATE_PICKER = 1;

    public enum Picker { DATE_PICKER }

    private Picker pickerToShow = Picker.DATE_PICKER;
    private int displayOptions = ACTIVATE_DATE_PICKER;
    private boolean animateLayoutChanges;
    private boolean canPickDateRange;

    public SublimeOptions() {
    }

    public SublimeOptions setPickerToShow(Picker picker) {
        pickerToShow = picker;
        return this;
    }

    public SublimeOptions setDisplayOptions(int options) {
        displayOptions = options;
        return this;
    }

    public SublimeOptions setAnimateLayoutChanges(boolean animate) {
        animateLayoutChanges = animate;
        return this;
    }

    public SublimeOptions setCanPickDateRange(boolean canPick) {
        canPickDateRange = canPick;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pickerToShow.ordinal());
        dest.writeInt(displayOptions);
        dest.writeInt(animateLayoutChanges ? 1 : 0);
        dest.writeInt(canPickDateRange ? 1 : 0);
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) {
            SublimeOptions options = new SublimeOptions();
            options.pickerToShow = Picker.values()[in.readInt()];
            options.displayOptions = in.readInt();
            options.animateLayoutChanges = in.readInt() == 1;
            options.canPickDateRange = in.readInt() == 1;
            return options;
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}
