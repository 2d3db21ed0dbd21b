/*
 * A text view that uses the app-wide icon typeface from AppConfigManager2, when one is configured,
 * for its text. Each constructor applies it after calling super.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.reader.AppConfigManager2;

public class IconTextView extends AppCompatTextView {
    public IconTextView(Context context) {
        super(context); // 调用父类的构造函数
        applyTypeface(context, null, 0); //调用applyTypeface()方法，以便在创建视图时应用自定义字体样式
    }

    private void applyTypeface(Context context, AttributeSet attributeSet, int defStyle) {
        // The typeface is set once, at construction, and not in the layout editor's preview. A
        // typeface configured later is not picked up by existing views.
        if (!isInEditMode() && AppConfigManager2.getInstance().getIconTypeface() != null) { //如果不是在编辑模式下，并且应用中配置的图标字体不为空，则使用setTypeface()方法设置自定义字体样式
            setTypeface(AppConfigManager2.getInstance().getIconTypeface());
        }
    }

    public IconTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet); // 调用父类的构造函数
        applyTypeface(context, attributeSet, 0);  //调用applyTypeface()方法，以便在创建视图时应用自定义字体样式
    }

    public IconTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle); // 调用父类的构造函数
        applyTypeface(context, attributeSet, defStyle);//调用applyTypeface()方法，以便在创建视图时应用自定义字体样式
    }
}
