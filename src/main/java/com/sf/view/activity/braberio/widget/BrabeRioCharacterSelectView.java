/*
 * Inflates the character-select layout into itself through data binding and keeps the binding, so
 * setData can write a name into its tvName text view. Both constructors run the same inflation, so
 * setData works whichever constructor built the view.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioCharacterSelectLayoutBinding;

public class BrabeRioCharacterSelectView extends FrameLayout
{
    private SfBrabeRioCharacterSelectLayoutBinding binding;

    public BrabeRioCharacterSelectView(Context context)
    {
        super(context);
        initView();
    }

    public BrabeRioCharacterSelectView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sf_chat_novel_character_select_layout, this, true);
    }

    public void setData(String name)
    {
        // Each call overwrites the previous name, and the text is shown exactly as given.
        binding.tvName.setText(name);
    }

}
