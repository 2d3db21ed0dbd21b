/*
 * Lets the user pick a score from 1 to 10 by tapping one of ten star views, and reports it through
 * Listener. The score starts at 6, or at whatever setPoints stored before the dialog was created.
 * initViews, run from onCreate, applies the stored texts and paints the stars and hint for that
 * score. Each star tap stores its score, repaints the stars and swaps the hint text. Confirm
 * passes the score to onConfirm and cancel calls onCancel, and both then dismiss.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

import app.util3.StringUtils;
import app.util3.UiUtils;

/**
 * Ten-point rating dialog. Views are looked up in onCreate, so a title passed to setTitleText
 * before the dialog is first created is kept and applied there.
 */
public class RatingDialog extends Dialog{
	private SFTextView titleView;
	private TextView contentView1;
	private TextView contentView2;
	/**
	 * Index i holds the star for score i + 1, and initViews wires all ten, so each must exist in
	 * the layout.
	 */
	private IconTextView[] pointViews = new IconTextView[10];
	private LinearLayout cancelButton;
	private LinearLayout confirmButton;
	
	private String title;
	private String contentText1;
	private String contentText2;
	private int points = 6;
	
	private Listener listener = null;
	

	public RatingDialog(Context context) {
		super(context,android.R.style.Theme_NoTitleBar);
		UiUtils.init(context);
	}

	private Listener getListener() {
		return listener;
	}
	
	private void initViews() {
		this.getWindow().setBackgroundDrawable(
				new ColorDrawable(0x99000000));
		// requestWindowFeature has to come before setContentView, because Android rejects it once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.message_bookdetail_pingfen_box);
		
		titleView = findViewById(R.id.tvTitle);
		contentView1 = findViewById(R.id.content_text1);
		
		int _ivRadioId = R.id.ivPoint1;
		pointViews[0] =  findViewById(_ivRadioId);
		_ivRadioId = R.id.ivPoint2;
		pointViews[1] =  findViewById(_ivRadioId);
		_ivRadioId = R.id.ivPoint3;
		pointViews[2] =  findViewById(_ivRadioId);
		_ivRadioId = R.id.ivPoint4;
		pointViews[3] =  findViewById(_ivRadioId);
		_ivRadioId = R.id.ivPoint5;
		pointViews[4] =  findViewById(_ivRadioId);
		_ivRadioId = R.id.ivPoint6;
		pointViews[5] =  findViewById(_ivRadioId);
		_ivRadioId = R.id.ivPoint7;
		pointViews[6] =  findViewById(_ivRadioId);
		_ivRadioId = R.id.ivPoint8;
		pointViews[7] =  findViewById(_ivRadioId);
		_ivRadioId = R.id.ivPoint9;
		pointViews[8] =  findViewById(_ivRadioId);
		_ivRadioId = R.id.ivPoint10;
		pointViews[9] =  findViewById(_ivRadioId);
		
		contentView2 = findViewById(R.id.content_text2);
		cancelButton = findViewById(com.sf.login.R.id.messageBoxBtn1);
		confirmButton = findViewById(com.sf.login.R.id.messageBoxBtn2);
		
		cancelButton.setOnClickListener(view -> onCancelClick(view));
		confirmButton.setOnClickListener(view -> onConfirmClick(view));
		// Each stored text is applied only when it is non-null; otherwise the layout's own text
		// stays.
		if (title != null || "".equals(title)) {
			titleView.setText(StringUtils.toText(title));
		}
		if (contentText1 != null || "".equals(contentText1)) {
			contentView1.setText(StringUtils.toText(contentText1));
		}
		// Whatever this writes into contentView2 is replaced by updateHintText at the end of this
		// method.
		if (contentText2 != null || "".equals(contentText2)) {
			contentView2.setText(StringUtils.toText(contentText2));
		}
		
		
		// each star sets a score from 1 to 10
		for (int i = 0; i < 10; i ++) {
			this.pointViews[i].setOnClickListener(new PointClickListener(i + 1));
		}
		updatePointColors(points);
		updateHintText(points);
	}
	
	private void onCancelClick(View view) {
		this.handleCancel();
	}
	
