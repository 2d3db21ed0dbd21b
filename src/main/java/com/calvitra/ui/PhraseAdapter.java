/*
 * Shows each phrase string as one text cell and hands the tapped phrase to the listener.
 */
package com.calvitra.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.chatpanel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The common phrases under the chat input; a click hands the phrase to the listener.
 */
public class PhraseAdapter extends RecyclerView.Adapter<PhraseAdapter.PhraseViewHolder> {

    private List<String> phrases = new ArrayList<>();
    private PhraseListener phraseListener;

    public void setItems(List<String> phrases) {
        // A null list becomes an empty one, so getItemCount never sees null. Any other list is
        // kept as given.
        this.phrases = phrases == null ? new ArrayList<>() : phrases;
        notifyDataSetChanged();
    }

    public void setPhraseListener(PhraseListener phraseListener) {
        this.phraseListener = phraseListener;
    }

    /**
     * Does the same as setPhraseListener.
     */
    public void setOnPhraseClickListener(PhraseListener phraseListener) {
        setPhraseListener(phraseListener);
    }

    @Override
    public int getItemCount() {
        return phrases.size();
    }

    @NonNull
    @Override
    public PhraseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of this layout must be a TextView, because onBindViewHolder casts itemView to
        // one.
        return new PhraseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_cp_item_phrase, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhraseViewHolder holder, int position) {
        String phrase = phrases.get(position);
        ((TextView) holder.itemView).setText(phrase);
        // The phrase is captured at bind time. The listener is read only when a tap happens.
        holder.itemView.setOnClickListener(v -> {
            if (phraseListener != null) phraseListener.onPhraseClick(phrase);
        });
    }

    static class PhraseViewHolder extends RecyclerView.ViewHolder {
        PhraseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface PhraseListener {
        void onPhraseClick(String phrase);
    }
}
