/*
 * Displays one game card passed as a fragment argument. newInstance stores the card under "cards";
 * onCreateView inflates the binding, creates a CardShowViewModel, reads the card back and calls
 * bindCard. bindCard fills the image path, the name and the description, then branches on
 * ownership: an owned card gets a sharp image and an owned-count label, and a card not yet owned
 * gets a blurred image and a "not yet obtained" label. The context saved in onAttach is what the
 * Glide calls use.
 */
package com.sf.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sf.bean.CardShowViewModel;
import com.sf.bean.GameCards;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfFragmentCardShowBinding;

import com.bumptech.glide.Glide;

import app.ui2.BlurTransformation;

import app.util3.StringUtils;

public class CardShowFragment extends Fragment {
    
    private SfFragmentCardShowBinding binding;
    private CardShowViewModel viewModel;
    private Context context;
    private GameCards cards;
    
    public static CardShowFragment newInstance(GameCards cards) {
        CardShowFragment fragment = new CardShowFragment();
        Bundle bundle = new Bundle();
        // The key "cards" must match the one read back in onCreateView.
        bundle.putParcelable("cards",cards);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * 绑定卡片信息
     * @param info
     */
    private void bindCard(GameCards info) {
        viewModel.setImagePath(info.getImage());
        // cardName is filled from getSource and cardDescription from getName, as the code stands.
        viewModel.cardName.set(StringUtils.toText(info.getSource()));
        viewModel.cardDescription.set(StringUtils.toText(info.getName()));
        
        // info and its getExpand() must be non-null here; nothing in this method catches an
        // exception.
        if (info.getExpand().haveCard) {
            binding.unGetText.setVisibility(View.GONE);
            Glide.with(context)
                    .load(info.getImage())
                    .placeholder(R.drawable.layer_list_card_show)
                    .into(binding.cardImage);
            // For example, an ownedCardNum of 3 gives "3张"; a card that is not owned leaves
            // cardCount unset.
            viewModel.cardCount.set(StringUtils.toText(String.valueOf(info.getExpand().ownedCardNum) + "张"));
        } else {
            binding.unGetText.setVisibility(View.VISIBLE);
            binding.unGetText.setText(StringUtils.toText("尚未获得"));
            Glide.with(context)
                    .load(info.getImage())
                    .transform(new BlurTransformation(context,20))
                    .placeholder(R.drawable.layer_list_card_show)
                    .into(binding.cardImage);
        }
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the Glide calls in bindCard, which run from onCreateView, and onCreateView
        // always comes after onAttach.
        this.context = context;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.sf_fragment_card_show,container,false);
        viewModel = new CardShowViewModel();
        binding.setViewModel(viewModel);
        
        // Arguments are normally present because newInstance always sets them; saved state is read
        // only when they are absent.
        if(getArguments()!=null){
            cards = getArguments().getParcelable("cards");
        }else {
            cards = savedInstanceState.getParcelable("cards");
        }
        bindCard(cards);
        
        return binding.getRoot();
    }
    
    
    
}
