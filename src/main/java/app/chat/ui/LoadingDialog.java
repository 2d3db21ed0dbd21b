/*
 * Shows a full-screen dialog with a transparent background, a message line and an animated loading
 * image that Glide loads from a raw resource with disk caching off. The Activity constructors set
 * the window height, inflate the layout and load the image. showSafely and dismissSafely change
 * visibility only when needed and log any exception instead of throwing it. The message tag lets
 * callers attach an object to the message view.
 */
package app.chat.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevik.L;
import com.calvitra.base.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.display.DisplayUtils;
import app.util3.NotchHelper;
import app.util3.StringUtils;

public class LoadingDialog extends Dialog {
	private TextView messageView;

	/**
	 * Sets no layout, so messageView stays null and the message methods throw NullPointerException
	 * on a dialog built this way.
	 */
	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public LoadingDialog(Activity context) {
		this(context, (String)null);
	}

	public LoadingDialog(Activity context, String msg) {
		this(context, msg,false);
	}

	public LoadingDialog(Activity context, String msg,boolean smallDialog) {
		super(context, android.R.style.Theme_NoTitleBar);

		Window win = getWindow();
		win.setBackgroundDrawableResource(R.color.transparent_00);
		win.getAttributes().height = DisplayUtils.getScreenHeight(context)
				- NotchHelper.getStatusBarHeight(context)
				- StringUtils.getDimensionPixelSize(R.dimen.sf_px_100);
		setContentView(R.layout.spinning_dialog);
		this.messageView = (TextView) findViewById(R.id.tvMsg);
		messageView.setText(msg);

		ImageView loadingImg = (ImageView) findViewById(R.id.img);
		RequestOptions cacheType = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
		// Decodes the image at 165 by 165 pixels; if loading throws, the error is printed and the
		// image stays empty.
		try {
			((RequestBuilder<?>) Glide.with(context).load(R.raw.sf_chat_novel_yaya_loading)
					.override(165, 165)).apply(cacheType).into(loadingImg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public LoadingDialog(Activity context,String msg,boolean smallDialog ,int bgRes) {
		super(context, android.R.style.Theme_NoTitleBar);

		Window win = getWindow();
		win.setBackgroundDrawableResource(R.color.transparent_00);
		win.getAttributes().height = DisplayUtils.getScreenHeight(context)
				- NotchHelper.getStatusBarHeight(context)
				- StringUtils.getDimensionPixelSize(R.dimen.sf_px_100);
		setContentView(R.layout.spinning_dialog);
		this.messageView = (TextView) findViewById(R.id.tvMsg);
		messageView.setText(msg);

		ImageView loadingImg = (ImageView) findViewById(R.id.img);
		RequestOptions cacheType = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
		// Unlike the three-argument constructor, this load has no size override and no exception
		// guard.
		Glide.with(context).load(R.raw.sf_chat_novel_yaya_loading).apply(cacheType).into(loadingImg);
	}

	/**
	 * Returns true whenever the dialog was showing, even if dismiss threw.
	 */
	public boolean dismissSafely() {
		if (isShowing()) {
			try {
				dismiss();
			} catch (Exception e) {
                L.w(e);
			}
			return true;
		} else {
			return false;
		}
	}

	public Object getMessageTag() {
		return messageView.getTag();
	}

	public void setMessage(String msg) {
		messageView.setText(msg);
	}

	public void setMessageTag(Object tag) {
		messageView.setTag(tag);
	}

	/**
	 * show if not visible
	 */
	public boolean showSafely() {
		// Returns true whenever show was attempted, even if it threw.
		if (!isShowing()) {
			try {
				show();
			} catch (Exception e) {
                L.w(e);
			}
			return true;
		} else {
			return false;
		}
	}
}
