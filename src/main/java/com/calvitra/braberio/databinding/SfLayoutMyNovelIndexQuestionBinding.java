/*
 * Holds typed references to the thirteen views of one layout: six LinearLayout rows, six TextViews
 * and a separate search TextView. All of them are set once in the constructor and exposed as final
 * fields. The static bind and inflate overloads either wrap an existing view tree or inflate the
 * layout. Each narrower overload forwards to a wider one and fills in the default component from
 * DataBindingUtil. Every path therefore ends in bind or inflateInternal with this layout's id, and
 * the result is cast to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public abstract class SfLayoutMyNovelIndexQuestionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view bindings.
     */
  @NonNull
    public final android.widget.LinearLayout questionLayout0;
  @NonNull
    public final android.widget.LinearLayout questionLayout1;
  @NonNull
    public final android.widget.LinearLayout questionLayout2;
  @NonNull
    public final android.widget.LinearLayout questionLayout3;
  @NonNull
    public final android.widget.LinearLayout questionLayout4;
  @NonNull
    public final android.widget.LinearLayout questionLayout5;
  @NonNull
    public final android.widget.TextView questionText0;
  @NonNull
    public final android.widget.TextView questionText1;
  @NonNull
    public final android.widget.TextView questionText2;
  @NonNull
    public final android.widget.TextView questionText3;
  @NonNull
    public final android.widget.TextView questionText4;
  @NonNull
    public final android.widget.TextView questionText5;
  @NonNull
    public final android.widget.TextView searchText;

    /**
     * Views arrive in a fixed order: rows 0 to 5, then texts 0 to 5, then the search text. The
     * types match pairwise, so a caller that swaps two TextViews still compiles but fills the
     * fields with the wrong views.
     */
    public SfLayoutMyNovelIndexQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout questionLayout0
        , android.widget.LinearLayout questionLayout1
        , android.widget.LinearLayout questionLayout2
        , android.widget.LinearLayout questionLayout3
        , android.widget.LinearLayout questionLayout4
        , android.widget.LinearLayout questionLayout5
        , android.widget.TextView questionText0
        , android.widget.TextView questionText1
        , android.widget.TextView questionText2
        , android.widget.TextView questionText3
        , android.widget.TextView questionText4
        , android.widget.TextView questionText5
        , android.widget.TextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionLayout0 = questionLayout0;
        this.questionLayout1 = questionLayout1;
        this.questionLayout2 = questionLayout2;
        this.questionLayout3 = questionLayout3;
        this.questionLayout4 = questionLayout4;
        this.questionLayout5 = questionLayout5;
        this.questionText0 = questionText0;
        this.questionText1 = questionText1;
        this.questionText2 = questionText2;
        this.questionText3 = questionText3;
        this.questionText4 = questionText4;
        this.questionText5 = questionText5;
        this.searchText = searchText;
    }

        @Deprecated
    public static SfLayoutMyNovelIndexQuestionBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
      // Looks up the binding for this layout id on the given root and casts it to this type.
      return (SfLayoutMyNovelIndexQuestionBinding)bind(bindingComponent, root, R.layout.sf_layout_my_novel_index_question);
    }

      public static SfLayoutMyNovelIndexQuestionBinding bind(@NonNull View root) {
      // Uses DataBindingUtil's default component, which stays null unless the app has set one.
      return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

      @Deprecated
      @NonNull
      public static SfLayoutMyNovelIndexQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return (SfLayoutMyNovelIndexQuestionBinding)inflateInternal(inflater, R.layout.sf_layout_my_novel_index_question, null, false, bindingComponent);
      }

      @NonNull
      public static SfLayoutMyNovelIndexQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static SfLayoutMyNovelIndexQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params. With true,
        // LayoutInflater also adds the view to the parent.
        return (SfLayoutMyNovelIndexQuestionBinding)inflateInternal(inflater, R.layout.sf_layout_my_novel_index_question, root, attachToRoot, bindingComponent);
      }

      @NonNull
      public static SfLayoutMyNovelIndexQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

    }
