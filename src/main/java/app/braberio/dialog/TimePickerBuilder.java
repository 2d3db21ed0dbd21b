package app.braberio.dialog;

import a4.f_2;
import a4.g_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.List;

import z3.a_2;

/**
 * 时间弹窗构建
 *
 */
public class TimePickerBuilder {
    private PickerOptionsHolder unused;
}
