/*
 * Previews chat lines handed in directly by the caller as a JSON string, with no network or
 * repository access. onCreate takes the title, content and isBranchChapter flag from the intent or
 * the saved state. It then builds a non-editable adapter inside a preview view model and parses
 * the content into it. Taps advance one line and scroll to the bottom, and the edit button simply
 * closes the screen.
 */
package com.sf.view.activity.braberio;

import io.reactivex.Observer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.LoadSignal;
import app.util3.StringUtils;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.chat.novel.reader.BrabeRioReaderContentAdapter;
import com.sf.view.activity.braberio.viewmodel.BrabeRioPreviewViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityBrabeRioPreviewBinding;

import java.util.LinkedList;


import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * All state here is display state. On recreation it is rebuilt from the three saved values: title,
 * content and isBranchChapter.
 */
public class BrabeRioPreviewSubActivity extends BaseFragmentActivity {

    //viewmodel
    private BrabeRioPreviewViewModel viewModel;

    //binding
    private SfActivityBrabeRioPreviewBinding binding;

    //recyclerview adapter
    private BrabeRioReaderContentAdapter adapter;

    /**
     * 标题
     */
    private String title = "";

    /**
     * 内容
     */
    private String content = "";

    private boolean isBranchChapter = false;

    private LinkedList<CreateBrabeRioMainViewModel> viewModelList = new LinkedList<>();

    /**
     * Empty or null input leaves the list untouched, and parse errors are only printed. The view
     * model both parses the JSON and stores the resulting lines.
     */
    private void loadContent(String participants) {
        if (!TextUtils.isEmpty(participants)) {
            try {
                viewModel.setLines(viewModel.parseLinesFromJson(participants));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reveals the next line through the view model. It then scrolls by Integer.MAX_VALUE, which
     * RecyclerView stops at the end of its content, posted 300 ms later on the main thread.
     */
    private void scrollToBottom() {
        if (viewModel != null) {
            viewModel.showNext();
        }
        binding.readerContentList.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.readerContentList.smoothScrollBy(0, Integer.MAX_VALUE);
            }
        }, 300);
    }

    private void observeLoadSignal() {
        viewModel.loadSignal()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoadSignal>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(LoadSignal signalMessage) {
                        if (signalMessage != null) {
                            int signalType = signalMessage.getType();
                            if (signalType == 1) {
                                binding.viewSwitcher.setDisplayedChild(1);
                            } else if (signalType == 2) {
                                binding.readerContentList.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.readerContentList.smoothScrollBy(0, Integer.MAX_VALUE);
                                    }
                                }, 300);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 底部Button监听
     */
    private void bindClickListeners() {
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Editing is not started from here: the button only finishes, returning to the screen that
        // opened this one.
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.imgTap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToBottom();
                binding.imgTap.setVisibility(View.INVISIBLE);
            }
        });

        // Same action as imgTap: advance one line, scroll, and hide imgTap while keeping its
        // layout space.
        binding.layoutTap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToBottom();
                binding.imgTap.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On first launch the values come from the intent. On recreation they come from the bundle
        // written by onSaveInstanceState.
        if (bundle == null) {
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
            isBranchChapter = getIntent().getBooleanExtra("isBranchChapter", false);
        } else {
            title = bundle.getString("title");
            content = bundle.getString("content");
            isBranchChapter = bundle.getBoolean("isBranchChapter", false);
        }

        adapter = new BrabeRioReaderContentAdapter(this);
        adapter.setEditable(false);
        // Unlike BrabeRioPreviewActivity, this screen passes the caller's isBranchChapter flag to
        // the view model.
        viewModel = new BrabeRioPreviewViewModel(adapter, isBranchChapter);

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_chat_novel_preview);
        hideTopStatusBar(binding.topStatusBar);

        binding.readerContentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.readerContentList.setAdapter(adapter);

        // The header always uses this fixed prefix followed by the caller's title, whatever
        // chapter the content belongs to.
        binding.tvTitle.setText(StringUtils.convert("第一话  " + title));

        // loadContent already ignores empty input and catches parse errors, so this check and the
        // try block only repeat those guards.
        if (!TextUtils.isEmpty(content)) {
            try {
                loadContent(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        bindClickListeners();
    }

    /**
     * All three inputs are saved, so a recreated screen shows the same title and lines.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("content", content);
        outState.putBoolean("isBranchChapter", isBranchChapter);
    }

    @Override
    public void hideMast() {
        super.hideMast();
    }

    @Override
    public void showMast() {
        super.showMast();
    }
}
