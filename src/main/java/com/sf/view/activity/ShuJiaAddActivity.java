/*
 * Runs a local HTTP file server so files can be sent to the phone over Wi-Fi. onCreate makes sure
 * the web root holds index.html, unpacking the bundled web.zip if needed. It then checks the
 * network and interface state to show the Wi-Fi icon, the SSID and the address on port 12345.
 * onResume starts the server or keeps a live one, and both the back button and onDestroy stop it.
 * The back button also posts StatusResult(5, true) on the default EventBus, and the copy button
 * puts the shown address on the clipboard.
 */
package com.sf.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import app.event.model.StatusResult;

import app.localserver.LocalFileServer;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.AssetUtils;
import app.util3.FileUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ShuJiaAddActivity extends BaseFragmentActivity implements View.OnClickListener{
    private TextView titleView;
    private TextView ipAddressView;
    private TextView wifiStatusView;
    private IconTextView backButton;
    private ImageView wifiIcon;

    private String webRootDir;
    private String serverHost;
    /**
     * This one fixed port is used both to start LocalFileServer and in the URL shown to the user.
     */
    private int serverPort = 12345;

    /**
     * Created in startHttpServer and stopped and cleared on back and in onDestroy; nothing stops
     * it on pause.
     */
    private LocalFileServer httpServer;
    private boolean wifiConnected = false;
    private TextView ssidView;
    private RelativeLayout copyButtonLayout;

    /**
     * 获取wifi名称
     */
    private String getWifiSsid() {
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // Android wraps a UTF-8 SSID in double quotes, which onCreate strips before display.
        return wifiInfo.getSSID();
    }

    /**
     * 获得手机在Wi-Fi下的ip地址
     */
    private String getWifiIpAddress() {
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return formatIpAddress(ipAddress);
    }

    /**
     * 将int类型Ip地址转换成String类型
     */
    private String formatIpAddress(int ipAddress) {
        // WifiInfo stores the address with the first octet in the lowest byte, so the bytes are
        // read from low to high; e.g. 0x0101A8C0 gives 192.168.1.1. Masking after each shift drops
        // sign-extended bits, so a top byte of 0xC0 still prints 192.
        return (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
    }

    private String buildServerUrl() {
        return "http://" + getWifiIpAddress() + ":" + serverPort;
    }

    public String getLocalIpAddress() {
        String ip = null;
        try {
            // The break leaves only the inner loop, so later interfaces can replace ip. The result
            // is the first non-loopback address, IPv4 or IPv6, of the last interface that has one,
            // or null when there is none or the interfaces cannot be listed.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ip = inetAddress.getHostAddress();
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    public void startHttpServer() {
        try {
            // A server that is no longer alive is stopped and dropped so that a fresh one is made.
            // A live one is kept, so repeated onResume calls never start a second server.
            if (httpServer != null && !httpServer.isAlive()) {
                httpServer.stop();
                httpServer = null;
            }

            if (httpServer == null) {
                httpServer = new LocalFileServer(serverHost, webRootDir, serverPort);
                httpServer.start();
            }
            // Logged when an existing server is reused as well as after a fresh start.
            L.i("Httpd", "The server started.");
        } catch (IOException ioe) {
            L.w("Httpd", "The server could not start.");
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "书架新增页面");
        AnalyticsUtils.onPageEnd("书架新增页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "书架新增页面");
        AnalyticsUtils.onPageStart("书架新增页面");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_img) {
            // Notifies subscribers of the closing page before the server is stopped and the
            // activity finishes.
            EventBus.getDefault().post(new StatusResult(5, true));
            if (httpServer != null) {
                httpServer.stop();
                httpServer = null;
            }
            finish();
        } else if (id == R.id.copy_button_layout) {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever the address view shows, which onCreate only fills when an address
            // was found.
            cmb.setText(ipAddressView.getText());
            ToastUtil.showError(StringUtils.toDisplayText("复制成功"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shujia_add);
        setupStatusBar();
        wifiIcon = (ImageView) findViewById(R.id.wifi_icon);
        titleView = (TextView) findViewById(R.id.title_tv);
        titleView.setText(StringUtils.toDisplayText("Wi-Fi传书"));
        wifiStatusView = (TextView) findViewById(R.id.wifi_status_tips);
        ipAddressView = (TextView) findViewById(R.id.ip_address_text_view);
        backButton = (IconTextView) findViewById(R.id.back_img);
        ssidView = (TextView) findViewById(R.id.wifi_ssid);
        copyButtonLayout = (RelativeLayout) findViewById(R.id.copy_button_layout);

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        copyButtonLayout.setOnClickListener(this);

        //初始化WEB 目录
        webRootDir = FileUtils.getWebRootDir();
        serverHost = FileUtils.getDownloadPath();
        // 判断资源文件是否已经复制
        File localIndexHtml = new File(webRootDir, "index.html");
        if (!localIndexHtml.exists()) {
            // 复制资源文件
            AssetUtils.copyAsset(this, "web.zip", webRootDir);
        }
        // 检查WEB文件系统是否正常
        if (!localIndexHtml.exists()) {
            wifiStatusView.setText(StringUtils.toDisplayText("Wi-Fi传书无法开启"));
            return;
        }
        // 检查网络是否可用
        if (!AppUtils.isNetworkAvailable()) {
            wifiConnected = false;
            wifiIcon.setImageResource(R.drawable.shelf_icon_no_wifi);
            ssidView.setText(StringUtils.toDisplayText("无法检测到WiFi"));
            ssidView.setTextColor(StringUtils.getColor(R.color.shelf_pop_menu_text_color));
            wifiStatusView.setText(StringUtils.toDisplayText("没有网络"));
            return;
        }

        // 检查WIFI 是否已经连接
        String ipAddress = getLocalIpAddress();
        // Any non-null address from a non-loopback interface counts as connected, while the
        // displayed URL still takes its address from WifiManager.
        if (ipAddress != null) {
            wifiConnected = true;
            wifiIcon.setImageResource(R.drawable.shelf_icon_with_wifi);
            wifiStatusView.setText(StringUtils.toDisplayText("连接成功"));
            ipAddressView.setText(buildServerUrl());
            ssidView.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.main_color_orange));
            String ssidId = getWifiSsid();
            if (ssidId != null) {
                ssidView.setText(StringUtils.toDisplayText(ssidId.replace("\"", "")));
            }
        } else {
            wifiConnected = false;
            wifiIcon.setImageResource(R.drawable.shelf_icon_no_wifi);
            ssidView.setText(StringUtils.toDisplayText("无法检测到WiFi"));
            ssidView.setTextColor(StringUtils.getColor(R.color.shelf_pop_menu_text_color));
            wifiStatusView.setText(StringUtils.toDisplayText("正在使用移动数据"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after onCreate returned early.
        startHttpServer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (httpServer != null) {
            httpServer.stop();
            httpServer = null;
        }
    }
}
