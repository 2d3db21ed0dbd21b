/*
 * Exposes one click listener for a view to bind; every click sends signal 1 through sendSignal,
 * whichever view was clicked.
 */
package com.sf.login;

import android.view.View;

import com.sf.ui.base.BaseViewModel;

public class MultiLoginViewModel extends BaseViewModel {
   public View.OnClickListener clickListener;

   public MultiLoginViewModel() {
      this.clickListener = (view) -> {
         this.sendLoginSignal(view);
      };
   }

   private void sendLoginSignal(View view) {
      this.sendSignal(1);
   }
}
