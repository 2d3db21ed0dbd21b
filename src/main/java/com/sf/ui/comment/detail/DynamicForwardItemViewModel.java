/*
 * Holds the bindable state of one repost row, built from a TimedEntry whose post supplies the
 * avatar, name, time and content; a null entry marks the row as empty. After construction, the
 * owner calls refreshStats to fill counts, badge images and the author icon from AccountManager
 * caches keyed by getDynamicId, and uses its return value to decide whether to fetch widgets.
 * bindText and bindImage push content into the row's binding, and reply taps reach the owner
 * through OnForwardListener.
 */
package com.sf.ui.comment.detail;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.UserWidget;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.databinding.SfFeedForwardItemBinding;

import app.richtext.RichTextFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model2.TimedEntry;
import app.model2.PostReference;
import app.model2.Post;

import org.json.JSONArray;
import org.json.JSONException;

import app.reader.AccountManager;

import app.util3.DateUtils;
import app.util3.AppNavigator;

/**
 * View-model of one item of the repost list.
 */
public class DynamicForwardItemViewModel extends BaseViewModel {
  /**
   * 显示空页面
   */
  public final ObservableBoolean emptyFlag = new ObservableBoolean();

  public final ObservableBoolean showAvatar = new ObservableBoolean();

  /**
   * 用户名称
   */
  public final ObservableField<String> userName = new ObservableField<>();

  /**
   * 用户时间
   */
  public final ObservableField<String> userTitle = new ObservableField<>();

  public final ObservableField<String> userAvatar = new ObservableField<>();

  /**
   * Starts true; the constructor clears it once a real entry is bound, so it stays true only for
   * the empty row.
   */
  public final ObservableBoolean visibleFlag;
  public final ObservableBoolean followed;
  public final ObservableInt likeCount;
  public final ObservableField<String> commentCount;
  /**
   * Decides whether refreshStats shows the author icon; false until setWantLook changes it.
   */
  private boolean wantLook;

  public final ObservableField<String> praiseText;
  public final ObservableField<Drawable> praiseIcon;
  public final ObservableBoolean hasImage1;
  public final ObservableField<String> image1;
  public final ObservableBoolean hasImage2;
  public final ObservableField<String> image2;
  public final ObservableBoolean hasImage3;
  public final ObservableField<String> image3;
  /**
   * Post type taken from the entry; bindText renders the content when it is above 0, even without
   * an emoji map.
   */
  public int type;
  public String imageUrl;
  /**
   * Built only when the post has a non-empty link; null otherwise.
   */
  public HashMap<Integer, String> emojiMap;
  /**
   * Badge widgets parsed from the cached JSON; rebuilt by each refreshStats call that finds a
   * badge string.
   */
  public List<UserWidget> widgets = new ArrayList<>();
  public View.OnClickListener userClick;
  public View.OnClickListener replyClick;
  /**
   * Source entry; null for the empty row, in which case every click handler returns early.
   */
  private TimedEntry dynamics;
  public OnForwardListener listener;
  public View.OnClickListener contentClick;

  public DynamicForwardItemViewModel(TimedEntry timed) {
    visibleFlag = new ObservableBoolean(true);
    followed = new ObservableBoolean();
    likeCount = new ObservableInt(0);
    commentCount = new ObservableField<>();
    hasImage1 = new ObservableBoolean(false);
    hasImage2 = new ObservableBoolean(false);
    hasImage3 = new ObservableBoolean(false);
    image1 = new ObservableField<>();
    image2 = new ObservableField<>();
    image3 = new ObservableField<>();
    praiseText = new ObservableField<>();
    praiseIcon = new ObservableField<>();
    wantLook = false;
    userClick = this::onUserClick;
    contentClick = this::onOpenDetail;
    replyClick = this::onReplyClick;
    dynamics = timed;
    // A null entry leaves all text unset and marks the row as empty.
    emptyFlag.set(timed == null);
    if (timed != null) {
      Post postInfo = timed.getPostItem();
      imageUrl = postInfo.getAvatar();
      if (!TextUtils.isEmpty(postInfo.getLink())) {
        emojiMap = RichTextFormatter.extractImageIds(postInfo.getContent(), postInfo.getImageList());
      }
      followed.set(timed.isFollowed());
      type = postInfo.getPostType();
      userName.set(postInfo.getNickName());
      userTitle.set(DateUtils.formatTime(postInfo.getPostDate()));
      visibleFlag.set(false);
    }
  }

