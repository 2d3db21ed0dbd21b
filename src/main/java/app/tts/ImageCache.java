/*
 * Keeps decoded bitmaps in ImageLoader's in-memory cache, keyed by file path or by a resource id
 * turned into a string, and fills it from local image files. Downloads go through FileDownloader
 * into those same local paths. The shared downloading set stops a second download of a path that
 * is already in flight. The loaders try the memory cache, then the first novel-image path, then
 * the alternate one, and cache whatever decodes. loadBitmapFromPath starts a download when nothing
 * decodes, so a later call can find the file. Downloads run only with an account or privacy
 * consent, and only while the network is available.
 */
package app.tts;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.event.model.ObjectMessageValue;
import app.image.ImageLoader;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.util3.AppUtils;
import app.util3.BitmapUtils;
import app.util3.FileUtils;

import com.pridevik.L;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import app.base.AppConfig;

import java.io.File;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

public class ImageCache {

	/**
	 * Created lazily: the first getInstance call builds it, and later calls return the same
	 * object.
	 */
	private static ImageCache instance;

	public static ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}
		return instance;
	}

	/**
	 * Local paths whose download has started and has not yet reported warn, error or completion. A
	 * new download is skipped while its path is listed here.
	 */
	private Vector<String> downloading = new Vector<String>();

	private ImageCache() {
	}

	/**
	 * Stores bmp only when nothing is cached under path yet, so an existing entry is never
	 * replaced.
	 */
	private void cacheBitmap(String path, Bitmap bmp) {
		Bitmap bm = getCachedBitmap(path);
		if (bm == null) {
			ImageLoader.cacheBitmap(path, bmp);
		}
	}

	private Bitmap getCachedBitmap(String path) {
		return ImageLoader.getCachedBitmap(path);
	}

	/**
	 * Resource bitmaps share the path cache under the id's decimal string, so id 42 is stored as
	 * "42". Each id is decoded once while its entry stays cached.
	 */
	private Bitmap getResourceBitmap(int resourceId) {
		Bitmap bm = getCachedBitmap("" + resourceId);
		if (bm == null) {
			bm = BitmapUtils.decodeResource(SfReaderApplication.getInstance(),
					resourceId);
			cacheBitmap("" + resourceId, bm);
		}
		return bm;
	}

	/**
	 * Saves url to the novel's alternate image path, the one getNovelImagePath returns when passed
	 * true. When done, it posts an ObjectMessageValue whose payload is the url.
	 */
	public void downloadNovelImage(final long novelId, final String url) {
		boolean privacyProtection = AppConfig.getInstance().isAgreePrivacy();
		boolean hasAccount = AccountManager.getInstance().hasAccount();
		// Only the case with neither an account nor privacy consent returns early; either one
		// alone is enough to go on.
		if (!hasAccount && !privacyProtection) {
			return;
		}
		final String localPath = FileUtils.getNovelImagePath("" + novelId,
				url, true);
		if (AppUtils.isNetworkAvailable()) {
			if (!downloading.contains(localPath)) {
				FileDownloader.getImpl().create(url)
						.setPath(localPath)
						.setListener(new FileDownloadListener() {

							@Override
							public void progress(BaseDownloadTask baseDownloadTask,
										  int soFarBytes, int totalBytes) {

							}

							@Override
							public void pending(BaseDownloadTask baseDownloadTask,
										  int soFarBytes, int totalBytes) {

							}

							@Override
							public void paused(BaseDownloadTask baseDownloadTask,
										  int soFarBytes, int totalBytes) {

							}

							// Warn, error and completed each remove the task's path from the set,
							// so the same file can be requested again later.
							@Override
							public void warn(BaseDownloadTask baseDownloadTask) {
								downloading.remove(baseDownloadTask.getPath());
							}

							@Override
							public void error(BaseDownloadTask baseDownloadTask,
										  Throwable throwable) {
								downloading.remove(baseDownloadTask.getPath());
							}

							@Override
							public void completed(BaseDownloadTask baseDownloadTask) {
								downloading.remove(baseDownloadTask.getPath());
								L.d("--->> cache image success:[" + url
										+ "] save at:[" + localPath
										+ "]");
								// Posted only from completed, after the file is written to
								// localPath. Failed downloads post nothing.
								EventBus.getDefault()
										.post(new ObjectMessageValue(
												0, 0, url));
							}
						}).start();
				// Records the path as in flight, which the contains check above consults on the
				// next call.
				downloading.add(localPath);

			}
		}

	}

	/**
	 * Same gating and in-flight check as downloadNovelImage. The target file comes from
	 * getLocalPath, and no event is posted on completion.
	 */
	public void downloadImage(final String url) {
		boolean privacyProtection = AppConfig.getInstance().isAgreePrivacy();
		boolean hasAccount = AccountManager.getInstance().hasAccount();
		if (!hasAccount && !privacyProtection) {
			return;
		}
		final String localPath = getLocalPath(url);
		if (AppUtils.isNetworkAvailable()) {
			if (!downloading.contains(localPath)) {
				FileDownloader.getImpl().create(url)
						.setPath(localPath)
						.setListener(new FileDownloadListener() {

							@Override
							public void progress(BaseDownloadTask baseDownloadTask,
										  int soFarBytes, int totalBytes) {

							}

							@Override
							public void pending(BaseDownloadTask baseDownloadTask,
										  int soFarBytes, int totalBytes) {

							}

							@Override
							public void paused(BaseDownloadTask baseDownloadTask,
										  int soFarBytes, int totalBytes) {

							}

							@Override
							public void warn(BaseDownloadTask baseDownloadTask) {
								downloading.remove(baseDownloadTask.getPath());
							}

							@Override
							public void error(BaseDownloadTask baseDownloadTask,
										  Throwable throwable) {
								downloading.remove(baseDownloadTask.getPath());
							}

							@Override
							public void completed(BaseDownloadTask baseDownloadTask) {
								downloading.remove(baseDownloadTask.getPath());
								L.d("--->> cache image success:[" + url
										+ "] save at:[" + localPath
										+ "]");
							}
						}).start();
				downloading.add(localPath);

			}
		}
	}

	/**
	 * Uses the traditional-Chinese drawable when that config is on. Either variant is decoded once
	 * and then served from the cache under its resource id.
	 */
	public Bitmap getClickToLoadHolder() {
		Bitmap bm = null;
		boolean traditionalChineseEnabled = AppConfigManager2.getInstance()
				.isTraditionalChinese();
		if (traditionalChineseEnabled) {
			bm = getResourceBitmap(R.drawable.click2load_holder_tc);
		} else {
			bm = getResourceBitmap(R.drawable.click2load_holder);
		}
		return bm;
	}

	/**
	 * Decoded from the default drawable on first use and served from the cache under its own fixed
	 * key after that.
	 */
	public Bitmap getDefaultBitmap() {
		Bitmap bm = getCachedBitmap("");
		if (bm == null) {
			bm = BitmapUtils.decodeResource(SfReaderApplication.getInstance(),
					R.drawable.defaul_image);
			cacheBitmap("", bm);
		}
		return bm;
	}

	/**
	 * Returns the first path when its bitmap is cached or decodes at the requested size. Otherwise
	 * it returns the alternate path without checking that it exists. The decoded bitmap only
	 * serves as a probe and is neither cached nor returned.
	 */
	public String getImagePath(final long novelId, final String url,
							   int bitmapW, int bitmapH) {
		String path = FileUtils.getNovelImagePath(
				"" + novelId, url, false);
		Bitmap bm = getCachedBitmap(path);
		if (bm == null) {
			try {
				bm = BitmapUtils.decodeFileSampled(path, bitmapW,
						bitmapH);
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError err) {
				err.printStackTrace();
				System.out.println(err.toString());
			}
			// fall back to the alternate location when the first file can't be decoded
			if (bm == null) {
				path = FileUtils.getNovelImagePath(
						"" + novelId, url, true);
			}
		}
		return path;

	}

	public String getLocalPath(String strPath) {
		if (TextUtils.isEmpty(strPath)) {
			return "";
		}
		// no extension in the last path segment: the file keeps the segment's name
		if (strPath.lastIndexOf(".") <= strPath.lastIndexOf("/")) {
			return FileUtils.getImageDir() + strPath.substring(strPath.lastIndexOf("/") + 1);
		}
		String suffix = strPath.substring(strPath.lastIndexOf(".") + 1,
				strPath.length()).toLowerCase();
		String fileName = strPath.substring(strPath.lastIndexOf("/") + 1,
				strPath.lastIndexOf("."));
		return FileUtils.getImageDir() + fileName + "."
				+ suffix;
	}

	/**
	 * Same variant choice and caching as getClickToLoadHolder, for the no-network placeholder.
	 */
	public Bitmap getNoNetworkHolder() {
		Bitmap bm = null;
		boolean traditionalChineseEnabled = AppConfigManager2.getInstance()
				.isTraditionalChinese();
		if (traditionalChineseEnabled) {
			bm = getResourceBitmap(R.drawable.nonetwork_holder_tc);
		} else {
			bm = getResourceBitmap(R.drawable.nonetwork_holder);
		}

		return bm;
	}

	/**
	 * Same variant choice and caching as getClickToLoadHolder, for the loading placeholder.
	 */
	public Bitmap getLoadingHolder() {
		Bitmap bm = null;
		boolean traditionalChineseEnabled = AppConfigManager2.getInstance()
				.isTraditionalChinese();
		if (traditionalChineseEnabled) {
			bm = getResourceBitmap(R.drawable.loading_holder_tc);
		} else {
			bm = getResourceBitmap(R.drawable.loading_holder);
		}

		return bm;
	}

	/**
	 * Looks up the first novel-image path in cache and on disk, then the alternate path the same
	 * way, decoding with decodeWithinLimit. It returns null when neither file decodes and starts
	 * no download.
	 */
	public Bitmap loadBitmap(final long novelId, final String url) {
		String path = FileUtils.getNovelImagePath(
				"" + novelId, url, false);
		Bitmap bm = getCachedBitmap(path);
		if (bm == null) {
			try {
				File f = new File(path);
				if (f.exists()) {
					bm = BitmapUtils.decodeWithinLimit(path);

				}
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError err) {
				err.printStackTrace();
				System.out.println(err.toString());
			}
			// Reaching here means the first file was missing or failed to decode. path is
			// reassigned, so the code below caches under the alternate path.
			if (bm == null) {
				path = FileUtils.getNovelImagePath(
						"" + novelId, url, true);
				bm = getCachedBitmap(path);
				if (bm == null) {
					try {
						File f = new File(path);
						if (f.exists()) {
							bm = BitmapUtils.decodeWithinLimit(path);
						}
					} catch (Exception e) {
						e.printStackTrace();
					} catch (OutOfMemoryError err) {
						System.out.println(err.toString());
					}
				}
			}
			// path now names the file bm came from, so the cache key matches the file that was
			// read. If bm came from the cache at the alternate key, cacheBitmap leaves that entry
			// as it is.
			if (bm != null) {
				cacheBitmap(path, bm);
			}
		}
		return bm;
	}

	/**
	 * Same lookup order as loadBitmap, but files are decoded sampled to bitmapW by bitmapH. A
	 * cached bitmap is returned whatever its size. A sampled result is cached under the plain
	 * path, which loadBitmap also reads.
	 */
	public Bitmap loadScaledBitmap(final long novelId, final String url,
								   int bitmapW, int bitmapH) {
		String path = FileUtils.getNovelImagePath(
				"" + novelId, url, false);
		Bitmap bm = getCachedBitmap(path);
		if (bm == null) {
			try {
				File f = new File(path);
				if (f.exists()) {
					bm = BitmapUtils.decodeFileSampled(path, bitmapW,
							bitmapH);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError err) {
				err.printStackTrace();
				System.out.println(err.toString());
			}
			if (bm == null) {
				path = FileUtils.getNovelImagePath(
						"" + novelId, url, true);
				bm = getCachedBitmap(path);
				if (bm == null) {
					try {
						File f = new File(path);
						if (f.exists()) {
							bm = BitmapUtils.decodeFileSampled(path, bitmapW,
									bitmapH);
						}
					} catch (Exception e) {
						e.printStackTrace();
					} catch (OutOfMemoryError err) {
						System.out.println(err.toString());
					}
				}
			}
			if (bm != null) {
				cacheBitmap(path, bm);
			}
		}
		return bm;
	}

	/**
	 * Reads the file that getLocalPath maps strPath to. When nothing decodes, it starts
	 * downloadImage for strPath, which writes to that same local path, and returns null. A later
	 * call can then decode the downloaded file.
	 */
	public Bitmap loadBitmapFromPath(String strPath) {
		String path = getLocalPath(strPath);
		Bitmap bm = getCachedBitmap(path);
		if (bm == null) {
			try {
				File f = new File(path);
				if (f.exists()) {
					bm = BitmapUtils.decodeFileSafe(path);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError err) {
				System.out.println(err.toString());
			}
			if (bm == null) {
				downloadImage(strPath);
			}else{
				cacheBitmap(path, bm);
			}
		}
		return bm;
	}
}
