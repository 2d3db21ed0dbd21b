package com.sf.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.reader.CardRepository;
import com.sf.bean.GameCards;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Game cards: a novel's card, fetched as the detail page fetches it, is shown in the card viewer as not yet owned. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class GameCardsJobTest {

    @Test
    public void novelCardIsShown() throws Exception {
        Store store = StartHost.server().store();
        long novelId = store.novelIds().get(0);
        store.addGameCard(novelId, "林夏·初见", "三星");
        SocialSteps.login();

        JSONArray data = (JSONArray) CardRepository.getInstance().fetchWorkGameCards("novel", String.valueOf(novelId), 0, 10,
                "entityType,entityId,entityName,ownerNum,havecard,getdate,ispiece,ownedcardnum,curpiecenum").blockingLast().getData();
        ArrayList<GameCards> cards = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            cards.add(GameCards.build(data.optJSONObject(i)));
        }
        // Nothing in the app starts the viewer yet (see the report): it is started with the extras it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardShowActivity.class)
                .putParcelableArrayListExtra("data", cards).putExtra("position", 0);
        CardShowActivity screen = Robolectric.buildActivity(CardShowActivity.class, intent).setup().get();

        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "林夏·初见") && Screens.shows(screen, "尚未获得")));
        assertTrue(Screens.shows(screen, "已有 0 人拥有该卡"));
    }
}
