/*
 * Builds a context wrapper whose configuration locale is Locale.TAIWAN when the app's
 * traditional-Chinese flag is set, and Locale.PRC otherwise.
 */
package app.support;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import app.reader.AppConfigManager2;

public class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper applyLocale(Context context) {
        Context baseContext = context;
        Configuration config = baseContext.getResources().getConfiguration();
        Locale sysLocale = AppConfigManager2.getInstance().isTraditionalChinese() ? Locale.TAIWAN : Locale.PRC;
        // From API 24 the locale list also becomes the process-wide default LocaleList. API 19 to
        // 23 set only the single locale. Below 19 the original context is wrapped unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(sysLocale);
            LocaleList localeList = new LocaleList(sysLocale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            baseContext = baseContext.createConfigurationContext(config);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            config.setLocale(sysLocale);
            baseContext = baseContext.createConfigurationContext(config);
        }
        return new ContextWrapper(baseContext);
    }
}
