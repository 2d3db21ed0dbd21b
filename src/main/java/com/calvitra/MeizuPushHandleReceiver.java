package com.calvitra;

import org.android.agoo.mezu.MeizuPushReceiver;

/** 魅族推送服务 */
public class MeizuPushHandleReceiver extends MeizuPushReceiver {

}
