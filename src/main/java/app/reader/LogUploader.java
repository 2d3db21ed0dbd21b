/*
 * Uploads one local file to an object storage bucket and returns the object key it was stored
 * under, or null. uploadFile builds a client from the temporary access key, secret and token it is
 * given. It names the object with a random UUID under a per-day folder, sets download metadata and
 * sends the file in one blocking putObject call. Only a status of 200 counts as success.
 * getInstance and getOssClient hand out shared objects that are built lazily.
 */
package app.reader;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pridevik.L;

import app.base.AppConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class LogUploader extends BaseApiService {
    public static final String EMPTY_STRING = "";
    private static LogUploader instance;
    public static final String ENDPOINT = "oss-cn-shenzhen.aliyuncs.com";
    private static OSS ossClient;
    public static final String BUCKET_NAME = "demo-app-logs";
    public static final String URL_PREFIX = "https://demo-app-logs.oss.example" + File.separator;

    private LogUploader() {

    }

    /**
     * Stores whatever the upload reported: onSuccess leaves the exception fields untouched and
     * onFailure leaves the result field untouched.
     */
    public static class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        public PutObjectRequest putObjectRequest;

        public PutObjectResult putObjectResult;

        public ClientException clientExcepion;

        public ServiceException serviceException;

        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            putObjectRequest = request;
            putObjectResult = result;
        }

        @Override
        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
            putObjectRequest = request;
            this.clientExcepion = clientExcepion;
            this.serviceException = serviceException;
        }
    }

    /**
     * Built once and then reused; synchronized so that concurrent callers do not build two
     * clients.
     */
    private synchronized OSS getOssClient() {
        if (null == ossClient) {
            String stsServer = EMPTY_STRING;
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);
            ClientConfiguration conf = new ClientConfiguration();
            // 15 * 1000 ms is 15 seconds for connecting and for socket reads; at most 5 requests
            // run at once, and a failed one is retried up to 2 times.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            ossClient = new OSSClient(AppConfig.getApplication(), ENDPOINT, credentialProvider, conf);
        }
        return ossClient;
    }

    public static LogUploader getInstance() {
        synchronized (LogUploader.class) {
            if (null == instance) {
                instance = new LogUploader();
            }
            return instance;
        }
    }

    /**
     * Returns a new client on each call, built with the same limits as getOssClient but with the
     * given temporary credentials; the client is not stored.
     */
    public synchronized OSS createClient(String ak, String sk, String token) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        return new OSSClient(AppConfig.getApplication(), ENDPOINT, credentialProvider, conf);
    }

    public String uploadFile(String ak, String sk, String token, String path) {
        OSS ossClient = createClient(ak, sk, token);
        // A null or empty path returns null before any request is made.
        if (null == path || EMPTY_STRING.equals(path)) {
            return null;
        }
        String fileName;
        fileName = UUID.randomUUID().toString() + ".zip";
        // The key takes the form android/com.example.reader/<yyyy-MM>/<dd>/<uuid>.zip, with one
        // folder per month and a subfolder per day, read from the device clock in the default time
        // zone.
        String key = "android/com.example.reader" + "/" + new SimpleDateFormat("yyyy-MM/dd").format(new Date()) + "/" + fileName;
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, key, path);
        put.setProgressCallback((request, currentSize, totalSize) -> L.d("onProgress - " + currentSize + " " + totalSize, Boolean.FALSE));

        ObjectMetadata meta = new ObjectMetadata();
        HashMap<String, String> userMeta = new HashMap<>();
        // Marks the object as a binary download named after the generated file and tells caches
        // not to keep it; the user metadata map stays empty.
        meta.setContentDisposition("attachment;filename=" + fileName);
        meta.setCacheControl("no-cache");
        meta.setContentType("application/octet-stream");
        meta.setUserMetadata(userMeta);
        put.setMetadata(meta);

        try {
            OSSResult result;
            if (null == ossClient) {
                // putObject blocks until the upload finishes, so uploadFile must run on a thread
                // that is allowed to wait.
                result = getOssClient().putObject(put);
            }
            else {
                result = ossClient.putObject(put);
            }

            if (null == result || 200 != result.getStatusCode()) {
                return null;
            }
            else {
                return key;
            }
        } catch (ClientException ce) {
            ce.printStackTrace();
        } catch (ServiceException se) {
            se.printStackTrace();

        }
        return null;
    }
}