  private void onUserClick(View v) {
    if (dynamics == null) {
      return;
    }
  }

  /**
   * Bound as contentClick: opens the home page of the post's account when its id is positive.
   */
  private void onOpenDetail(View v) {
    if (dynamics == null || dynamics.getPostItem() == null) {
      return;
    }
    long uid = dynamics.getPostItem().getAccountId();
    if (uid > 0) {
      AppNavigator.openPersonalHomePage(v.getContext(), uid);
    }
  }

  /**
   * Requires a signed-in account and opens login otherwise; it then reports type 0 and the entry
   * id to the listener, if one is set.
   */
  private void onReplyClick(View v) {
    if (dynamics == null || dynamics.getPostItem() == null) {
      return;
    }
    if (!AccountManager.getInstance().hasAccount()) {
      AppNavigator.openLogin(v.getContext());
      return;
    }
    if (listener != null) {
      listener.onForward(0, dynamics.getId());
    }
  }

  /**
   * Returns the post's account id, or 0 when there is no entry or post; every cache lookup in
   * refreshStats is keyed by it.
   */
  public long getDynamicId() {
    if (dynamics != null) {
      if (dynamics.getPostItem() != null) {
        return dynamics.getPostItem().getAccountId();
      }
    }
    return 0L;
  }

  /**
   * Fills the counts and praise text from AccountManager caches. If a badge string is cached, the
   * widgets are rebuilt: the first three entries also fill image slots 1 to 3, later ones only
   * join widgets, and the icon is refreshed. A malformed string leaves widgets empty and the image
   * flags unchanged. Returns whether the account needs a fresh widget load.
   */
  public boolean refreshStats() {
    likeCount.set(AccountManager.getInstance().getVerifyTypeValue(getDynamicId()));
    commentCount.set(AccountManager.getInstance().getAvatarFrameCache(getDynamicId()));
    praiseText.set(AccountManager.getInstance().getGrowupLv(getDynamicId()));
    String badge = AccountManager.getInstance().getCachedBadges(getDynamicId());
    if (!TextUtils.isEmpty(badge)) {
      widgets.clear();
      try {
        JSONArray json = new JSONArray(badge);
        // Slots are cleared first, so a shorter badge list hides the images left over from a
        // longer one.
        hasImage1.set(false);
        hasImage2.set(false);
        hasImage3.set(false);
        for (int i = 0; i < json.length(); i++) {
          UserWidget widget = AccountManager.parseUserWidget(json.optJSONObject(i));
          widgets.add(widget);
          switch (i) {
            case 0:
              hasImage1.set(true);
              image1.set(widget.getImage());
              break;
            case 1:
              hasImage2.set(true);
              image2.set(widget.getImage());
              break;
            case 2:
              hasImage3.set(true);
              image3.set(widget.getImage());
              break;
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      refreshIcon(wantLook);

    }


    return AccountManager.getInstance().needsVerifyRefresh(getDynamicId());
  }

  public void setWantLook(boolean wantLook) {
    this.wantLook = wantLook;
  }


  /**
   * Renders the content only with an emoji map or a positive post type; otherwise the view keeps
   * its current text.
   */
  public void bindText(SfFeedForwardItemBinding binding) {
    if (emojiMap != null || type > 0) {
      binding.feedContent.setText(RichTextFormatter.renderTextFromMap(emojiMap, binding.getRoot().getContext(), binding.feedContent, type));
    }
  }

  /**
   * Sets the avatar only when the post supplied a URL.
   */
  public void bindImage(SfFeedForwardItemBinding binding) {
    if (!TextUtils.isEmpty(imageUrl)) {
      binding.iconUser.setImageURI(imageUrl);
    }
  }

  /**
   * Shows the author type icon when {@code wantLook} is set, otherwise clears it.
   */
  public void refreshIcon(boolean wantLook) {
    Drawable drawable = AccountManager.getAuthorTypeIcon(AccountManager.getInstance().getAuthorType(getDynamicId()));
    praiseIcon.set(wantLook ? drawable : null);
  }

  /**
   * Receives reply taps from a row; the detail view-model's implementation ignores type.
   */
  public interface OnForwardListener {
    void onForward(int type, long dynamic);
  }
}
