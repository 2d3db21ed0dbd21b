/*
 * Custom view that inflates the round character-select layout into itself through data binding. It
 * keeps no reference to the binding and has no data or behaviour of its own, so the whole view
 * comes from that layout; both constructors perform the same inflation.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;

public class BrabeRioCharacterSelectRoundView extends FrameLayout
{

    public BrabeRioCharacterSelectRoundView(Context context)
    {
        super(context);
        initView();
    }

    public BrabeRioCharacterSelectRoundView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sf_chat_novel_character_select_round_layout, this, true);
    }

}
