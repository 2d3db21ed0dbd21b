/*
 * Holds the observable fields that one system-message row binds to, filled by bindMessage from a
 * single SysMessageItem. bindMessage keeps the message and sets the avatar and the formatted time.
 * It parses the content into rich text whose link taps go to a novel page, a web page, a risk
 * event, a user home page or an image viewer. It then sets the row id used for diffing and loads
 * the cached sender verify type and avatar frame. Both click listeners read the stored message
 * when tapped, so they do nothing until a non-null message has been bound.
 */
package com.sf.ui.message.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import org.greenrobot.eventbus.EventBus;
import app.event.EventMessage;
import app.reader.AccountManager;
import app.text.span.RichTextParser;
import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

import com.lordaren.ImagePagerActivity;
import com.sf.bean.message.SysMessageItem;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;

import java.util.ArrayList;
import java.util.Date;

public class SysMessageDetailItemViewModel extends BaseViewModel {
    public final ObservableField<CharSequence> content = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableBoolean verified = new ObservableBoolean(false);
    /**
     * verifyType and avatarFrame are filled from AccountManager's caches by refreshVerifyState,
     * keyed by the sender account id.
     */
    public final ObservableInt verifyType = new ObservableInt(0);
    public final ObservableField<String> avatarFrame = new ObservableField<>();

    public View.OnClickListener onAvatarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (message != null) {

                // The sender id is compared with the signed-in account, and in either branch the
                // home page that opens belongs to that same id.
                boolean isMe = (message.getFromAccountid() == AccountManager.getInstance().getAccountId());
                if (!isMe) {

                    AppNavigator.openPersonalHomePage(v.getContext(), message.getFromAccountid());
                } else {
                    AppNavigator.openPersonalHomePage(v.getContext(), AccountManager.getInstance().getAccountId());
                }
            }
        }
    };

    private SysMessageItem message;

    public SysMessageItem getMessage() {
        return message;
    }

    /**
     * Returns false when no message is bound. Otherwise it returns AccountManager's verified
     * status for the sender, and that status is not stored in the verified field.
     */
    public boolean refreshVerifyState() {
        if (message == null) return false;
        final long accountid = message.getFromAccountid();
        verifyType.set(AccountManager.getInstance().getCachedVerifyType(accountid));
        avatarFrame.set(AccountManager.getInstance().getCachedAvatarFrame(accountid));
        return AccountManager.getInstance().isVerified(accountid);
    }

    public View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap acts only for a message with extend info and a non-empty type, and among those
            // types only "androidweb" opens anything.
            if (message != null && message.hasExtend && message.extendInfo != null && !TextUtils.isEmpty(message.extendInfo.type)) {
                Context context = v.getContext();
                String type = message.extendInfo.type;
                String link = message.extendInfo.link;
                switch (type) {
                    case "androidweb":
                        AppNavigator.openWebLink(context, link, "");
                        break;
                }
            }
        }
    };

    public void bindMessage(final SysMessageItem message) {
        // The message is stored before the null check, so binding null clears it and the listeners
        // and refreshVerifyState stop acting. The observable values set earlier are kept, though.
        this.message = message;
        if (null != message) {
            avatarUrl.set(message.getRelateUserAvatar());
            // The content becomes display text before parsing. The application context is given to
            // the parser.
            content.set(RichTextParser.parse(SfReaderApplication.getInstance(), StringUtils.toDisplayText(message.getContent()), new RichTextParser.OnLinkClickListener() {
                @Override
                public void onLinkClick(View self, RichTextParser.LinkType type, String value) {
                    switch (type) {
                        case CHAT_NOVEL:
                            // Link values are parsed as long ids. A non-numeric value throws, and
                            // the catch prints the error, so the tap does nothing.
                            try {
                                AppNavigator.openBrabeRioDetail(self.getContext(), Long.parseLong(value));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case WEB:
                            AppNavigator.openWebLink(self.getContext(), value, "");
                            break;
                        // The risk id is posted as an app event bus event. The list activity
                        // receives it and asks its view model to open the risk detail.
                        case RISK:
                            try {
                                // 12: open the risk detail
                                app.event.EventBus.post(new EventMessage(12, Long.parseLong(value)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case USER:
                            try {

                                AppNavigator.openPersonalHomePage(self.getContext(), Long.parseLong(value));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case IMG:
                            ArrayList<String> imgUrlList = new ArrayList<>();
                            // A null or empty value becomes "", so the list always holds exactly
                            // one entry. The viewer opens at index 0, with the same list given
                            // twice.
                            imgUrlList.add(TextUtils.isEmpty(value) ? "" : value);
                            ImagePagerActivity.start(self.getContext(), imgUrlList, 0, imgUrlList);
                            break;
                    }
                }
            }));

            // The server's creation time string is parsed and then reformatted for display.
            final Date d = DateUtils.parseDate(message.getCreateTime());
            time.set(DateUtils.formatTime(d));
            // msgId becomes the id that the adapter's areItemsTheSame2 compares.
            setId(message.getMsgId());
            // Loading the cached verify state last means the row shows it at once, before the
            // adapter's refresh methods run again.
            refreshVerifyState();
        }
    }

}
