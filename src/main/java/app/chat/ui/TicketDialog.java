/*
 * Lets the user pick how many tickets to spend (1, 5, 10 or 100) from a radio group, and shows the
 * remaining ticket count loaded for the account. Views are wired in the constructor, which shows a
 * '-' placeholder count. onCreate then starts an RxJava load whose result either fills in the
 * count or shows the placeholder again. Checking a button rebuilds all four HTML labels so only
 * the checked one is highlighted. Close reports onCancel and dismisses, while confirm reports the
 * chosen count but leaves the dialog open.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

import app.reader.AccountManager;

import io.reactivex.schedulers.Schedulers;

import app.util3.StringUtils;
import app.util3.AnalyticsUtils;

import app.net.ApiResult;

public class TicketDialog extends Dialog {
	private SFTextView titleView;
	private RadioGroup ticketGroup;
	private RadioButton ticketButton1;
	private RadioButton ticketButton5;
	private RadioButton ticketButton10;
	private RadioButton ticketButton100;
	private TextView contentView;
	private EditText inputView;
	private ImageButton closeButton;
	private LinearLayout confirmLayout;
	
	/**
	 * Last count parsed from the response header. It is 0 until a load succeeds, and keeps an
	 * earlier value if a later load fails.
	 */
	private int remainingTickets;
	
	private Listener listener = null;

	public TicketDialog(Context context, String title) {
		super(context, R.style.add_dialog);
		this.setContentView(R.layout.message_bookdetail_ticket_box);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		titleView = this.findViewById(R.id.tvTitle);
		ticketGroup = this.findViewById(R.id.item_groups);
		ticketButton1 = this.findViewById(R.id.item_cb1);
		ticketButton5 = this.findViewById(R.id.item_cb5);
		ticketButton10 = this.findViewById(R.id.item_cb10);
		ticketButton100 = this.findViewById(R.id.item_cb100);
		contentView = this.findViewById(R.id.content_text2);
		inputView = this.findViewById(R.id.content_edittext);
		closeButton = this.findViewById(R.id.btn_close);
		confirmLayout = this.findViewById(com.sf.login.R.id.messageBoxBtn2);

		if (title != null) {
			titleView.setText(StringUtils
					.toText(title));
		}
		
		// A transparent button drawable hides the radio indicator, leaving the coloured text label
		// as the only sign of selection.
		ticketButton1.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
		ticketButton5.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
		ticketButton10.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
		ticketButton100.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		ticketGroup.setOnCheckedChangeListener((group, checkedId) -> onTicketChecked(group, checkedId));
		
		closeButton.setOnClickListener(view -> onCloseClick(view));
		confirmLayout.setOnClickListener(view -> onConfirmClick(view));
		// Labels start with 1 highlighted; after that, highlighting follows the checked button
		// through onTicketChecked.
		ticketButton1.setText(Html.fromHtml(buildTicketLabel(true, 1)));
		ticketButton5.setText(Html.fromHtml(buildTicketLabel(false, 5)));
		ticketButton10.setText(Html.fromHtml(buildTicketLabel(false, 10)));
		ticketButton100.setText(Html.fromHtml(buildTicketLabel(false, 100)));
		
		updateRemaining(false);
	}

	/**
	 * Builds markup for Html.fromHtml. When selected, the count is red over a small red label;
	 * otherwise the count is dark over a grey label.
	 */
	public String buildTicketLabel(boolean selected, int count) {
		if (selected) {
			return StringUtils.toText("<font color='#ff403a'>"
					+ count
					+ "张</font><br><font color='#ff403a'><small>月票</small></font>");
		}
		return StringUtils
				.toText("<font color='#181818'>" + count
						+ "张</font><br><font color='#898989'><small>月票</small></font>");
	}
	
	private Listener getListener() {
		return listener;
	}
	
	private void startLoading() {
		loadRemainingTickets();
	}
	
	// the remaining count is read from the x-total-count header
	private void onTicketsResponse(ApiResult result) throws Exception {
		// A successful result without the header changes nothing and keeps the current display. A
		// header that is not an int shows the placeholder.
		if (result.isSuccess()) {
			String val = result.getHeaders().get("x-total-count");
			if (val != null) {
				try {
					remainingTickets = Integer.parseInt(val);
					updateRemaining(true);
				} catch (Exception e) {
					updateRemaining(false);
				}
			}
		} else {
			updateRemaining(false);
		}
	}
	
	/**
	 * Any load failure shows the placeholder instead of a count.
	 */
	private void onTicketsError(Throwable err) throws Exception {
		updateRemaining(false);
		err.printStackTrace();
	}

	/**
	 * An id that matches none of the four, such as -1 when the group is cleared, leaves all labels
	 * as they were. Only choosing 100 also logs an analytics event.
	 */
	private void onTicketChecked(RadioGroup group, int checkedId) {
		if (checkedId == R.id.item_cb1) {
			ticketButton1.setText(Html.fromHtml(buildTicketLabel(true, 1)));
			ticketButton5.setText(Html.fromHtml(buildTicketLabel(false, 5)));
			ticketButton10.setText(Html.fromHtml(buildTicketLabel(false, 10)));
			ticketButton100.setText(Html.fromHtml(buildTicketLabel(false, 100)));
		} else if (checkedId == R.id.item_cb5) {
			ticketButton1.setText(Html.fromHtml(buildTicketLabel(false, 1)));
			ticketButton5.setText(Html.fromHtml(buildTicketLabel(true, 5)));
			ticketButton10.setText(Html.fromHtml(buildTicketLabel(false, 10)));
			ticketButton100.setText(Html.fromHtml(buildTicketLabel(false, 100)));
		} else if (checkedId == R.id.item_cb10) {
			ticketButton1.setText(Html.fromHtml(buildTicketLabel(false, 1)));
			ticketButton5.setText(Html.fromHtml(buildTicketLabel(false, 5)));
			ticketButton10.setText(Html.fromHtml(buildTicketLabel(true, 10)));
			ticketButton100.setText(Html.fromHtml(buildTicketLabel(false, 100)));
		} else if (checkedId == R.id.item_cb100) {
			ticketButton1.setText(Html.fromHtml(buildTicketLabel(false, 1)));
			ticketButton5.setText(Html.fromHtml(buildTicketLabel(false, 5)));
			ticketButton10.setText(Html.fromHtml(buildTicketLabel(false, 10)));
			ticketButton100.setText(Html.fromHtml(buildTicketLabel(true, 100)));
			AnalyticsUtils.onEventWithStat(group.getContext(), "count_novel_detail_100ticket_click/gold");
		}
	}
	
	private void onCloseClick(View view) {
		this.onCancelClick();
	}
	
	private void onConfirmClick(View view) {
		this.onConfirmTicket();
	}
	
	private void onCancelClick() {
		Listener listener = getListener();
		if (listener != null) {
			listener.onCancel();
		}
		this.dismissIfShowing();
	}
	
	private void onConfirmTicket() {
		// With no listener set, a confirm tap does nothing at all.
		Listener listener = getListener();
		if (listener != null) {
			// Defaults to 1, so a group with nothing checked confirms a single ticket. For
			// example, item_cb10 checked gives 10.
			int i = 1;
			int checkedId = this.ticketGroup.getCheckedRadioButtonId();
			if (checkedId == R.id.item_cb5) {
				i = 5;
			} else if (checkedId == R.id.item_cb10) {
				i = 10;
			} else if (checkedId == R.id.item_cb100) {
				i = 100;
			}
			// Unlike cancel, confirm does not dismiss; the caller closes the dialog, for example
			// with dismissIfShowing, once it has handled the count.
			listener.onConfirm(i);
		}
	}
	
	public boolean dismissIfShowing() {
		if (this.isShowing()) {
			this.dismiss();
			return true;
		}
		return false;
	}

	/**
	 * Returns the current text of the input field as a plain String.
	 */
	public String getInputText() {
		return inputView.getText().toString();
	}

	public int getTicketCount() {
		return remainingTickets;
	}
	
	/**
	 * false shows '-' as the count. true shows remainingTickets, so that field must be set first,
	 * as onTicketsResponse does.
	 */
	public void updateRemaining(boolean isSuccessed) {
		String content = StringUtils.toText("月票余量<font color='#ff403a'>-</font> 张");
		if (isSuccessed) {
			content = StringUtils.toText("月票余量<font color='#ff403a'> " + this.getTicketCount() + "</font> 张");
		}
		this.contentView.setText(Html.fromHtml(content));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startLoading();
	}

	
	public void loadRemainingTickets() {
		// The load runs on the io scheduler and its callbacks on the Android main thread, since
		// they update views. The completion callback does nothing.
		AccountManager.getInstance().loadUserTickets()
		.subscribeOn(Schedulers.io())
		.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		.subscribe(res -> onTicketsResponse(res), err -> onTicketsError(err), () -> {});
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}
	
	public interface Listener {
		void onConfirm(int count);
		
		void onCancel();
	}
	
	/**
	 * Views exist from the constructor, so the title can be changed before or after show.
	 */
	public void setTitleText(String title) {
		this.titleView.setText(StringUtils.toText(title));
	}
}
