// Stand-in for Umeng push's com.umeng.message.entity.UMessage (not served): one push message.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String msg_id;
    public String title;
    public String text;
    public String after_open;
    public String url;
    public String activity;
    public String custom;
    public Map<String, String> extra;
}
