/*
 * Uploads local images to an OSS bucket as originals plus thumbnails and reports progress to one
 * UploadListener. uploadImages fetches temporary credentials and builds a client. It turns each
 * path into an ORIGINAL bean and a THUMBNAIL bean, measuring them, downscaling tall originals and
 * making square or scaled thumbnails. startUploads then runs one Rx upload per bean, and
 * onUploaded turns each returned object key into a URL. When the shared pending vector empties,
 * sources and thumbnails are paired by position and passed to onSuccess. The class is a lazily
 * created singleton, so the listener, task list and bitmap list are shared by every call, and
 * release cancels the tasks and recycles the bitmaps.
 */
package com.sf.service;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.pridevik.L;
import com.sf.model.INotProguard;

import app.base.AppConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.Vector;


import org.json.JSONObject;

import app.reader.AppSettingManager;
import app.reader.BaseApiService;
import app.reader.LogUploader;
import app.reader.SupportApi;


import app.util3.BitmapUtils;
import app.util3.FileUtils2;
import app.util3.StringUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AliyunDynamicService extends BaseApiService {


    private static final String OSS_ENDPOINT = "oss-cn-shenzhen.aliyuncs.com";

    private static final String BUCKET_NAME = "sample-app-img";
    /**
     * Object keys returned by uploadToOss are appended to this prefix to form the imgSrc handed
     * back to the listener.
     */
    public static final String OSS_HOST = "https://oss.storage.example/";

    private static final String AUTH_SERVER_URL = "";

    /**
     * Set by getInstance; because one instance is shared, a later setUploadListener call replaces
     * the listener for batches already running.
     */
    private static AliyunDynamicService instance;

    /**
     * Built lazily by getOssClient and used by uploadToOss only when it receives no client.
     */
    private static OSS ossClient;

    private UploadListener uploadListener;
    /**
     * Holds the subscriptions from uploadImages and startUploads so that release can dispose of
     * them.
     */
    private ArrayList<Disposable> tasks = new ArrayList<>();
    /**
     * Bitmaps decoded or created while making thumbnails, kept so that release can recycle them.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();

    private AliyunDynamicService() {

    }

    /**
     * Carries the prepared beans, together with the client they must be uploaded with, from the
     * credential chain to startUploads.
     */
    public class WrapperBean implements INotProguard {
        public Vector<UploadBean> beanVector;
        public OSS oss;

        public WrapperBean(Vector<UploadBean> beanVector, OSS oss) {
            this.beanVector = beanVector;
            this.oss = oss;
        }
    }

    /**
     * One file to upload. position is the index of its source path and links an original with its
     * thumbnail, and after a successful upload imgSrc holds the final URL.
     */
    public class UploadBean implements INotProguard {
        public int size;
        public int width, height;
        public String imgSrc;
        public String tmpScalePath;
        public int position;
        public UPLOAD_TYPE type;

        public UploadBean(UPLOAD_TYPE type, String imgSrc, int position) {
            this.type = type;
            this.imgSrc = imgSrc;
            this.position = position;
        }

        /**
         * Measures the decoded image. An ORIGINAL taller than social.image.maxHeight (default
         * 9216) gets a downscaled copy with the same aspect ratio, and imgSrc switches to that
         * copy. With the default limit, 1000x18432 gives width 1000*9216/18432 = 500, so 500x9216.
         * If decoding fails, every field keeps its previous value.
         */
        public void getInfo() {
            Bitmap bitmap = BitmapUtils.decodeFile(imgSrc);
            if (bitmap != null) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                size = BitmapUtils.getFileSize(imgSrc);

                if (type == UPLOAD_TYPE.ORIGINAL) {
                    try {
                        int maxHeight = AppSettingManager.getInstance().getInt("social.image.maxHeight", 9216);
                        if (height > maxHeight) {
                            float realWidth = maxHeight;
                            int scalWidth = (int) (width * realWidth / height);

                            Bitmap scaledB = BitmapUtils.scaleBitmapMode(bitmap, scalWidth, (int) realWidth, true, 1);
                            tmpScalePath = StringUtils.saveBitmap(scaledB, String.valueOf(UUID.randomUUID()));
                            // When saving fails, the original path and sizes stay in place, but
                            // the scaled bitmap is still recycled below.
                            if (!TextUtils.isEmpty(tmpScalePath)) {//如果scaled图片保存成功
                                width = scaledB.getWidth();
                                height = scaledB.getHeight();
                                size = BitmapUtils.getFileSize(tmpScalePath);
                                imgSrc = tmpScalePath;
                            }

                            if (scaledB != null) {
                                scaledB.recycle();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while scaling falls back to the measurements of the unscaled
                        // file.
                        width = bitmap.getWidth();
                        height = bitmap.getHeight();
                        size = BitmapUtils.getFileSize(imgSrc);
                    }
                }

                // The decoded bitmap only served for measuring, so it is recycled right away.
                bitmap.recycle();
            }
        }
    }

    /**
     * Runs once per bean result. An empty key raises onError for that bean only. A non-empty key
     * becomes the bean's URL and removes the bean from the pending copy, and the call that empties
     * that copy builds the result list.
     */
    private void onUploaded(UploadBean bean, Vector uploadVector, Vector orgBeanVector, String uploadUrl) throws Exception {

        if (!TextUtils.isEmpty(uploadUrl)) {
            // Thumbnails and scaled originals are temporary files made by this class, so they are
            // deleted once uploaded, while the user's source files are kept.
            if (UPLOAD_TYPE.THUMBNAIL == bean.type)
                deleteFile(bean.imgSrc);
            if (!TextUtils.isEmpty(bean.tmpScalePath))
                deleteFile(bean.tmpScalePath);

            String imgSrc = OSS_HOST + uploadUrl;
            L.d("oss url:" + imgSrc);

            bean.imgSrc = imgSrc;
            uploadVector.add(bean);
            boolean last;
            // Removal and the emptiness check share one lock, so exactly one concurrent callback
            // sees the vector become empty.
            synchronized (orgBeanVector) {
                last = orgBeanVector.remove(bean) && orgBeanVector.isEmpty();
            }

            if (uploadListener != null && last) {
                Vector<OSSUploadBean> list = new Vector<>();

                // Splits finished beans into thumbnails and originals and sorts both by position,
                // so index i in each list refers to the same source path. For example, originals
                // 0,1,2 pair with thumbnails 0,1,2.
                Vector _thumb = new Vector<UploadBean>();
                for (Object _uploadVector : uploadVector) {
                    UploadBean bb = (UploadBean) _uploadVector;
                    if (UPLOAD_TYPE.THUMBNAIL == bb.type) {
                        _thumb.add(bb);
                    }
                }
                uploadVector.removeAll(_thumb);

                PositionComparator comparator = new PositionComparator();
                Collections.sort(_thumb, comparator);
                Collections.sort(uploadVector, comparator);

                for (int i = 0; i < uploadVector.size(); i++) {
                    OSSUploadBean temp = new OSSUploadBean();
                    temp.source = (UploadBean) uploadVector.get(i);
                    temp.thumbnail = (UploadBean) _thumb.get(i);
                    list.add(temp);
                }

                uploadListener.onSuccess(list);
            }
        } else if (uploadListener != null) {
            uploadListener.onError(StringUtils.localize("上传失败"));
        }
    }

    private void onUploadError(Throwable throwable) throws Exception {

        if (uploadListener != null) {
            uploadListener.onError(throwable.getLocalizedMessage());
        }
    }

    /**
     * Each upload emits before it completes, so the vector can only be empty here once onUploaded
     * has removed every bean.
     */
    private void onUploadComplete(Vector orgBeanVector) throws Exception {

        L.d("文件上传结束");

        // Called as each task completes; onFinish fires once, for the first completion that finds
        // nothing pending, which then marks the batch as finished.
        synchronized (orgBeanVector) {
            if (uploadListener != null && orgBeanVector.isEmpty()) {
                orgBeanVector.add(new Object());
                L.d("全部文件上传结束");
                uploadListener.onFinish();
            }
        }
    }

    /**
     * A null client yields an empty stream, so onOssInfoReceived is not reached. Otherwise bean
     * preparation, which decodes and writes files, runs here on the io scheduler.
     */
    private ObservableSource<WrapperBean> wrapWithOss(List<String> paths, OSS oss) throws Exception {

        return oss == null ? Observable.empty() : Observable.just(new WrapperBean(buildUploadBeans(paths), oss));
    }

    /**
     * No observeOn to the main thread precedes this subscriber, so this method and the listener
     * calls it makes run on an io thread.
     */
    private void onOssInfoReceived(WrapperBean wrapperBean) throws Exception {

        if (wrapperBean != null) {
            L.d("获取OSS信息 成功");
            startUploads(wrapperBean);

        } else {
            L.e("获取OSS信息 失败");
            if (uploadListener != null) {
                uploadListener.onError(StringUtils.localize("获取OSS信息 失败"));
            }
        }
    }

    private void onOssInfoError(Throwable throwable) throws Exception {

        if (uploadListener != null) {
            uploadListener.onError(throwable.getLocalizedMessage());
        }
    }

    /**
     * onStart fires as soon as the credential request is subscribed, before any network result
     * arrives.
     */
    private void onOssInfoStart(Disposable disposable) throws Exception {
        L.d("获取OSS信息 开始");
        if (uploadListener != null) {
            uploadListener.onStart();
        }
    }

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized AliyunDynamicService getInstance() {
        if (instance == null) {
            instance = new AliyunDynamicService();
        }

        return instance;
    }

    /**
     * Produces two beans per path, ORIGINAL then THUMBNAIL, both carrying the path's index. For
     * example, two paths give four beans with positions 0,0,1,1. The two branches differ only in
     * the isSingle flag passed to saveScaledImage, and an empty list yields an empty vector.
     */
    private Vector<UploadBean> buildUploadBeans(List<String> src) {

        Vector<UploadBean> list = new Vector<>();

        if (src.size() == 1) {

            for (int i = 0; i < src.size(); i++) {

                UploadBean bean = new UploadBean(UPLOAD_TYPE.ORIGINAL, src.get(i), i);
                bean.getInfo();
                list.add(bean);

                String scaledPath = saveScaledImage(src.get(i), 400, true);

                bean = new UploadBean(UPLOAD_TYPE.THUMBNAIL, scaledPath, i);
                bean.getInfo();
                list.add(bean);
            }
        } else if (src.size() > 1) {
            for (int i = 0; i < src.size(); i++) {

                UploadBean bean = new UploadBean(UPLOAD_TYPE.ORIGINAL, src.get(i), i);
                bean.getInfo();
                list.add(bean);

                String scaledPath = saveScaledImage(src.get(i), 400, false);

                bean = new UploadBean(UPLOAD_TYPE.THUMBNAIL, scaledPath, i);
                bean.getInfo();
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Writes a thumbnail file and returns its path. A single image keeps its aspect ratio: below
     * requiredLong on both sides it is saved as is, otherwise its longer side is scaled to
     * requiredLong. With several images, the thumbnail is a centred square crop of the shorter
     * side, additionally scaled to requiredLong x requiredLong when either side exceeds
     * requiredLong.
     */
    private String saveScaledImage(String src, int requiredLong, boolean isSingle) {

        Bitmap originBitmap = BitmapUtils.decodeFile(src);
        if (originBitmap != null)
            bitmaps.add(originBitmap);

        int oriWidth = originBitmap.getWidth();
        int oriHeight = originBitmap.getHeight();

        if (isSingle) {
            if (oriWidth < requiredLong && oriHeight < requiredLong) {//单图&&长宽小于阈值
                return FileUtils2.isGif(src) ? StringUtils.saveBitmap(originBitmap, String.valueOf(UUID.randomUUID())) : StringUtils.saveBitmap(originBitmap, String.valueOf(UUID.randomUUID()));
            } else {//单图&&长或宽大于等于阈值
                Bitmap scaledBitmap1 = scaleBitmap(src, requiredLong, originBitmap, oriWidth, oriHeight);
                String scaledPath = StringUtils.saveBitmap(scaledBitmap1, String.valueOf(UUID.randomUUID()));
                if (scaledBitmap1 != null)
                    bitmaps.add(scaledBitmap1);
                return scaledPath;
            }
        } else {
            if (oriWidth <= requiredLong && oriHeight <= requiredLong) {//非单图&&长宽都小于等于阈值
                //裁剪
                Bitmap originBitmapTemp = BitmapUtils.decodeFile(src);
                Bitmap cropBitmap;
                // For GIF sources, the decoded bitmap is saved to a file and decoded again before
                // cropping, and that intermediate file is deleted right after decoding.
                if (FileUtils2.isGif(src)) {
                    String originPath = StringUtils.saveBitmap(originBitmap, String.valueOf(UUID.randomUUID()));
                    Bitmap originBitmapxxx = BitmapUtils.decodeFile(originPath);
                    deleteFile(originPath);
                    if (originBitmapxxx != null)
                        bitmaps.add(originBitmapxxx);
                    // Centred square crop: a 300x200 image starts at x = (300-200)/2 = 50 and
                    // takes 200x200.
                    if (oriWidth > oriHeight) {
                        cropBitmap = Bitmap.createBitmap(originBitmapxxx, (oriWidth - oriHeight) / 2, 0, oriHeight, oriHeight);
                    } else {
                        cropBitmap = Bitmap.createBitmap(originBitmapxxx, 0, (oriHeight - oriWidth) / 2, oriWidth, oriWidth);
                    }

                    if (cropBitmap != null)
                        bitmaps.add(cropBitmap);

                } else {
                    if (oriWidth > oriHeight) {
                        cropBitmap = Bitmap.createBitmap(originBitmapTemp, (oriWidth - oriHeight) / 2, 0, oriHeight, oriHeight);
                    } else {
                        cropBitmap = Bitmap.createBitmap(originBitmapTemp, 0, (oriHeight - oriWidth) / 2, oriWidth, oriWidth);
                    }
                    if (cropBitmap != null)
                        bitmaps.add(cropBitmap);
                }

                return StringUtils.saveBitmap(cropBitmap, String.valueOf(UUID.randomUUID()));
            } else {                                    //非单图&&长或宽大于阈值

                Bitmap squareBitmap;

                // Same centring before scaling: a 1200x800 image crops 800x800 from x = 200, which
                // is then scaled to 400x400.
                if (oriWidth > oriHeight) {
                    squareBitmap = cropSquare(src, originBitmap, oriHeight, (oriWidth - oriHeight) / 2, 0);
                } else if (oriHeight > oriWidth) {
                    squareBitmap = cropSquare(src, originBitmap, oriWidth, 0, (oriHeight - oriWidth) / 2);
                } else {
                    squareBitmap = cropSquare(src, originBitmap, oriWidth, 0, 0);
                }
                Bitmap scaledBitmap = BitmapUtils.scaleBitmapMode(squareBitmap, requiredLong, requiredLong, true, 0);
                String scaledPath = StringUtils.saveBitmap(scaledBitmap, String.valueOf(UUID.randomUUID()));
                if (scaledBitmap != null)
                    bitmaps.add(scaledBitmap);
                return scaledPath;
            }
        }
    }

    /**
     * A missing file is ignored, and the result of delete is not checked.
     */
    private void deleteFile(String src) {
        File file = new File(src);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * subscribeOn affects only emitting the path; observeOn moves the flatMap, and with it the
     * blocking putObject in uploadToOss, onto the io scheduler.
     */
    private Observable<String> uploadObservable(OSS oss, String img, boolean isThumbnail) {
        return Observable.just(img)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(imgUrl -> uploadToOss(isThumbnail, oss, imgUrl));
    }

    /**
     * Starts one upload per bean, all running concurrently. Each batch gets its own pending copy
     * and result vector, which all callbacks of that batch share.
     */
    private void startUploads(WrapperBean wrapperBean) {
        // Copy used as the pending set, so wrapperBean.beanVector can be iterated unchanged while
        // callbacks remove from this one.
        Vector orgBeanVector = new Vector(wrapperBean.beanVector);
        Vector<UploadBean> uploadVector = new Vector<>();

        for (UploadBean bean : wrapperBean.beanVector) {
            Disposable task = uploadObservable(wrapperBean.oss, bean.imgSrc, UPLOAD_TYPE.THUMBNAIL == bean.type)
                    .subscribe(uploadUrl -> {
                                onUploaded(bean, uploadVector, orgBeanVector, uploadUrl);

                            }, throwable -> onUploadError(throwable),
                            () -> onUploadComplete(orgBeanVector),
                            disposable -> L.d("文件上传开始"));

            synchronized (tasks) {
                tasks.add(task);
            }
        }
    }

    /**
     * Returns the extension including its dot, so photo.jpg gives .jpg. A name without a dot makes
     * substring(-1) throw, and that exception reaches onUploadError through the upload stream.
     */
    private String getFileExtension(String src) {
        File file = new File(src);
        String name = file.getName();
        return name.substring(name.lastIndexOf("."));
    }

    /**
     * Creates the fallback client once and stores it in the static field; the method is
     * synchronized on the shared instance, so two uploads cannot build it twice.
     */
    private synchronized OSS getOssClient() {

        if (ossClient == null) {
            OSSAuthCredentialsProvider credentialProvider;

            credentialProvider = new OSSAuthCredentialsProvider(AUTH_SERVER_URL);

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数

            ossClient = new OSSClient(AppConfig.getAppContext(), OSS_ENDPOINT, credentialProvider, conf);
        }

        return ossClient;
    }

    /**
     * Scales so the longer side equals requiredLong while keeping the ratio; the shorter side is
     * computed in integer math before widening. For example, 1000x600 at 400 gives
     * 400x(400*600/1000) = 400x240, and a square falls into the else branch as 400x400.
     */
    private Bitmap scaleBitmap(String src, int requiredLong, Bitmap originBitmap, int oriWidth, int oriHeight) {
        float scaledWidth, scaledHeight;

        if (oriWidth > oriHeight) {
            float realWidth = requiredLong;
            scaledWidth = realWidth;
            scaledHeight = requiredLong * oriHeight / oriWidth;
        } else {
            float realHeight = requiredLong;
            scaledWidth = requiredLong * oriWidth / oriHeight;
            scaledHeight = realHeight;
        }

        Bitmap scaledBitmap;
        if (FileUtils2.isGif(src)) {
            String originPath = StringUtils.saveBitmap(originBitmap, String.valueOf(UUID.randomUUID()));
            Bitmap originBitmapbitmap = BitmapUtils.decodeFile(originPath);
            if (originBitmapbitmap != null)
                bitmaps.add(originBitmapbitmap);
            scaledBitmap = BitmapUtils.scaleBitmapMode(originBitmapbitmap, (int) scaledWidth, (int) scaledHeight, true, 0);
            deleteFile(originPath);
        } else {
            scaledBitmap = BitmapUtils.scaleBitmapMode(originBitmap, (int) scaledWidth, (int) scaledHeight, true, 0);
        }

        return scaledBitmap;
    }

    /**
     * Cuts a square with sides of insideLong at (x, y). GIF sources are first re-saved and
     * re-decoded as in scaleBitmap, and the temporary file is deleted afterwards.
     */
    private Bitmap cropSquare(String src, Bitmap originBitmap, int insideLong, int x, int y) {
        Bitmap crop;
        if (FileUtils2.isGif(src)) {
            String originPath = StringUtils.saveBitmap(originBitmap, String.valueOf(UUID.randomUUID()));
            Bitmap originBitmapbitmap = BitmapUtils.decodeFile(originPath);
            if (originBitmapbitmap != null)

                bitmaps.add(originBitmapbitmap);
            crop = Bitmap.createBitmap(originBitmapbitmap, x, y, insideLong, insideLong);
            deleteFile(originPath);

        } else {
            crop = Bitmap.createBitmap(originBitmap, x, y, insideLong, insideLong);
        }

        return crop;
    }

    /**
     * Performs a blocking put of one file. It emits the object key on status 200 and an empty
     * string on any other status or on a client or service exception, which onUploaded then
     * reports as an error.
     */
    private ObservableSource uploadToOss(boolean isThumbnail, OSS oss, String img) throws Exception {

        String fileName = UUID.randomUUID() + (isThumbnail ? "_thumbnail" : "") + getFileExtension(img);
        // Keys look like android/yyyy/MM/dd/<uuid>[_thumbnail]<ext>, dated by the device clock in
        // the default locale.
        String objectKey = "android/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "/" + fileName;

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, img);
        put.setProgressCallback((request, currentSize, totalSize) -> L.d("onProgress - " + currentSize + " " + totalSize, false));

        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setUserMetadata(new HashMap<>());

        put.setMetadata(metadata);

        try {
            // startUploads always passes the credential-based client, so the shared fallback is
            // used only when a caller passes null.
            OSS realOss = oss == null ? getOssClient() : oss;

            OSSResult OSSResult = realOss.putObject(put);

            if (OSSResult != null && OSSResult.getStatusCode() == 200) {
                return Observable.just(objectKey);
            } else {
                return Observable.just("");
            }

        } catch (ClientException | ServiceException e) {
            e.printStackTrace();
            return Observable.just("");
        }
    }

    public void setUploadListener(UploadListener onUpLoadListener) {
        uploadListener = onUpLoadListener;
    }

    /**
     * Detaches the listener first so that callbacks from still-running work no longer reach the
     * caller, then disposes of each task and recycles each tracked bitmap that is not already
     * recycled.
     */
    public void release() {
        setUploadListener(null);

        synchronized (tasks) {
            if (tasks != null && !tasks.isEmpty()) {
                for (Disposable t : tasks) {
                    if (t != null && !t.isDisposed()) {
                        t.dispose();
                    }
                }
                tasks.clear();
            }
        }

        if (bitmaps != null && !bitmaps.isEmpty()) {
            for (Bitmap b : bitmaps) {
                if (b != null && !b.isRecycled())
                    b.recycle();
            }
        }
    }

    /**
     * Entry point for a batch. It needs non-empty accessKeyId, accessKeySecret and securityToken
     * in the response data to build a client through LogUploader; otherwise the chain errors and
     * onOssInfoError reports the failure.
     */
    public void uploadImages(List<String> src) {

        Disposable disposable = SupportApi.getInstance().getAliyunOSSInfo2()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    JSONObject jo = (JSONObject) response.getData();

                    if (jo != null && jo.length() > 0) {
                        String accessKeyId = jo.optString("accessKeyId");
                        String accessKeySecret = jo.optString("accessKeySecret");
                        String securityToken = jo.optString("securityToken");

                        if (!TextUtils.isEmpty(accessKeyId) && !TextUtils.isEmpty(accessKeySecret) && !TextUtils.isEmpty(securityToken)) {
                            return Observable.just(LogUploader.getInstance().createClient(accessKeyId, accessKeySecret, securityToken));
                        }
                    }
                    return Observable.error(new Exception(StringUtils.localize("获取OSS信息 失败")));
                })
                .flatMap(oss -> wrapWithOss(src, oss))
                .subscribe(
                        wrapperBean -> onOssInfoReceived(wrapperBean),
                        throwable -> onOssInfoError(throwable),
                        () -> L.d("获取OSS信息 结束"),
                        disposable1 -> onOssInfoStart(disposable1)
                );

        tasks.add(disposable);
    }

    public enum UPLOAD_TYPE implements INotProguard {
        ORIGINAL,
        THUMBNAIL;
    }

    /**
     * One entry of the onSuccess list; both beans hold OSS URLs in imgSrc together with the sizes
     * measured before upload.
     */
    public class OSSUploadBean implements INotProguard {//比对：oss上传时要做多处理：生成缩图
        public UploadBean source;
        public UploadBean thumbnail;
    }

    /**
     * Callbacks can arrive on io threads. onError can fire once per failed file, while onSuccess
     * and onFinish each fire at most once per batch.
     */
    public interface UploadListener {

        void onStart();

        void onSuccess(List<OSSUploadBean> paths);

        void onError(String error);

        void onFinish();
    }

    /**
     * Orders beans by ascending position; within one upload type each position occurs only once
     * per batch.
     */
    public class PositionComparator implements Comparator<UploadBean> {

        @Override
        public int compare(UploadBean pictureBean, UploadBean t1) {
            return pictureBean.position > t1.position ? 1 : -1;
        }
    }
}
