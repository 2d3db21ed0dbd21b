/*
 * Rebuilds an ApkUpdateInfo from a Parcel for Android's Parcelable mechanism; the raw Creator
 * interface makes createFromParcel and newArray return Object types, so they delegate to typed
 * helpers.
 */
package appupdate;

import android.os.Parcel;
import android.os.Parcelable;

import com.qihoo.appstore.common.product.ApkUpdateInfo;

public final class UpdateInfoCreator implements Parcelable.Creator {
    public ApkUpdateInfo readFromParcel(Parcel parcel)
    {
        // Parcel data carries no field names: whatever writes it must write these thirteen values
        // in exactly this order and type, or every later field is misread.
        ApkUpdateInfo updateInfo = new ApkUpdateInfo();
        updateInfo.packageName = parcel.readString();
        updateInfo.name = parcel.readString();
        updateInfo.size = parcel.readLong();
        updateInfo.apkMd5 = parcel.readString();
        updateInfo.signatureMd5 = parcel.readString();
        updateInfo.downloadUrl = parcel.readString();
        updateInfo.logoUrl = parcel.readString();
        updateInfo.versionName = parcel.readString();
        updateInfo.versionCode = parcel.readInt();
        updateInfo.id = parcel.readLong();
        updateInfo.updateNote = parcel.readString();
        updateInfo.updateTitle = parcel.readString();
        updateInfo.updateTime = parcel.readLong();
        return updateInfo;
    }

    public ApkUpdateInfo[] newUpdateInfoArray(int i)
    {
        // Returns an array of i null slots.
        return new ApkUpdateInfo[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return this.readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return this.newUpdateInfoArray(i);
    }
}
