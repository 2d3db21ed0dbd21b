package com.sf.ui.my.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.databinding.SfActivityMyTicketBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 56, monthly tickets: "my tickets" lists the tickets still good, not the expired ones. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class MonthlyTicketJobTest {

    @Test
    public void listsTheTicketsStillGood() throws Exception {
        long me = SocialSteps.login();
        StartHost.server().store().grant(me, "ticket", new JSONObject().put("num", 3).put("source", "充值赠送").put("expireDate", "2099-12-31"));
        StartHost.server().store().grant(me, "ticket", new JSONObject().put("num", 1).put("source", "签到奖励").put("expireDate", "2026-01-31"));

        MyTicketActivity screen = SocialSteps.open(MyTicketActivity.class, AppNavigator::openMyTicket);
        MyTicketViewModel list = SocialSteps.<SfActivityMyTicketBinding>binding(screen).getViewModel();

        assertTrue(SocialSteps.await(() -> list.adapter.getItemCount() > 0));
        assertEquals(2, list.adapter.getItemCount());
        assertEquals("3", ((MyTicketDetailTopItemViewModel) list.adapter.getItem(0)).total.get());
        MyTicketItemViewModel ticket = (MyTicketItemViewModel) list.adapter.getItem(1);
        assertEquals("充值赠送", ticket.title.get());
        assertEquals("3张", ticket.count.get());
    }
}
