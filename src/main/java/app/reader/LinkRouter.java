/*
 * Singleton that turns a pushed type, link and ext into navigation. With a main activity, the
 * first chain of type checks opens the matching screen; pay and pm need an account, and without
 * one they store type and link in AppConfigManager2 and open login. Unmatched types finish every
 * activity except the main one and post EventMessage 28 with 1. A second block then either stores
 * type, link and ext and opens the main screen when there is no main activity, or opens the reader
 * or detail for braberioChapter and braberio. hasMainActivity is read once for each block.
 */
package app.reader;

import android.content.Context;
import android.text.TextUtils;

import com.sf.login.UserInfoActivity;
import com.calvitra.SfReaderApplication;

import app.event.EventBus;
import app.event.EventMessage;

import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.CommonUtils;
import app.util3.StringUtils;

public class LinkRouter implements InstallCallback {
	private static LinkRouter instance;

	/**
	 * Synchronized lazy creation, so concurrent first calls share one instance.
	 */
	public static synchronized LinkRouter getInstance() {
		if (instance == null) {
			instance = new LinkRouter();
		}
		return instance;
	}

	/**
	 * Returns the shared singleton, not a new object.
	 */
	public static LinkRouter create() {
		return getInstance();
	}

	@Override
	public void report(Context ctx, String type, String link, String ext) {
		// A null context returns at once, without storing or routing anything.
		if (ctx == null) {
			return;
		}

		// With no main activity, the type and link are stored and nothing is routed here: the
		// block at the end stores them with ext and opens the main screen, which routes them.
		if (!SfReaderApplication.getInstance().hasMainActivity()) {
			AppConfigManager2.getInstance().setUmengPushType(type);
			AppConfigManager2.getInstance().setUmengPushLink(link);
		} else {
			// The link string is passed as it is, without parsing, to the detail screen.
			if (TextUtils.equals(type, "novel")) {
				// 综合区小说详情
				AppNavigator.openBrabeRioDetailFlag(ctx, link);
			} else {
				if (TextUtils.equals(type, "comic")
						|| TextUtils.equals(type, "album")) {

					// app内置网页
				} else {
					if (TextUtils.equals(type, "web")) {
						AppNavigator.openWebViewNewTask(ctx, link);

						// 购币页
					} else {
						if (TextUtils.equals(type, "pay")) {
							// A logged-in user goes to the money bag; otherwise type and link are
							// stored in AppConfigManager2 before login opens.
							if (AccountManager.getInstance().hasAccount()) {
								AppNavigator.openMoneyBagNewTask(ctx);
							} else {
								AppConfigManager2.getInstance()
										.setUmengPushType(type);
								AppConfigManager2.getInstance()
										.setUmengPushLink(link);
								AppNavigator.openLogin(ctx);
							}
						} else {
							// 我的私信
							if (TextUtils.equals(type, "pm")) {
								if (AccountManager.getInstance().hasAccount()) {
									AppNavigator.openMyMessageListNewTask(ctx);
								} else {
									AppConfigManager2.getInstance()
											.setUmengPushType(type);
									AppConfigManager2.getInstance()
											.setUmengPushLink(link);
									AppNavigator.openLogin(ctx);
								}

								// 打开长评论
							} else {
								if (TextUtils.equals(type, "longCmt")) {
									AppNavigator.openLongCommentDetail(ctx, link);
								} else {
									// 打开短评论
									if (TextUtils.equals(type, "shortCmt")) {
										AppNavigator.openShortCommentDetail(ctx, link);
									} else {
										// 打开回复消息页
										if (TextUtils.equals(type, "at")) {
											AppNavigator.ignoreSysAction(ctx);

											// 打开通知页
										} else {
											if (TextUtils.equals(type,"notifyCmt")) {
												AppNavigator.ignoreNotifyAction(ctx);
												
												// 我的月票
											} else {
												if (TextUtils.equals(type, "myTickets")) {
													
													AppNavigator.openMyTicketCleared(ctx);
													
												} else {
													// pocket and signin post event 28 with 0, while
													// novelHome and unmatched types post it with 1.
													if (TextUtils.equals(type, "pocket")
														||TextUtils.equals(type, "signin")) {
														
														SfReaderApplication.getInstance().finishActivitiesExceptMain();
														EventBus.post(new EventMessage(28,Integer.valueOf(0)));
													} else {
														if (TextUtils.equals(type,"recommendUsers")) {
															
															AppNavigator.openFocusRecommend(ctx,AccountManager.getInstance().getAccountId());
														} else {
															// 打开小说首页
															if (TextUtils.equals(type, "novelHome")) {
																SfReaderApplication.getInstance().finishActivitiesExceptMain();
																EventBus.post(new EventMessage(28,Integer.valueOf(1)));
															} else {
                        if (TextUtils.equals(type, "binding")) {
                            // 绑定
                            AppUtils.openUserInfoBind(ctx);
                        } else {
                            if (TextUtils.equals(type, "uploadAvatar")) {
                                // 上传头像
                                CommonUtils.startActivity(ctx, UserInfoActivity.class);
                            } else {
                                if (TextUtils.equals(type, "novelAuthor")) {
                                    // 打开小说作者申请页
                                    AppNavigator.openMyNovelEntry(ctx);
                                } else {
                                    // Long.parseLong throws NumberFormatException for a null or
                                    // non-numeric link, and the exception reaches the caller.
                                    if (TextUtils.equals(type, "sysmsg")) {
                                        // 打开系统通知
                                        AppNavigator.openSysMessageDetail(ctx,
                                                Long.parseLong(link), "");
                                    } else {
                                        // 默认打开小说首页
                                        SfReaderApplication.getInstance().finishActivitiesExceptMain();
                                        // braberioChapter and braberio also land here, so they
                                        // post this event before the second block below routes
                                        // them.
                                        EventBus.post(new EventMessage(28,
                                                Integer.valueOf(1)));
                                    }
                                }
                            }
                        }
                    }
                }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

        }

        // Checked again here, so a call without a main activity always reaches openMain with type,
        // link and ext stored.
        if (!SfReaderApplication.getInstance().hasMainActivity()) {
            AppConfigManager2.getInstance().setUmengPushType(type);
            AppConfigManager2.getInstance().setUmengPushLink(link);
            AppConfigManager2.getInstance().setUmengPushExt(ext);
            AppNavigator.openMain(ctx);

        } else {
            // An empty link or ext gives an id of 0 instead of a parse.
            if (TextUtils.equals(type, "braberioChapter")) {
                // 综合区小说章节
                long novelId = StringUtils.isEmpty(link) ? 0
                        : Long.parseLong(link);
                long chapId = StringUtils.isEmpty(ext) ? 0 : Long.parseLong(ext);
                AppNavigator.openBrabeRioReader(ctx, novelId, chapId);

            } else {
                if (TextUtils.equals(type, "braberio")) {
                    // 综合区小说详情
                    long novelId = Long.parseLong(link);
                    AppNavigator.openBrabeRioDetail(ctx, novelId);

                }
            }
        }
    }

}
