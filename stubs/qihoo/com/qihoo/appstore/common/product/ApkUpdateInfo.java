// Stand-in for 360 app store's com.qihoo.appstore.common.product.ApkUpdateInfo (not served): the
// update record 360's store hands over.
package com.qihoo.appstore.common.product;

public class ApkUpdateInfo {
    public String packageName;
    public String name;
    public long size;
    public String apkMd5;
    public String signatureMd5;
    public String downloadUrl;
    public String logoUrl;
    public String versionName;
    public int versionCode;
    public long id;
    public String updateNote;
    public String updateTitle;
    public long updateTime;
}
