/*
 * Drives an account appeal from end to end. A registered, signed-in reader goes from settings
 * through the binding page and the rebinding screen to the appeal screen. Its three step fragments
 * are looked up by tag in one support fragment manager. Each step's data binding is filled, and
 * the test waits for the next fragment to become visible. It ends by checking the appeal the stub
 * server stored and the phone the last step shows.
 */
package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvitra.base.databinding.FragmentAccountAppealFirstStepBinding;
import com.calvitra.base.databinding.FragmentAccountAppealSecondStepBinding;
import com.calvitra.base.databinding.FragmentAccountAppealThirdStepBinding;
import com.sf.view.activity.MineSteps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import stubserver.Store;

/** Account appeal: the new phone's code, then name and ID, file an appeal the last step shows. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AccountAppealJobTest {

    @Test
    public void verifiedPhoneAndIdentityFileTheAppeal() throws Exception {
        Store store = StartHost.server().store();
        // The new phone the appeal names. It differs from the registered 13900000117, so the final
        // checks can tell the two numbers apart.
        String phone = "13900000017";
        JobSteps.phoneUser("13900000117", "appeal17", "丢了手机的人");
        // Registration and sign-in must both succeed before settings shows the account row.
        assertTrue(JobSteps.signsIn("13900000117", "appeal17"));
        Activity settings = MineSteps.settings();
        settings.findViewById(R.id.personal_account_layout).performClick();
        // bindingPage keeps tapping the row until the account page starts the binding page.
        Activity binds = BindPhoneJobTest.bindingPage(JobSteps.next(settings, SystemAccountActivity.class));
        Screens.click(binds, "手机号");
        Activity rebinding = JobSteps.next(binds, ReBindingActivity.class);
        Window.click(rebinding, "原手机号无法使用？申请账号申诉"); // the appeal link under the old phone, by its words
        // The appeal screen is a FragmentActivity because its steps are fragments in its support
        // fragment manager.
        FragmentActivity appeal = JobSteps.next(rebinding, AccountAppealActivity.class);
        FragmentManager steps = appeal.getSupportFragmentManager();

        // The fragment's root view carries its data binding, so fields are reached through the
        // binding rather than through view ids.
        FragmentAccountAppealFirstStepBinding first = DataBindingUtil.getBinding(steps.findFragmentByTag(AccountAppealFirstStepFragment.TAG).requireView());
        first.edNewPhone.setText(phone);
        // codeSent taps the request button and waits for the success toast before the code is read
        // from the store; the page ignores a code typed earlier.
        first.edVerifyCode.setText(JobSteps.codeSent(first.tvRequestVerifyCode::performClick, phone));
        Window.click(appeal, "下一步");
        // The tag lookup is repeated on every poll, so a second-step fragment that is added later
        // is still found.
        assertTrue(JobSteps.await(() -> steps.findFragmentByTag(AccountAppealSecondStepFragment.TAG).isVisible()));

        FragmentAccountAppealSecondStepBinding second = DataBindingUtil.getBinding(steps.findFragmentByTag(AccountAppealSecondStepFragment.TAG).requireView());
        second.descEdit.setText("原手机号已停用，无法收到验证码");
        second.realNameEdit.setText("张三");
        second.idCardNumEdit.setText("110101199001011234");
        Window.click(appeal, "提交申诉");
        assertTrue(JobSteps.await(() -> steps.findFragmentByTag(AccountAppealThirdStepFragment.TAG).isVisible()));

        // The stub server keeps each filed appeal under this name, so a count of one means the
        // submit went out exactly once.
        List<JSONObject> filed = store.records("appeal");
        assertEquals(1, filed.size());
        // The real name typed in the second step is stored under body.appealPhone.name.
        assertEquals("张三", filed.get(0).optJSONObject("body").optJSONObject("appealPhone").optString("name"));
        FragmentAccountAppealThirdStepBinding third = DataBindingUtil.getBinding(steps.findFragmentByTag(AccountAppealThirdStepFragment.TAG).requireView());
        // The third step's phone text may be filled after the fragment shows, so it is polled;
        // contentEquals compares it with the CharSequence directly.
        assertTrue(JobSteps.await(() -> phone.contentEquals(third.phoneNumText.getText())));
    }
}
