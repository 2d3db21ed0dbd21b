/*
 * Binds one novel to a list row. bindNovel copies name, type, status and author into observable
 * fields, maps the sign status to novelType, turns the point score into ten heart drawables, and
 * fills the discount texts only for a discount strictly between 0 and 1. The bound novel is kept
 * so the click listener can open it later.
 */
package com.sf.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.model2.Novel;

import app.util3.AppNavigator;
import app.util3.StringUtils;

public class NovelListItemViewModel extends BaseViewModel {
	public final ObservableField<String> title=new ObservableField<>();
	public final ObservableField<String> subtitle = new ObservableField<>();
	public final ObservableField<String> author=new ObservableField<>();
	public final ObservableField<String> coverUrl = new ObservableField<>();
	public final ObservableBoolean hasBadge = new ObservableBoolean(false);
	public final ObservableInt novelType=new ObservableInt(0);
	private Novel novel;
	//评分
	public final ObservableList<Drawable> stars = new ObservableArrayList<>();
	//折扣信息
	public final ObservableBoolean hasDiscount=new ObservableBoolean(false);
	public final ObservableField<String> discountText=new ObservableField<>();
	public final ObservableField<String> ticketText=new ObservableField<>();
	public final ObservableField<String> bonusTicketText = new ObservableField<>();
	public final ObservableBoolean flagged=new ObservableBoolean(false);
	/** Set by the list for its first row. */
	public final ObservableBoolean isFirstItem=new ObservableBoolean(false);

	public View.OnClickListener clickListener=(view)->{
		openNovel(view);
	};
	private void openNovel(View view) {
		AppNavigator.openBrabeRioByNovel(view.getContext(),novel);
	}
	
	/**
	 * Ten hearts: full ones up to the integer part, one partial heart chosen by the first decimal
	 * digit, empty ones after that. For 7.35, intScore is 7 and fracSocre is 73 % 10 = 3, so
	 * hearts 0–6 are full, heart 7 uses heart_o3 and 8–9 are empty. Scores above 10 are capped at
	 * ten full hearts; a score of 0 or less returns early and leaves the list unchanged.
	 */
	private void updateStars(double socre) {
		if (socre <= 0) return;
		int intScore= (int)socre;//展示的完整心数
		int fracSocre=((int)(socre*10))%10;
		if(intScore>10){
			intScore=10;
			fracSocre=0;
		}
		stars.clear();
		for (int i = 0; i < 10; i++) {
			stars.add(StringUtils.getDrawable(R.drawable.heart_o0));
		}
		for (int i = 0; i < 10; i++) {
			if(i==intScore){
				switch (fracSocre){
					default:
					case 0:stars.set(i,StringUtils.getDrawable(R.drawable.heart_o0));break;
					case 1:stars.set(i,StringUtils.getDrawable(R.drawable.heart_o1));break;
					case 2:stars.set(i,StringUtils.getDrawable(R.drawable.heart_o2));break;
					case 3:stars.set(i,StringUtils.getDrawable(R.drawable.heart_o3));break;
					case 4:stars.set(i,StringUtils.getDrawable(R.drawable.heart_o4));break;
					case 5:stars.set(i,StringUtils.getDrawable(R.drawable.heart_o5));break;
					case 6:stars.set(i,StringUtils.getDrawable(R.drawable.heart_o6));break;
					case 7:stars.set(i,StringUtils.getDrawable(R.drawable.heart_o7));break;
					case 8:stars.set(i,StringUtils.getDrawable(R.drawable.heart_o8));break;
					case 9:stars.set(i,StringUtils.getDrawable(R.drawable.heart_o9));break;
				}
			}else if(i<intScore){
				stars.set(i, StringUtils.getDrawable(R.drawable.heart_o10));
			}
		}
	}
	
	public void bindNovel(Novel novel) {
		this.novel=novel;
		title.set(StringUtils.localize(novel.getNovelName()));
		subtitle.set(StringUtils.localize(novel.getTypeName() + " / " + novel.getStatusName()));
		author.set(StringUtils.localize(novel.getAuthorName()));
		coverUrl.set(novel.getCoverUrl());
		final String novelTypeString = novel.getSignStatus();
		// Any other sign status leaves novelType at its previous value.
		if ("普通".equals(novelTypeString))
		{
			novelType.set(0);
		}
		else if ("签约".equals(novelTypeString))
		{
			novelType.set(1);
		}
		else if ("VIP".equals(novelTypeString))
		{
			novelType.set(2);
		}
		// A point that does not parse clears the hearts.
		try {
			String novelPonint = novel.getPoint();
			double point = Double.parseDouble(novelPonint);
			updateStars(point);
		}catch (Exception e){
			stars.clear();
		}
		flagged.set(novel.isFlagged());
		//折扣信息
		hasDiscount.set(false);
		double discountNum = novel.getDiscount();
		if (discountNum > 0 && discountNum < 1) {
			hasDiscount.set(true);
			// BigDecimal.valueOf goes through the decimal string, so 0.85 becomes exactly 8.5 and
			// 0.8 becomes 8.0, which the next line prints as 8.
			double disC = java.math.BigDecimal.valueOf(discountNum).movePointRight(1).doubleValue();
			int iDisc =(int)disC;
			String disStr = iDisc==disC ? iDisc+"折" : disC+"折";
			discountText.set(StringUtils.localize("全本订阅" + disStr + ":"));
			long novelTicket=novel.getNovelTicket();
			ticketText.set(StringUtils.localize(novelTicket+"火券"));
			long bonusTicket=novel.getBonusTicket();
			bonusTicketText.set(StringUtils.localize(bonusTicket + "火券"));
		}
	}

	public Novel getNovel()
	{
		return novel;
	}
}