	private void onConfirmClick(View view) {
		this.confirm();
	}
	
	private void handleCancel() {
		Listener listener = getListener();
		if (listener != null) {
			listener.onCancel();
		}
		this.dismissIfShowing();
	}
	
	private void confirm() {
		Listener listener = getListener();
		if (listener != null) {
			// The int score reaches onConfirm autoboxed as an Integer.
			listener.onConfirm(this.points);
		}
		this.dismissIfShowing();
	}
	
	private void updatePointColors(int points) {
		// A score of zero or less leaves every star colour unchanged.
		if (points <= 0) {
			return;
		}
		// fractional part of the score, decides the colour of the star at index "points"
		int half = points * 10 % 10;
		// Scores above 10 are clamped to 10, so all ten stars turn orange.
		if (points > 10) {
			points = 10;
			half = 0;
		}
		for (int i = 0; i < 10; i ++) {
			if (i == points) {
				if (half == 0) {
					this.pointViews[i].setTextColor(Color.parseColor("#D9D9D9"));
					continue;
				}
				switch (half) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
						this.pointViews[i].setTextColor(Color.parseColor("#FF9900"));
						break;
					default:
						break;
				}
			} else if (i < points) {
				this.pointViews[i].setTextColor(Color.parseColor("#FF9900"));
			} else {
				this.pointViews[i].setTextColor(Color.parseColor("#D9D9D9"));
			}
		}
	}
	
	public boolean dismissIfShowing() {
		if (this.isShowing()) {
			this.dismiss();
			return true;
		}
		return false;
	}

	public int getPoints() {
		return points;
	}

	/**
	 * Only stores the score and does not refresh the stars or hint. A value set before onCreate
	 * shapes the first display; a later one shows only after a repaint.
	 */
	public void setPoints(int points) {
		this.points = points;
	}
	
	/**
	 * Needs contentView2, which initViews assigns, so it must not run before the dialog is
	 * created. Scores map to five hint texts: 1–2 share one, 3–5 another, 6–7 and any out-of-range
	 * value a third, 8 its own, and 9–10 the last.
	 */
	public void updateHintText(int points) {
		switch (points) {
		case 1:
			this.contentView2.setText(StringUtils.toText("很差，完全是浪费时间"));
			break;
		case 2:
			this.contentView2.setText(StringUtils.toText("很差，完全是浪费时间"));
			break;
		case 3:
			this.contentView2.setText(StringUtils.toText("平庸之作，不看也罢"));
			break;
		case 4:
			this.contentView2.setText(StringUtils.toText("平庸之作，不看也罢"));
			break;
		case 5:
			this.contentView2.setText(StringUtils.toText("平庸之作，不看也罢"));
			break;
		case 6:
			this.contentView2.setText(StringUtils.toText("一般，不妨一看"));
			break;
		case 7:
			this.contentView2.setText(StringUtils.toText("一般，不妨一看"));
			break;
		case 8:
			this.contentView2.setText(StringUtils.toText("很好，公认的佳作"));
			break;
		case 9:
			this.contentView2.setText(StringUtils.toText("很完美，绝对不容错过"));
			break;
		case 10:
			this.contentView2.setText(StringUtils.toText("很完美，绝对不容错过"));
			break;
		default:
			this.contentView2.setText(StringUtils.toText("一般，不妨一看"));
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}
	
	public interface Listener {
		void onConfirm(Object data);
		
		void onCancel();
	}
	
	/**
	 * Stores the title for initViews and, once the views exist, also updates the shown text.
	 */
	public void setTitleText(String title) {
		this.title = title;
		if (this.titleView != null) {
			this.titleView.setText(StringUtils.toText(title));
		}
	}

	/**
	 * Bound to one fixed score from 1 to 10. A tap sets the score, then repaints the stars and the
	 * hint, in that order, from the stored value.
	 */
	public class PointClickListener implements View.OnClickListener {
		public int index;
		
		public PointClickListener(int index) {
			this.index = index;
		}
		
		@Override
		public void onClick(View v) {
			setPoints(index);
			updatePointColors(getPoints());
			updateHintText(getPoints());
		}
	}
}
