/*
 * Static checks of the device's active network, each read fresh from ConnectivityManager through
 * getActiveNetworkInfo2 on every call. isActiveWifiOrMobile is true for connected Wi-Fi or
 * connected Ethernet.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.base.AppConfig;

/**
 * 网络相关工具类
 */
public class NetworkUtils {
	/**
	 * 当前网络已连接及是否wifi或以太网
	 * 
	 * @return true 为满足条件
	 */
	public static boolean isActiveWifiOrMobile() {
		return isWifiOrEthernet(getActiveNetworkInfo2());
	}


	/**
	 * 网络已连接及是否wifi，否则检查当前网络是否为已连接的以太网
	 * 
	 * @return true 为满足条件
	 */
	public static boolean isWifiOrEthernet(NetworkInfo info) {
		// Checks the given info for connected Wi-Fi first. Only if that fails does it query the
		// active network again for connected Ethernet, so even a null info can return true.
		boolean isWifi = info != null && info.getType() == ConnectivityManager.TYPE_WIFI
				&& info.isConnected();
		return isWifi || isMobileConnected();
	}
	
	
	/**
	 * 当前网络已连接及是否以太网
	 * 
	 * @return true 为满足条件
	 */
	public static boolean isMobileConnected() {
		NetworkInfo info = getActiveNetworkInfo2();
		// True only for a connected Ethernet network; a connected cellular network gives false.
		return info != null && info.getType() == ConnectivityManager.TYPE_ETHERNET && info.isConnected();
	}

	/**
	 * 获取当前活动的网络信息
	 * 
	 * @return 当前活动的网络信息
	 */
	public static NetworkInfo getActiveNetworkInfo2() {
		ConnectivityManager connectivityManager = (ConnectivityManager) AppConfig.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The result is null when there is no default network, and every caller here checks for
		// null before use.
		return connectivityManager.getActiveNetworkInfo();
	}

	/**
	 * 网络是否已连接
	 */
	public static boolean isNetworkConnected() {
		NetworkInfo networkInfo = getActiveNetworkInfo2();
		return networkInfo != null && networkInfo.isConnected();
	}
	
}
