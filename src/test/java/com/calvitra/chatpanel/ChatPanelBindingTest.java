package com.calvitra.chatpanel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.calvitra.chatpanel.databinding.SfCpChatPanelBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.chatpanel.ChatPanelConfig;
import app.chatpanel.ChatPanelViewModel;

/** The chat panel's binding, inflated from its merge layout, shows what its view model's fields are set to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatPanelBindingTest {

    @Test
    public void commitTextSetOnTheViewModelShowsOnTheCommitButton() {
        // The panel's tab layout needs an AppCompat theme, as the activities that hold the panel have.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        SfCpChatPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sf_cp_chat_panel,
                new FrameLayout(context), true);
        ChatPanelViewModel viewModel = new ChatPanelViewModel(ChatPanelConfig.PanelMode.MODE_2, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        viewModel.commitText.set(new SpannableStringBuilder("Send"));
        binding.executePendingBindings();

        assertEquals("Send", binding.titleText.getText().toString());
    }
}
