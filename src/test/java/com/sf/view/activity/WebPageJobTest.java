package com.sf.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sf.ui.main.mine.MoneySteps;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.ui.my.ticket.MyTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import app.base.AppConfig;
import app.reader.AppConfigManager2;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/**
 * In-app web pages: the ticket screen's note link opens the web screen, which loads the page under the link's
 * title; a web link tapped outside the app starts it and opens the page under the page's own title.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class WebPageJobTest {

    @Test
    public void webLinkLoadsThePage() throws Exception {
        SocialSteps.login();
        MyTicketActivity tickets = MoneySteps.tickets(MineSteps.main()); // the Mine tab's ticket count, from the program's start
        MoneySteps.bound(SocialSteps.binding(tickets), "mboundView2").performClick(); // the ticket screen's note button
        WebViewActivity screen = StartRunner.start(AuthorSteps.next(tickets), WebViewActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = find(screen.getWindow().getDecorView());
        assertEquals(AppConfigManager2.getInstance().getTicketDianyaUrl(), shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "页面自己的标题"); // the page reports its title
        assertTrue(Screens.shows(screen, "月票说明"));
    }

    @Test
    public void webLinkFromOutsideOpensThePageAfterTheStart() throws Exception {
        AppConfig.getInstance().enablePrivacy(); // a returning user who agreed before
        String url = AppConfig.getInstance().getWebHost() + "/h5/app/welfare/index.html";
        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent().setData(
                Uri.parse("sfreader://open?type=web&link=" + Uri.encode(url))), 4);

        Activity screen = path.get(path.size() - 1);
        assertEquals(WebViewActivity.class, screen.getClass());
        WebView web = find(screen.getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "福利中心"); // the page reports its title
        assertTrue(Screens.shows(screen, "福利中心"));
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
